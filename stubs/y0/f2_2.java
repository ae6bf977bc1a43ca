// Stand-in for androidx.compose.foundation.gestures' UpdatableAnimationState (obfuscated y0.f2_2), the state of a
// bring-into-view animation; nothing animates here.
package y0;

public class f2_2 {
}
