/*
 * Finishes a save. Frames are decoded into a library entry on the IO dispatcher, then the code
 * logs, records telemetry, updates the UI state and may resume capture. A null entry ends
 * archiving with an error message and skips telemetry.
 */
package app.capture

import app.telemetry.Telemetry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import panorama.DiagLog
import panorama.ImageFileFilter
import panorama.PanoramaEntry

internal suspend fun savePanorama(
    owner: CaptureViewModel,
    captureMode: CaptureMode,
    use8k: Boolean,
    panoParams: CaptureResult,
) {
    val entry =
        withContext(Dispatchers.IO, FrameDecodeJob(panoParams, owner, null) as suspend CoroutineScope.() -> PanoramaEntry?)

    if (entry == null) {
        owner.uiState.value =
            owner.uiState.value.copy(
                isArchiving = false,
                errorMessage = "这张还没保存到全景图，请先保存再导出。",
            )

        return
    }

    DiagLog.log("已入图册 ${entry.id} ${entry.width}×${entry.height}")
    Telemetry.track(
        "pano_capture_saved",
        mapOf(
            "mode" to if (captureMode == CaptureMode.SWEEP) "sweep" else "guided",
            "output" to if (use8k) "8k" else "4k",
        ),
    )
    // galleryCount is recounted from the gallery directory. If listFiles returns null because the
    // directory is missing or unreadable, the count becomes 0.
    owner.uiState.value =
        owner.uiState.value.copy(
            isArchiving = false,
            didSaveToLibrary = true,
            latestEntry = entry,
            galleryCount = owner.workerPool.galleryDir
                .listFiles(ImageFileFilter(1))
                ?.size
                ?: 0,
        )

    // The flag is cleared before keepAndContinue, so one save request continues capture only once.
    if (owner.continueAfterArchive) {
        owner.continueAfterArchive = false
        owner.keepAndContinue()
    }
}
