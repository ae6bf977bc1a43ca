// Stand-in for androidx.compose.foundation.text.DeadKeyCombiner (obfuscated o0_2, named under app.work where it
// is called): a = the pending combining accent, or null.
package app.work;

public final class o0_2 {
   public Integer a;
}
