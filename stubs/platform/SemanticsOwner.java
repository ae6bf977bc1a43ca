// Stand-in for androidx.compose.ui.semantics.SemanticsOwner: rootNode = the (unmerged) root semantics node.
package platform;

import semantics.SemanticsElement;

public final class SemanticsOwner {

    private final SemanticsElement root;

    public SemanticsOwner(SemanticsElement root) {
        this.root = root;
    }

    public SemanticsElement rootNode() {
        return root;
    }
}
