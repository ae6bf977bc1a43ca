// Stand-in for an R8 lambda group kept in v1 (obfuscated v1.f_2(kind, target)). The one kind called: 16, the
// cancellation handler of a suspended ListenableFuture await, which cancels the future.
package v1;

public final class f_2 implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
   private final int kind;
   private final Object target;

   public f_2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public kotlin.Unit invoke(Throwable cause) {
      if (kind == 16) ((java.util.concurrent.Future<?>) target).cancel(false);
      return kotlin.Unit.INSTANCE;
   }
}
