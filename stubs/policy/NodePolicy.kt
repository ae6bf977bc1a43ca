// Stand-in for Compose's CompositionContext as AndroidView's node factory takes it (policy.NodePolicy): the parent
// composition of the view's node.
package policy

interface NodePolicy
