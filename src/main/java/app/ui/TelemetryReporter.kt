/*
 * Deletes the pending panorama on the IO dispatcher and reports a pano_deleted event. The event
 * flags whether the panorama predates telemetry consent. The pending entry is then cleared and the
 * load counter bumped.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.telemetry.ConsentState
import app.telemetry.Telemetry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import panorama.PanoramaEntry
import panorama.PanoramaGallery

class TelemetryReporter(
    private val panoState: MutableState<PanoramaEntry?>,
    private val repository: PanoramaGallery,
    private val loadCount: MutableState<Int>,
) {
    suspend operator fun invoke() {
        val entry = panoState.value ?: return
        withContext(Dispatchers.IO) {
            repository.delete(entry)
        }

        // Without a telemetry instance or consent value, DEFAULT is used.
        val consent = Telemetry.instance?.consentState?.value as ConsentState? ?: ConsentState.DEFAULT
        // 全景是否在遥测授权之前创建
        val preConsent = consent.grantedAt.let { it <= 0 || entry.createdAtMilliseconds < it }
        Telemetry.track("pano_deleted", mapOf("pre_telemetry" to preConsent))

        panoState.value = null
        loadCount.value += 1
    }
}
