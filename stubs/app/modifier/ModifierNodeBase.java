// Stand-in for androidx.compose.ui.Modifier.Node (the name the code uses: app.modifier.ModifierNodeBase): a node
// of a layout node's modifier chain. kindMask = the kinds of this node, aggregateChildMask = the kinds of this
// node and those after it, next = the following node. onAttach/onDetach are called as it joins/leaves a tree.
package app.modifier;

public abstract class ModifierNodeBase {
    public int kindMask;

    public int aggregateChildMask;

    public ModifierNodeBase next;

    /** The coordinates of the layout node this node is placed with (null until placed). */
    public app.node.LayoutResultHolder coordinator;

    public void onAttach() {
    }

    public void onDetach() {
    }
}
