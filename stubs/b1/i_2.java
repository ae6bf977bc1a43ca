// Stand-in for androidx.compose.foundation.layout.Arrangement (obfuscated b1.i_2): a = Start, b = Top,
// c = Center. Nothing is laid out, so an arrangement is a named value.
package b1;

public final class i_2 {
   public static final o0_2 a = new Named("Arrangement#Start");
   public static final c_2 b = new Named("Arrangement#Top");
   public static final o0_2 c = new Named("Arrangement#Center");

   private i_2() {
   }

   /** An arrangement known by its name. */
   static final class Named implements o0_2, c_2 {
      private final String name;

      Named(String name) {
         this.name = name;
      }

      @Override
      public String toString() {
         return name;
      }
   }
}
