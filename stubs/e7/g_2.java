// Stand-in for kotlin.jvm.functions.Function4 (obfuscated e7.g_2, invoke named i). Not generic, so the Kotlin files'
// plain casts (`x as e7.g_2`) work; it is a real Function4, so it can be passed where Kotlin wants a function.
package e7;

public interface g_2 extends kotlin.jvm.functions.Function4, q6.e_2 {
   Object i(Object p1, Object p2, Object p3, Object p4);

   @Override
   default Object invoke(Object p1, Object p2, Object p3, Object p4) {
      return i(p1, p2, p3, p4);
   }
}
