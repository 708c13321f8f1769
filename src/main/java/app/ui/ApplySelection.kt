/*
 * Removes one offline package from the store, then drops its id from the selection and shows the
 * removal result. OfflinePackageTask captures the store, the package and three Compose states, and
 * its h override runs applySelection as a suspend block on the scope it is handed. The selection
 * only changes after remove returns, so a throwing remove leaves the id selected.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.offline.OfflinePackage
import app.offline.OfflinePackageStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun CoroutineScope.applySelection(
    store: OfflinePackageStore,
    target: OfflinePackage,
    selectedIds: MutableState<Set<String>>,
    status: MutableState<String?>,
    message: MutableState<String?>,
) {
    val result = store.remove(target)
    // Subtracting an id that is not in the set leaves it unchanged, so a repeated removal does not
    // disturb the selection.
    selectedIds.value = selectedIds.value - target.id
    showRemoveResult(status, message, result)
}

/**
 * The delete confirmation's job, which `SceneActionLambda` mode 2 launches once the package is
 * marked as being deleted: [applySelection] on the launching scope.
 */
class OfflinePackageTask(
    private val store: OfflinePackageStore,
    private val target: OfflinePackage,
    private val selectedIds: MutableState<Set<String>>,
    private val status: MutableState<String?>,
    private val message: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : I4.e_2 {
    private val effect: suspend CoroutineScope.() -> Unit = { applySelection(store, target, selectedIds, status, message) }

    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? = (effect as (Any?, Any?) -> Any?)(first, second)
}
