package app.ui

import androidx.compose.runtime.MutableState
import app.offline.OfflinePackage
import app.offline.OfflinePackageStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.applySelection(
    store: OfflinePackageStore,
    target: OfflinePackage,
    selectedIds: MutableState<Set<String>>,
    status: MutableState<String?>,
    message: MutableState<String?>,
) {
    val result = store.remove(target)
    // The id leaves the selection whatever remove returned, so a failed removal also deselects it.
    selectedIds.value = selectedIds.value - target.id
    showRemoveResult(status, message, result)
}

/**
 * The delete confirmation's 确认删除: the dialog and the swiped row close, the package is marked as
 * being deleted ([deleting]) and [applySelection] removes it on [scope].
 */
class ConfirmDeleteAction(
    private val target: OfflinePackage,
    private val scope: CoroutineScope,
    private val pendingDelete: u0.U_2,
    private val revealed: u0.U_2,
    private val deleting: u0.U_2,
    private val store: OfflinePackageStore,
    private val message: u0.U_2,
    private val messageCount: u0.U_2,
) : I4.a {
    @Suppress("UNCHECKED_CAST")
    override fun a(): Any? {
        pendingDelete.value = null
        revealed.value = null
        deleting.value = (deleting.value as Set<String>) + target.id
        scope.launch { applySelection(store, target, deleting as MutableState<Set<String>>, message as MutableState<String?>, messageCount as MutableState<String?>) }
        return Unit
    }
}
