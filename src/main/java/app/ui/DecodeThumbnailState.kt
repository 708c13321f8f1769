/*
 * Decodes a panorama entry's file on the IO dispatcher and publishes the bitmap, paired with
 * coverage read from the same file, as a Compose produced-state value. The value becomes null when
 * decoding returns null, and the decode limit depends on the device's memory.
 */
package app.ui

import android.app.ActivityManager
import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import panorama.PanoramaEntry
import panorama.PanoramaGallery
import app.panorama.PanoramaUtils

class DecodeThumbnailState(
    private val galleryRepo: PanoramaGallery,
    private val entry: PanoramaEntry,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend operator fun invoke(p1: ProduceStateScope<Any?>) {
                p1.value = withContext(Dispatchers.IO) {
                    val am = galleryRepo.context.getSystemService(
                        Context.ACTIVITY_SERVICE,
                    ) as ActivityManager
                    // Allow a larger decode size on devices with plenty of memory
                    val maxTexture = if (!am.isLowRamDevice && am.largeMemoryClass >= 256) 8192 else 4096
                    PanoramaGallery.decodeSampled(entry.file, maxTexture)?.let { bmp ->
                        bmp to PanoramaUtils.readCoverageFromFile(entry.file)
                    }
                }
    }
}
