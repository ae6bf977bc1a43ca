// Stand-in for androidx.compose.ui.node.DelegatingNode as the code names it (app.node.LayoutModifierNode): a
// modifier node that hands its work to delegate nodes; children = the first delegate (linked through next).
package app.node;

import app.modifier.ModifierNodeBase;

public abstract class LayoutModifierNode extends ModifierNodeBase {
    public ModifierNodeBase children;
}
