package app.offline

import kotlinx.coroutines.flow.update

internal class EntryEvictor(
    private val repository: OfflinePackageStore,
    private val entry: OfflinePackage
) {
    /**
     * Drops the entry from the download queue and the active ids, then waits up to 5 seconds on its job.
     */
    suspend fun evict(): Any? {
        // The queue and active ids are cleared before the wait, so they are updated even if the
        // job outlives the 5000 ms limit.
        repository.downloadQueue.remove(entry.id)
        repository.state.update { oldState ->
            oldState.copy(activeIds = oldState.activeIds - entry.id)
        }
        return repository.jobRegistry.waitFor(entry.id, 5000)
    }
}
