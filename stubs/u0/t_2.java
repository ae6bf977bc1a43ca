// Stand-in for androidx.compose.animation.AnimatedVisibilityScope (obfuscated u0.t_2): the receiver of
// AnimatedVisibility's content.
package u0;

public interface t_2 {
}
