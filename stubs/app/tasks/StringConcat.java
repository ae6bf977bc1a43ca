// Stand-in for the desugared string concatenation helper under the renamed name app.tasks.StringConcat.
package app.tasks;

public final class StringConcat {
   private StringConcat() {
   }

   public static String concat(String first, String second, String third) {
      return first + second + third;
   }
}
