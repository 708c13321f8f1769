// Stand-in for the Android-only view-tree owner lookups of androidx.lifecycle: owners are kept as
// view tags and found on the view or its nearest parent that holds one.
@file:JvmName("ViewTreeOwners")
package androidx.lifecycle

import android.view.View

/** The ids that the Android libraries give these tags; MainActivity sets the same numbers. */
const val VIEW_TREE_LIFECYCLE_OWNER = 0x7f090100
const val VIEW_TREE_VIEW_MODEL_STORE_OWNER = 0x7f090102
const val VIEW_TREE_SAVED_STATE_REGISTRY_OWNER = 0x7f090101

fun findTag(view: View, key: Int): Any? {
    var current: Any? = view
    while (current is View) {
        current.getTag(key)?.let { return it }
        current = current.parent
    }
    return null
}

object ViewTreeLifecycleOwner {
    @JvmStatic fun get(view: View) = findTag(view, VIEW_TREE_LIFECYCLE_OWNER) as LifecycleOwner?
    @JvmStatic fun set(view: View, owner: LifecycleOwner?) = view.setTag(VIEW_TREE_LIFECYCLE_OWNER, owner)
}

object ViewTreeViewModelStoreOwner {
    @JvmStatic fun get(view: View) = findTag(view, VIEW_TREE_VIEW_MODEL_STORE_OWNER) as ViewModelStoreOwner?
}
