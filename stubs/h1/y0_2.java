// Stand-in for androidx.compose.foundation.text.KeyboardActionScope (obfuscated h1.y0_2): the receiver of an
// IME action handler.
package h1;

public interface y0_2 {
}
