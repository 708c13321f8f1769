/*
 * Resolves a banner image path, asking the Panorama API for the lead ad banner when none is given,
 * then downloads and decodes it on the IO dispatcher and writes the bitmap, or null, into a
 * produce-state scope. The class wraps that suspend function in a producer lambda and runs it
 * through its h override.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope
import app.offline.PanoramaApi
import app.offline.SessionStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The lead banner's producer, as tappableImage hands it to produceState. */
class BitmapDecodeTask(
    initialPath: String?,
    context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : I4.e_2 {
    /**
     * The lambda's receiver is the produce-state scope, which is passed on as the decode target.
     */
    private val producer: suspend ProduceStateScope<Bitmap?>.() -> Unit = { BitmapDecodeTask(initialPath, context, this) }

    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? = (producer as (Any?, Any?) -> Any?)(first, second)
}

internal suspend fun BitmapDecodeTask(
    initialPath: String?,
    context: Context,
    decoded: ProduceStateScope<Bitmap?>
) {
    val requested = initialPath ?: PanoramaApi(SessionStore.getInstance(context)).fetchLeadAdBanner()
    // A null or blank path publishes null without starting a download.
    decoded.value = if (requested.isNullOrBlank()) null else withContext(Dispatchers.IO) { DownloadBitmapJob(requested)() }
}
