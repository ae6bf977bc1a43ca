// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance (obfuscated b1.w): a = the instance;
// a() = a layout modifier of the scope (weight-like: it records nothing). The app passes it where a BoxScope
// (androidx.compose.foundation.layout.a_2) is taken too: one merged class of the two scope instances.
package b1;

public final class w extends androidx.compose.foundation.layout.a_2 {
   public static final w a = new w();

   private w() {
   }

   public static y1.p_2 a() {
      return new y1.p_2() {
      };
   }
}
