// Stand-in for androidx.compose.ui.text.font.FontFamily (obfuscated m3.i_2).
package m3;

public abstract class i_2 {
}
