// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance (obfuscated b1.w): a = the instance;
// a() = a layout modifier of the scope (weight-like: it records nothing).
package b1;

public final class w {
   public static final w a = new w();

   private w() {
   }

   public static y1.p_2 a() {
      return new y1.p_2() {
      };
   }
}
