package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import panorama.PanoramaEntry
import panorama.PanoramaGallery

internal suspend fun FetchBitmapTask(
    gallery: PanoramaGallery,
    entry: PanoramaEntry,
    committed: ProduceStateScope<Bitmap?>
) {
    // The capture runs on IO, and its result, which may be null, is committed on return.
    val foregroundImpl = withContext(Dispatchers.IO) { CaptureSuspendAction(gallery, entry) }
    committed.value = foregroundImpl
}
