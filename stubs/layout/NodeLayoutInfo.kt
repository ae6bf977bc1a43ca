// Stand-in for Compose's SaveableStateRegistry as AndroidView's node factory takes it (layout.NodeLayoutInfo): where
// the view's saved state is kept.
package layout

interface NodeLayoutInfo
