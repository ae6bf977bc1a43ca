// Stand-in for androidx.compose.animation.core.RepeatMode (obfuscated v0.n0_2).
package v0;

public enum n0_2 {
   Restart,
   Reverse
}
