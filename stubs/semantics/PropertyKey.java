// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey as the content-capture task compares keys:
// a named key (one instance per property).
package semantics;

public final class PropertyKey {

    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
