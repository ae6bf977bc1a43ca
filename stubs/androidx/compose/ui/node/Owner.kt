// Stand-in for androidx.compose.ui.node.Owner: the view that hosts a composition's node tree.
package androidx.compose.ui.node

interface Owner
