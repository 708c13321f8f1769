/*
 * Marks a package as waiting by adding its id to waitingIds. If that package had already
 * succeeded, its stored state is also cleared.
 */
package app.offline

import kotlinx.coroutines.flow.update

internal suspend fun selectItemCoroutine(state: OfflinePackageStore, packageId: String) {
    val worker = state.state
    worker.update { snapshot -> snapshot.copy(waitingIds = snapshot.waitingIds + packageId) }
    val selected = worker.value.packages.firstOrNull { item -> item.id == packageId }
    if (selected != null && selected.status == JobStatus.SUCCEEDED) state.clearPackageState(selected)
}
