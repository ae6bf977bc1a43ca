// Stand-in for androidx.compose.ui.platform.InfiniteAnimationPolicy's key (obfuscated y2.o1_2; H = the Key). No
// context of the stand-in holds such a policy.
package y2;

public final class o1_2 implements kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
   public static final o1_2 H = new o1_2();

   private o1_2() {
   }
}
