/*
 * Runs the offline store's updater with update(false). It exposes that call through h by casting a
 * suspend CoroutineScope lambda to a two-argument function, with the receiver first and the
 * continuation second.
 */
package app.ui

import app.offline.OfflinePackageStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RefreshRequester(
    private val refresher: OfflinePackageStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : I4.e_2 {
    suspend operator fun invoke() {
        refresher.updater.update(false)
    }

    private val effect: suspend CoroutineScope.() -> Unit = { invoke() }

    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? = (effect as (Any?, Any?) -> Any?)(first, second)
}
