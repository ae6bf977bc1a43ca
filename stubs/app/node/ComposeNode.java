// Stand-in for androidx.compose.ui.platform.PlatformTextInputModifierNode (the name the code uses:
// app.node.ComposeNode): marks a modifier node that can start text input sessions.
package app.node;

public interface ComposeNode {
}
