package app.ui

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.telemetry.Telemetry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import panorama.PanoramaEntry

/**
 * Saves a gallery panorama to the phone's album (MediaStore, Pictures) as a pending item that is
 * published once its bytes are written; the outcome comes back as a Result.
 */
class ExportEntryBlock(
    private val context: Context,
    private val entry: PanoramaEntry,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<Uri> {
    override suspend fun invoke(scope: CoroutineScope): Result<Uri> = runCatching {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, entry.id)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Panorama")
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        val uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values)
            ?: error("相册拒绝了这张全景图")
        try {
            resolver.openOutputStream(uri)!!.use { out -> entry.file.inputStream().use { it.copyTo(out) } }
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            throw e
        }
        resolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
        Telemetry.track("pano_saved_to_album", emptyMap<String, Any>())
        uri
    }
}
