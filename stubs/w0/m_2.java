// Stand-in for an R8 lambda group of androidx.compose.foundation (obfuscated w0.m_2(kind, a, b)): kind 11 = the
// cancellation handler of a text-input session, which clears the view's current session.
package w0;

public final class m_2 implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
   public final int kind;
   public final Object a;
   public final Object b;

   public m_2(int kind, Object a, Object b) {
      this.kind = kind;
      this.a = a;
      this.b = b;
   }

   @Override
   public kotlin.Unit invoke(Throwable cause) {
      if (b instanceof y2.p0_2) {
         ((y2.p0_2) b).L.b.set(null);
      }
      return kotlin.Unit.INSTANCE;
   }
}
