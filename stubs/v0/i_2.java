// Stand-in for androidx.compose.animation.core.AnimationSpec (obfuscated v0.i_2). Specs are kept, not run:
// animations jump to their target values.
package v0;

public interface i_2 {
}
