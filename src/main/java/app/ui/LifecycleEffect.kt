package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.offline.OfflinePackageStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** While the packages screen is shown, each return to the app (ON_RESUME) refreshes the list (kind 7). */
class LifecycleEffect(
    private val owner: LifecycleOwner,
    private val scope: CoroutineScope,
    private val store: OfflinePackageStore,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : I4.c_2 {
    override fun b(value: Any?): Any? {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) scope.launch { store.updater.update(false) }
        }
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                owner.lifecycle.removeObserver(observer)
            }
        }.also { value as DisposableEffectScope }
    }
}
