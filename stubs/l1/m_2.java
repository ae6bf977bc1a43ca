// Stand-in for androidx.compose.foundation.text.selection.OffsetProvider (obfuscated l1.m_2).
package l1;

public interface m_2 {
}
