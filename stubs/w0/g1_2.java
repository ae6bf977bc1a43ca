// Stand-in for androidx.compose.foundation.ScrollState (obfuscated w0.g1_2): a = the scroll position (state),
// b = its maximum. Nothing is measured; f(state, value) = animateScrollTo, which moves there at once.
package w0;

public class g1_2 implements y0.m1_2 {
   public final m1.b1_2 a;
   public final m1.b1_2 b = new m1.b1_2(Integer.MAX_VALUE);

   public g1_2(int initial) {
      this.a = new m1.b1_2(initial);
   }

   public static Object f(g1_2 state, int value) {
      state.a.i(Math.max(0, Math.min(value, state.b.h())));
      return kotlin.Unit.INSTANCE;
   }
}
