// Stand-in for androidx.compose.foundation.gestures.Orientation (obfuscated y0.f0_2).
package y0;

public enum f0_2 {
   Vertical,
   Horizontal
}
