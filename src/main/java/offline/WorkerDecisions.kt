// What the transfer worker (com.belvimex.panorama.net.OfflineTransferWorker) decides and waits.
package offline

import app.offline.DurationOptions
import app.offline.RetryDecision

typealias WorkerDecision = RetryDecision

/** Refresh again after the wait. */
object Continue : RetryDecision

object RetryPolicy {
    /** The waits after 1, 2, 3 and 4 or more transient failures in a row. */
    @JvmField
    val RETRY_DELAYS_SECONDS: List<Long> = DurationOptions.durations
}
