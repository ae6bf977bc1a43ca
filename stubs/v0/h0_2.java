// Stand-in for androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig (obfuscated v0.h0_2): what a
// keyframes block fills in; kept, not run.
package v0;

public final class h0_2 {
   public int a = 300;
}
