// Stand-in for an R8 lambda group of Compose Function0 blocks (obfuscated d2.w). Kind 23 = InfiniteTransition's read of
// the motion duration scale of its scope's context: no MotionDurationScale is set in this stand-in, so it is the
// default, 1.
package d2;

public final class w implements kotlin.jvm.functions.Function0<Object> {
   public final int kind;
   public final Object a;

   public w(int kind, Object a) {
      this.kind = kind;
      this.a = a;
   }

   @Override
   public Object invoke() {
      return 1.0f;
   }
}
