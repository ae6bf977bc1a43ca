// Stand-in for kotlin.jvm.functions.Function2 (obfuscated e7.e_2, invoke named g). Not generic, so the Kotlin files'
// plain casts (`x as e7.e_2`) work; it is a real Function2, so it can be passed where Kotlin wants a function.
package e7;

public interface e_2 extends kotlin.jvm.functions.Function2, q6.e_2 {
   Object g(Object p1, Object p2);

   @Override
   default Object invoke(Object p1, Object p2) {
      return g(p1, p2);
   }
}
