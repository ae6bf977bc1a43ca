// Stand-in for a class of androidx.compose.ui.graphics (obfuscated f2.b_2) that the code only declares a
// variable of.
package f2;

public final class b_2 {
}
