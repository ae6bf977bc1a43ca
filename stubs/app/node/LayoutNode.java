// Stand-in for androidx.compose.ui.node.LayoutNode as the code names it (app.node.LayoutNode): its layout state,
// its modifier node chain, its flags and its children.
package app.node;

import app.modifier.ModifierNodeBase;
import app.vector.MutableVector;

public class LayoutNode {

    /** The node's layout delegate: where it is in measuring and laying out. */
    public static final class LayoutDelegate {
        public NodeState state = NodeState.Idle;
    }

    /** The node's modifier chain: head is its first node. */
    public static final class NodeChain {
        public ModifierNodeBase head;
    }

    public final LayoutDelegate layoutState = new LayoutDelegate();
    public final NodeChain nodeChain = new NodeChain();
    /** A placement is pending. */
    public boolean pending;
    public boolean skipRelayout;
    public boolean invalid;
    public boolean deactivated;
    public boolean attached;
    private final MutableVector children = new MutableVector(new LayoutNode[16]);

    public boolean isInvalid() {
        return invalid;
    }

    public boolean isDeactivated() {
        return deactivated;
    }

    public boolean isAttached() {
        return attached;
    }

    public MutableVector getChildren() {
        return children;
    }
}
