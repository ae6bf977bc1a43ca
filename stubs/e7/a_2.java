// Stand-in for kotlin.jvm.functions.Function0 (obfuscated e7.a_2, invoke named a). Not generic, so the Kotlin files'
// plain casts (`x as e7.a_2`) work; it is a real Function0, so it can be passed where Kotlin wants a function.
package e7;

public interface a_2 extends kotlin.jvm.functions.Function0, q6.e_2 {
   Object a();

   @Override
   default Object invoke() {
      return a();
   }
}
