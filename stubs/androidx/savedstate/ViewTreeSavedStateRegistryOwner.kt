// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner: the owner tagged on a view or its
// nearest ancestor (tag R.id.view_tree_saved_state_registry_owner).
@file:JvmName("ViewTreeSavedStateRegistryOwner")

package androidx.savedstate

import android.view.View
import com.ovvy.app.R

fun View.findViewTreeSavedStateRegistryOwner(): Any? {
    var view: View? = this
    while (view != null) {
        val owner = view.getTag(R.id.view_tree_saved_state_registry_owner)
        if (owner != null) return owner
        view = view.parent as? View
    }
    return null
}
