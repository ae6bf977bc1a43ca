// Stand-in for androidx.compose.runtime.DisposableEffectScope (obfuscated m1.e0_2): the receiver of a
// DisposableEffect block.
package m1;

public final class e0_2 {
   static final e0_2 INSTANCE = new e0_2();
}
