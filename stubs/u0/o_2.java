// Stand-in for androidx.compose.animation.AnimatedContentTransitionScope (obfuscated u0.o_2): the receiver of
// AnimatedContent's transitionSpec: initial (a) and target (b) states; d = the content sizes by target.
package u0;

public class o_2 {
   public final Object a;
   public final Object b;
   public final s0.h0_2 d = new s0.h0_2();

   public o_2(Object initialState, Object targetState) {
      this.a = initialState;
      this.b = targetState;
   }
}
