// Stand-in for androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds: node = the semantics node.
package platform;

import semantics.SemanticsElement;

public final class NodeEntry {

    public final SemanticsElement node;

    public NodeEntry(SemanticsElement node) {
        this.node = node;
    }
}
