// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (obfuscated androidx.compose.foundation.layout
// .a_2): a = the instance; a(modifier, alignment) = align, a layout modifier that records nothing.
package androidx.compose.foundation.layout;

public class a_2 {
   public static final a_2 a = new a_2();

   protected a_2() {
   }

   public y1.p_2 a(y1.p_2 modifier, y1.h_2 alignment) {
      return modifier.e(new b_2.Layout("align"));
   }
}
