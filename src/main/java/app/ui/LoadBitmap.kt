/*
 * Sets a produced bitmap state to the view model's decode of a panorama entry, run on the IO
 * dispatcher, or to null when no entry is given.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope
import app.capture.CaptureViewModel
import panorama.PanoramaEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProduceStateScope<Bitmap?>.loadBitmap(
    entry: PanoramaEntry?,
    viewModel: CaptureViewModel,
) {
    value = if (entry == null) {
        null
    } else {
        withContext(Dispatchers.IO) {
            viewModel.decodeBitmap(entry)
        }
    }
}
