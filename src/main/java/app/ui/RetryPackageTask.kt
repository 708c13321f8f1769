package app.ui

import app.common.showStatus
import app.offline.Failure
import app.offline.OfflinePackage
import app.offline.OfflinePackageStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A failed row's 重试: the store asks for the package again (or fetches it again when it was made);
 * the id leaves [busyIds] once done, and a failure posts its message.
 */
class RetryPackageTask(
    private val store: OfflinePackageStore,
    private val pkg: OfflinePackage,
    private val busyIds: u0.U_2,
    private val message: u0.U_2,
    private val messageCount: u0.U_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : I4.e_2 {
    @Suppress("UNCHECKED_CAST")
    private val effect: suspend CoroutineScope.() -> Unit = {
        val result = store.retry(pkg)
        busyIds.value = (busyIds.value as Set<String>) - pkg.id
        if (result is Failure) showStatus(message, messageCount, result.message)
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? = (effect as (Any?, Any?) -> Any?)(first, second)
}
