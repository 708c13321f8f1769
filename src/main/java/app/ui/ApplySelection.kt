package app.ui

import androidx.compose.runtime.MutableState
import app.offline.OfflinePackage
import app.offline.OfflinePackageStore
import kotlinx.coroutines.CoroutineScope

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
