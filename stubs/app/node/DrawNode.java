// Stand-in for androidx.compose.ui.node.GlobalPositionAwareModifierNode (the name the code uses:
// app.node.DrawNode; node kind 0x100): told the layout coordinates after each placement.
package app.node;

public interface DrawNode {
    void onLayoutResult(LayoutResultHolder coordinates);
}
