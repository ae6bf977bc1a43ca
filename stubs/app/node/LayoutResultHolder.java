// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under the name app.node uses; the same type as the
// obfuscated v2.r_2.
package app.node;

public interface LayoutResultHolder extends v2.r_2 {
}
