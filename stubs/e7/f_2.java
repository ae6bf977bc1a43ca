// Stand-in for kotlin.jvm.functions.Function3 (obfuscated e7.f_2, invoke named d). Not generic, so the Kotlin files'
// plain casts (`x as e7.f_2`) work; it is a real Function3, so it can be passed where Kotlin wants a function.
package e7;

public interface f_2 extends kotlin.jvm.functions.Function3, q6.e_2 {
   Object d(Object p1, Object p2, Object p3);

   @Override
   default Object invoke(Object p1, Object p2, Object p3) {
      return d(p1, p2, p3);
   }
}
