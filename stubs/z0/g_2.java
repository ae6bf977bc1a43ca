// Stand-in for one of androidx.compose.foundation.interaction's Interaction classes (obfuscated z0.g_2), emitted
// through a MutableInteractionSource.
package z0;

public class g_2 implements k_2 {
}
