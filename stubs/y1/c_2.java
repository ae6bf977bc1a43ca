// Stand-in for androidx.compose.ui.Alignment.Companion (obfuscated y1.c_2): the alignments the code reads.
// Nothing is laid out, so an alignment is a named value.
package y1;

public final class c_2 {
   public static final h_2 H = new Named("TopStart");
   public static final h_2 L = new Named("TopCenter");
   public static final h_2 N = new Named("CenterStart");
   public static final h_2 O = new Named("Center");
   public static final h_2 CenterEnd = new Named("CenterEnd");
   public static final h_2 R = new Named("BottomCenter");
   public static final g_2 T = new Named("Top");
   public static final g_2 U = new Named("CenterVertically");
   public static final f_2 W = new Named("Start");
   public static final f_2 X = new Named("CenterHorizontally");
   public static final f_2 End = new Named("End");

   private c_2() {
   }

   /** An alignment known by its name. */
   static final class Named implements h_2, f_2, g_2 {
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
