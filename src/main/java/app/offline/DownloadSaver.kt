/*
 * Copies a finished zip package from app storage into the shared Downloads collection and returns
 * its URI with the name it was stored under. saveFile moves the work onto the IO dispatcher and
 * hands it to installPackage. copyToMediaStore and copyToLegacyDownloads both stream the file
 * through copyWithTimeout, compare the byte count with the expected size, and remove the partial
 * copy on any failure before rethrowing. The companion also maps keys and counts to marker, arrow
 * and carousel modes. The instance methods load a scene list and create the shared
 * OfflinePackageStore once.
 */
package app.offline

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.runtime.DispatchFunction
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal class DownloadSaver {

    companion object {
        val DEFAULT = DownloadSaver()
        val ALTERNATE = DownloadSaver()

        suspend fun saveFile(context: Context, file: File, filename: String, fileSize: Long): Exported {
            val sdkInt = Build.VERSION.SDK_INT
            // A new RetryPolicy is built for each save, so the timing values copyWithTimeout reads
            // start fresh for every export.
            val transferTimeout = RetryPolicy()
            return withContext(Dispatchers.IO) {
                // installPackage checks the zip first, then goes through MediaStore on Android Q and
                // later (older releases write straight into the public Downloads directory), and
                // names a full disk or a refused permission.
                installPackage(file, fileSize, filename, sdkInt, context, transferTimeout)
            }
        }

        suspend fun copyToMediaStore(
            context: Context,
            file: File,
            filename: String,
            fileSize: Long,
            transferTimeout: RetryPolicy
        ): Exported {
            val resolver = context.contentResolver
            val dlCollection = MediaStore.Downloads.EXTERNAL_CONTENT_URI
            var actualFilename = uniqueFileName(filename) { DispatchFunction(resolver, 3, dlCollection).invoke(it) as Boolean }
            val values = ContentValues().apply {
                put("_display_name", actualFilename)
                put("mime_type", "application/zip")
                put("relative_path", Environment.DIRECTORY_DOWNLOADS)
                // With is_pending set to 1 the row stays pending while bytes are written, and it
                // is set back to 0 only after the full size has been checked.
                put("is_pending", 1)
            }
            val uri = resolver.insert(dlCollection, values) ?: throw ExportFailedException("other " + "insert")
            try {
                resolver.openOutputStream(uri)?.use { outputStream ->
                    file.inputStream().use { inputStream ->
                        val size = copyWithTimeout(inputStream, outputStream, transferTimeout)
                        // A short or long copy throws inside the try, so the catch below deletes
                        // the inserted row as well.
                        if (size != fileSize) throw CorruptException()
                    }
                } ?: throw ExportFailedException("other " + "openOutputStream")
                values.clear()
                values.put("is_pending", 0)
                resolver.update(uri, values, null, null)
            } catch (e: Throwable) {
                // Errors from the delete are swallowed so that the original failure is the one
                // rethrown.
                runCatching {
                    resolver.delete(uri, null, null)
                }
                throw e
            }
            // Reads back the display name the provider actually stored, which may differ from the
            // requested one. If the query returns null or no row, the requested name is kept.
            actualFilename = resolver.query(uri, arrayOf("_display_name"), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getString(0)
                } else null
            } ?: actualFilename
            return Exported(uri, actualFilename)
        }

        suspend fun copyToLegacyDownloads(
            context: Context,
            file: File,
            filename: String,
            fileSize: Long,
            transferTimeout: RetryPolicy
        ): Exported {
            // This path is used on releases before Q, where the public Downloads directory is
            // written as a plain file.
            val baseDir = @Suppress("DEPRECATION") Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!baseDir.isDirectory && !baseDir.mkdirs()) {
                throw ExportFailedException("other " + "mkdirs")
            }
            var actualFilename = filename
            val dest = File(baseDir, uniqueFileName(actualFilename) { FileAction(baseDir, 0).invoke(it) as Boolean })
            try {
                val size = FileOutputStream(dest).use { outputStream ->
                    file.inputStream().use { inputStream ->
                        copyWithTimeout(inputStream, outputStream, transferTimeout)
                    }
                }
                if (size != fileSize) throw CorruptException()
                actualFilename = dest.name
            } catch (e: Throwable) {
                // Removes the partly written file on a timeout, cancellation, size mismatch or
                // write error, so no truncated zip stays in Downloads.
                dest.delete()
                throw e
            }
            // Asks the media scanner to index the new file. The null callback means the scan's
            // completion is not awaited.
            MediaScannerConnection.scanFile(context, arrayOf(dest.absolutePath), arrayOf("application/zip"), null)
            // FileProvider throws unless the manifest declares a provider with this authority
            // whose paths cover the Downloads directory.
            val fileUri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", dest)
            return Exported(fileUri, actualFilename)
        }

        suspend fun copyWithTimeout(
            input: FileInputStream,
            output: OutputStream,
            timeout: RetryPolicy
        ): Long {
            val buf = ByteArray(64 * 1024)
            var total = 0L
            while (true) {
                // Cancellation and the time limits are checked only between chunks, so a read that
                // blocks is not interrupted here.
                coroutineContext.ensureActive()
                val now = timeout.delayStrategy()
                // delayStrategy() is used as a clock reading. For example, with initialDelay at
                // 1000 and maxDelayMillis at 60000, a reading of 61000 gives an elapsed total of
                // 60000 and throws.
                val elapsedTotal = now - timeout.initialDelay
                val elapsedStall = now - timeout.currentDelay
                // Gives up when the whole transfer or the time since the last chunk runs too long
                if (elapsedTotal >= timeout.maxDelayMillis || elapsedStall >= timeout.initialDelayMillis) {
                    throw TransferTimeoutException("timeout")
                }
                val size = input.read(buf)
                if (size < 0) break
                output.write(buf, 0, size)
                total += size
                // Records when the last chunk finished, which resets the stall measurement for the
                // next pass.
                timeout.currentDelay = timeout.delayStrategy()
            }
            output.flush()
            return total
        }

        @JvmStatic
        fun markerShapeOf(key: String): MarkerShape =
            MarkerShape.entries.firstOrNull { it.key == key } ?: MarkerShape.DOT

        @JvmStatic
        fun markerEffectOf(key: String?): MarkerEffect =
            MarkerEffect.entries.firstOrNull { it.key == key } ?: MarkerEffect.PULSE

        @JvmStatic
        fun arrowStyleOf(key: String): ArrowStyle =
            ArrowStyle.entries.firstOrNull { it.key == key } ?: ArrowStyle.ARROW_RIGHT

        fun carouselModeOf(count: Int): CarouselMode = when {
            // For example, a count of 0 or a negative count gives HIDDEN, 1 gives SINGLE, and 2 or
            // more gives CAROUSEL.
            count <= 0 -> CarouselMode.HIDDEN
            count == 1 -> CarouselMode.SINGLE
            else -> CarouselMode.CAROUSEL
        }
    }

    /**
     * Loads the [provider]'s list; any failure other than cancellation gives an empty list.
     */
    suspend fun fetchList(provider: PanoramaApi): List<SceneAsset> {
        return try {
            // coroutineScope makes failures from child coroutines started by loadAll surface here,
            // so the catches below handle them.
            coroutineScope { provider.loadAll() }
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so it must be caught first and
            // rethrown, or a cancelled fetch would turn into an empty list.
            throw e
        } catch (_: Exception) {
            listOf()
        }
    }

    fun getPackageStore(context: Context): OfflinePackageStore {
        // Double-checked creation under the class lock builds at most one store. The first
        // caller's context is the one the store keeps.
        return OfflinePackageStore.instance ?: synchronized(DownloadSaver::class.java) {
            OfflinePackageStore.instance ?: OfflinePackageStore(context).also { OfflinePackageStore.instance = it }
        }
    }
}
