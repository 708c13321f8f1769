/*
 * Checks a downloaded offline zip and copies it into public download storage, using MediaStore on
 * Android Q and later and the legacy downloads folder before that. Storage failures are mapped to
 * the app's permission, no-space or save-failed exceptions.
 */
package app.offline

import android.content.Context
import android.os.Build
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.zip.ZipFile

internal suspend fun DownloadSaver.Companion.installPackage(
    zipFile: File,
    size: Long,
    fileName: String,
    sdkInt: Int = Build.VERSION.SDK_INT,
    context: Context,
    transferTimeout: RetryPolicy
) : Exported {
    // The file's length must equal the expected size, and a size of 0 is rejected even when it
    // matches an empty file.
    if (!zipFile.isFile || zipFile.length() != size || size <= 0L) {
        throw InvalidPackageException()
    }
    // Validity rests on ZipFile opening the file; any exception while opening marks it invalid.
    val zipOk = try {
        ZipFile(zipFile).use { it.size() >= 0 }
    } catch (_: Exception) {
        false
    }
    if (!zipOk) throw InvalidPackageException()

    val sanitized = sanitizePathComponent(fileName)
    return try {
        // A name sanitized down to a lone underscore is replaced by a fixed default name.
        val displayName = if (sanitized == "_") "offline-package.zip" else sanitized
        if (sdkInt >= Build.VERSION_CODES.Q) {
            DownloadSaver.copyToMediaStore(context, zipFile, displayName, size, transferTimeout)
        } else {
            DownloadSaver.copyToLegacyDownloads(context, zipFile, displayName, size, transferTimeout)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: AppException) {
        throw e
    } catch (_: SecurityException) {
        throw PermissionDeniedException("permission denied")
    } catch (e: IOException) {
        // The cause's message is included because storage errors are often wrapped.
        val detail = (e.message ?: "") + (e.cause?.message ?: "")
        throw if (detail.contains("ENOSPC") || detail.contains("No space left", ignoreCase = true)) {
            NoSpaceException("no space")
        } else {
            SaveFailedException("other " + e.javaClass.simpleName)
        }
    }
}
