// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (as the semantics package names it):
// where a semantics block stores its properties.
package semantics;

public interface SemanticsPropertyReceiver {
    void set(AccessibilityKey key, Object value);
}
