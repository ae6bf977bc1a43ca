// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (obfuscated f3.j_2): a(modifier, block) =
// modifier.semantics(block). The block runs when the modifier is set on a node; contentDescription records the
// node's description.
package f3;

public final class j_2 {
   private j_2() {
   }

   public static y1.p_2 a(y1.p_2 modifier, e7.c_2 properties) {
      return modifier.e(new Semantics(properties));
   }

   /** The semantics modifier: runs its block against a receiver that writes to the node. */
   public static final class Semantics implements y1.p_2 {
      public final e7.c_2 properties;

      Semantics(e7.c_2 properties) {
         this.properties = properties;
      }

      @Override
      @SuppressWarnings("unchecked")
      public void record(x2.Node node) {
         properties.h(new i_2() {
            @Override
            public void set(r_2 key, Object value) {
               if (key == o_2.a) node.description = (String) value;
            }
         });
      }
   }
}
