// Stand-in for androidx.compose.foundation.gestures' DragEvent (obfuscated y0.p0_2).
package y0;

public class p0_2 {
}
