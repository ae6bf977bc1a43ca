// Stand-in for androidx.compose.ui.Alignment.Horizontal (obfuscated y1.f_2), kept as a value.
package y1;

public interface f_2 {
}
