// Stand-in for kotlin.jvm.functions.Function1 (obfuscated e7.c_2, invoke named h). Not generic, so the Kotlin files'
// plain casts (`x as e7.c_2`) work; it is a real Function1, so it can be passed where Kotlin wants a function.
package e7;

public interface c_2 extends kotlin.jvm.functions.Function1, q6.e_2 {
   Object h(Object p1);

   @Override
   default Object invoke(Object p1) {
      return h(p1);
   }
}
