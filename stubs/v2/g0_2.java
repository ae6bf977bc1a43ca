// Stand-in for androidx.compose.ui.layout.MeasurePolicy (obfuscated v2.g0_2). Nothing is measured: a policy
// is a value kept on its node.
package v2;

public interface g0_2 {
}
