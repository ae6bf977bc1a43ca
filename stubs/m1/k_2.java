// Stand-in for androidx.compose.runtime.Composer.Companion (obfuscated m1.k_2): a = Composer.Empty (also
// runtime.ComposerKt's Empty).
package m1;

public final class k_2 {
   public static final r0_2 a = r0_2.INSTANCE;
   public static final r0_2 Empty = a;

   private k_2() {
   }
}
