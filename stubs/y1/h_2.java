// Stand-in for androidx.compose.ui.Alignment (obfuscated y1.h_2): a two-axis alignment, kept as a value.
package y1;

public interface h_2 {
}
