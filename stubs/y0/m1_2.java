// Stand-in for androidx.compose.foundation.gestures.ScrollableState (obfuscated y0.m1_2).
package y0;

public interface m1_2 {
}
