// Stand-in for androidx.compose.ui.semantics.SemanticsProperties as the content-capture task reads it:
// text = the Text key (its value is a list of StyledText).
package semantics;

public final class SemanticsKeys {

    public static final PropertyKey text = new PropertyKey("Text");

    private SemanticsKeys() {
    }
}
