// Stand-in for Compose's ViewFactoryHolder (suspend.timeout.ComposeNodeFactory): makes the view with AndroidView's
// factory and the layout node that stands for it in the owner's tree (nothing is laid out or drawn).
package suspend.timeout

import android.content.Context
import androidx.compose.ui.node.Owner
import layout.NodeLayoutInfo
import policy.NodePolicy

class ComposeNodeFactory(
    context: Context,
    factory: (Any?) -> Any?,
    val parent: NodePolicy,
    val stateRegistry: NodeLayoutInfo,
    compositeKeyHash: Int,
    val owner: Owner,
) {
    val view: Any? = factory(context)
    val layoutNode: x2.Node = x2.Node().also { it.keyHash = compositeKeyHash }
}
