// Stand-in for androidx.compose.ui.platform.AndroidComposeView as content capture uses it: its semantics owner,
// and flushLayout (measureAndLayout). The stand-in measures nothing, so there is no pending layout to flush.
package platform;

public class ComposeHostView {

    private final SemanticsOwner semanticsOwner;

    public ComposeHostView(SemanticsOwner semanticsOwner) {
        this.semanticsOwner = semanticsOwner;
    }

    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    public void flushLayout(boolean sendPointerUpdate) {
    }
}
