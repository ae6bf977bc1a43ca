package suspend.timeout

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import layout.NodeLayoutInfo
import policy.NodePolicy

/**
 * Creates a [ComposeNodeFactory] that uses [view] as its [Owner] and returns its layout node.
 */
class OwnerLayoutNodeFactory(
    val context: Context,
    val ownerFactory: (Any?) -> Any?,
    val measurePolicy: NodePolicy,
    val layoutInfo: NodeLayoutInfo,
    val density: Int,
    val view: View,
) : () -> Any {
    override fun invoke(): Any {
        // Builds a new factory on every call. The cast throws ClassCastException if view does not
        // implement Owner.
        return ComposeNodeFactory(
            context,
            ownerFactory,
            measurePolicy,
            layoutInfo,
            density,
            view as Owner,
        ).layoutNode
    }
}
