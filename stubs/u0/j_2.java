// Stand-in for androidx.compose.animation.AnimatedContentScope (obfuscated u0.j_2): the receiver of
// AnimatedContent's content.
package u0;

public interface j_2 extends t_2 {
}
