package app.sync

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.offline.OfflinePackageStore
import app.offline.resumeJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The packages screen's lifecycle observer (ComposeEffectHandler kind 7 adds it, its DisposeCallback
 * takes it off): kind 1, each resume runs the store's resumeJob, the organisation status sync.
 */
class ProjectSyncObserver(
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val store: OfflinePackageStore,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) scope.launch { store.resumeJob() }
    }
}
