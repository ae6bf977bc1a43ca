// Stand-in for androidx.compose.foundation.text.selection.TextPreparedSelectionState (obfuscated l1.u0_2):
// a = the x position kept across vertical cursor moves, or null.
package l1;

public final class u0_2 {
   public Float a;
}
