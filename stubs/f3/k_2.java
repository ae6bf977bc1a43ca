// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration (obfuscated f3.k_2): H = its properties
// (a MutableScatterMap from SemanticsPropertyKey to value).
package f3;

public final class k_2 {
   public final s0.h0_2 H = new s0.h0_2();
}
