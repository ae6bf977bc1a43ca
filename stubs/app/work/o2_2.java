// Stand-in for androidx.compose.foundation.text.UndoManager (obfuscated o2_2, named under app.work where it is
// called): e = take a snapshot at the next change.
package app.work;

public final class o2_2 {
   public boolean e;
}
