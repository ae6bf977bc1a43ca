// Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner: the owner tagged on a view or its
// nearest ancestor (tag R.id.view_tree_view_model_store_owner).
@file:JvmName("ViewTreeViewModelStoreOwner")

package androidx.lifecycle

import android.view.View
import com.ovvy.app.R

fun View.findViewTreeViewModelStoreOwner(): Any? {
    var view: View? = this
    while (view != null) {
        val owner = view.getTag(R.id.view_tree_view_model_store_owner)
        if (owner != null) return owner
        view = view.parent as? View
    }
    return null
}
