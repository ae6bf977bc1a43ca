// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (obfuscated f3.i_2): where a semantics
// block sets its properties.
package f3;

public interface i_2 {
   void set(r_2 key, Object value);
}
