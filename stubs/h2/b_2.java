// Stand-in for a drawscope class of androidx.compose.ui.graphics.drawscope (obfuscated h2.b_2) that the code
// only declares a variable of.
package h2;

public final class b_2 {
}
