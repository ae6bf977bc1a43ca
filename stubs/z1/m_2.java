// Stand-in for androidx.compose.ui.autofill.ContentType (obfuscated z1.m_2).
package z1;

public interface m_2 {
}
