// Stand-in for the node-chain helpers of androidx.compose.ui.node (DelegatableNodeKt) as the code names them
// (app.node.NodeChainUtils): the coordinates a node of a kind is placed with, and the pop of a node stack.
package app.node;

import app.modifier.ModifierNodeBase;
import app.vector.MutableVector;

public final class NodeChainUtils {
    private NodeChainUtils() {
    }

    /** requireCoordinator(kind): the coordinates the node is placed with. */
    public static LayoutResultHolder nearestAncestor(DrawNode node, int kind) {
        return ((ModifierNodeBase) node).coordinator;
    }

    /** The last node pushed on the stack, removed from it; null for no stack or an empty one. */
    public static ModifierNodeBase popFrom(MutableVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (ModifierNodeBase) stack.removeAt(stack.size - 1);
    }
}
