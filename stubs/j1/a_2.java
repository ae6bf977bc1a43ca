// Stand-in for an R8 lambda group of the text field cursor (obfuscated j1.a_2): M = the empty frame callback the
// cursor waits one frame with.
package j1;

public final class a_2 implements e7.c_2 {
   public static final a_2 M = new a_2();

   private a_2() {
   }

   @Override
   public Object h(Object frameTimeNanos) {
      return kotlin.Unit.INSTANCE;
   }
}
