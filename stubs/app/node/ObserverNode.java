// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNode (the name the code uses:
// app.node.ObserverNode): marks a modifier node that reads composition locals.
package app.node;

public interface ObserverNode {
}
