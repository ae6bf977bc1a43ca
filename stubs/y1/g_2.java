// Stand-in for androidx.compose.ui.Alignment.Vertical (obfuscated y1.g_2), kept as a value.
package y1;

public interface g_2 {
}
