// Stand-in for androidx.compose.ui.platform.SemanticsNodeCopy: a node's configuration as it was, and the ids of
// its children that were current then.
package platform;

import java.util.LinkedHashSet;
import java.util.Set;

import collection.IntTable;
import semantics.SemanticsConfig;
import semantics.SemanticsElement;

public final class NodeSnapshot {

    public final SemanticsConfig config;
    public final Set<Integer> children = new LinkedHashSet<>();

    public NodeSnapshot(SemanticsElement node, IntTable currentNodes) {
        this.config = node.config;
        for (SemanticsElement child : node.children) {
            if (currentNodes.contains(child.id)) {
                children.add(child.id);
            }
        }
    }
}
