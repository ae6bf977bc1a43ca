// Stand-in for androidx.compose.ui.text.PlatformTextStyle (obfuscated i3.x_2).
package i3;

public final class x_2 {
}
