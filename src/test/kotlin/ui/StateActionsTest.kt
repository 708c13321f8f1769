/*
 * Feeds StateActions a packages state and checks the map it returns, from each project to that
 * project's chip.
 */
package ui

import androidx.compose.runtime.mutableStateOf
import app.offline.GeneratedResult
import app.offline.JobStatus
import app.offline.OfflinePackage
import app.offline.OfflinePackagesUiState
import core.GeneratingState
import org.junit.Assert.assertEquals
import org.junit.Test
import runtime.MutableValue

class StateActionsTest {
    /**
     * Only the id, project, status and creation time vary; every other argument stays fixed.
     */
    private fun pkg(id: String, project: String, status: JobStatus, createdAt: Long) =
        OfflinePackage(id, project, "", "", 1, status, "", 0, "", null, createdAt, null, null)

    /** A project's chip: a package being made wins over a downloaded one; of downloaded ones, the newest. */
    @Test
    fun aPendingPackageWinsAndTheNewestReadyOneIsChosen() {
        val packages = listOf(pkg("a1", "a", JobStatus.SUCCEEDED, 1), pkg("a2", "a", JobStatus.QUEUED, 2),
            pkg("b1", "b", JobStatus.SUCCEEDED, 1), pkg("b2", "b", JobStatus.SUCCEEDED, 3), pkg("c1", "c", JobStatus.FAILED, 1))
        val state = OfflinePackagesUiState(packages, true, true, null, false, null, setOf("a1", "b1", "b2"), emptySet<String>(),
            emptySet<String>(), emptySet<String>(), emptyMap<String, Double>(), emptySet<String>())
        val chips = StateActions(MutableValue.of(mutableStateOf(state)), 23).invoke()
        // Project a has a queued a2, so its chip is GeneratingState. Project b has two succeeded
        // packages, and b2 at time 3 beats b1 at time 1. Project c's only package failed, so c
        // gets no entry.
        assertEquals(mapOf("a" to GeneratingState.INSTANCE, "b" to GeneratedResult("b2")), chips)
    }
}
