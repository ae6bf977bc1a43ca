// Stand-in for kotlin.jvm.functions.Function1 (obfuscated e7.c_2, invoke named h).
package e7;

public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
   R h(P1 p1);

   @Override
   default R invoke(P1 p1) {
      return h(p1);
   }
}
