// Stand-in for kotlin.jvm.functions.Function0 (obfuscated e7.a_2, invoke named a).
package e7;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
   R a();

   @Override
   default R invoke() {
      return a();
   }
}
