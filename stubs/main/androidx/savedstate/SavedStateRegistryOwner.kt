// Stand-in for androidx.savedstate's owner type and its view-tree lookup (Android-only, not served).
package androidx.savedstate

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.VIEW_TREE_SAVED_STATE_REGISTRY_OWNER
import androidx.lifecycle.findTag

interface SavedStateRegistryOwner : LifecycleOwner

object ViewTreeSavedStateRegistryOwner {
    @JvmStatic fun get(view: View) = findTag(view, VIEW_TREE_SAVED_STATE_REGISTRY_OWNER) as SavedStateRegistryOwner?
}
