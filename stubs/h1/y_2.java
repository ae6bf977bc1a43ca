// Stand-in for an R8 lambda group of androidx.compose.foundation.text (obfuscated h1.y_2(receiver, kind)): the
// tap callback of a selection handle. Nothing is laid out, so no tap reaches it; it does nothing.
package h1;

public final class y_2 implements e7.c_2 {
   public final Object receiver;
   public final int kind;

   public y_2(Object receiver, int kind) {
      this.receiver = receiver;
      this.kind = kind;
   }

   @Override
   public Object h(Object offset) {
      return kotlin.Unit.INSTANCE;
   }
}
