// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState under the name app.field uses; the same
// class as the obfuscated h1.b1_2.
package app.field;

public class TextFieldState extends h1.b1_2 {
}
