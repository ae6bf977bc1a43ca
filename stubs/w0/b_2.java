// Stand-in for an androidx.compose.foundation clickable suspend lambda (obfuscated w0.b_2(node, press, cont, kind)):
// kind 0 = emit the cancellation of a key press into the node's interaction source (launched by FunctionAdapter
// case 12 when the node loses focus).
package w0;

public final class b_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /** The interaction that cancels press (PressInteraction.Cancel). */
   public static final class Cancel implements z0.k_2 {
      public final z0.k_2 press;

      public Cancel(z0.k_2 press) {
         this.press = press;
      }
   }

   private final d_2 node;
   private final z0.k_2 press;

   public b_2(d_2 node, z0.k_2 press, Object continuation, int kind) {
      this.node = node;
      this.press = press;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      z0.i_2 source = node.a0;
      if (source != null) {
         source.a(new Cancel(press));
      }
      return kotlin.Unit.INSTANCE;
   }
}
