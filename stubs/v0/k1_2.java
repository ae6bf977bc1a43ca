// Stand-in for androidx.compose.animation.core.SpringSpec (obfuscated v0.k1_2).
package v0;

public final class k1_2 implements i_2 {
}
