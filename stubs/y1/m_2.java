// Stand-in for androidx.compose.ui.Modifier.Companion (obfuscated y1.m_2): a = the empty Modifier.
package y1;

public final class m_2 implements p_2 {
   public static final m_2 a = new m_2();

   private m_2() {
   }
}
