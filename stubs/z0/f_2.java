// Stand-in for one of androidx.compose.foundation.interaction's Interaction classes (obfuscated z0.f_2), emitted
// through a MutableInteractionSource.
package z0;

public class f_2 implements k_2 {
}
