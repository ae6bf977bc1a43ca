// Stand-in for androidx.compose.ui.node.LayoutNode.LayoutState as the code names it (app.node.NodeState).
package app.node;

public enum NodeState {
    Measuring,
    LayingOut,
    Idle
}
