/*
 * Computes query.quoteStep() on the IO dispatcher and stores its result in the holder after
 * withContext returns.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeferredValueJob(
    private val query: String,
) {
    suspend fun run(holder: u0.f0_2<String?>) {
        holder.value = withContext(Dispatchers.IO) { query.quoteStep() }
    }
}
