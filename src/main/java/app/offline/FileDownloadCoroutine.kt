/*
 * Downloads one offline package into a .part file, then checks its length and SHA-256 and renames
 * it to its final name. A partial file is resumed only when the .part.json sidecar records the
 * same hash and size. The renamed file must open as a zip, and a cover image from it is copied to
 * cover.jpg when possible. The empty .done marker is written last. Every failure surfaces as a
 * DownloadStatusException whose FailureKind separates space, expiry, checksum and retryable
 * errors.
 */
package app.offline

import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.zip.CRC32
import java.util.zip.ZipFile
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.LongRef
import kotlin.math.max
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import org.json.JSONObject

internal suspend fun fileDownloadCoroutine(
    state: OfflinePackageStore,
    cacheKey: String,
    pkg: OfflinePackage,
    download: OfflineDownloadInfo,
) {
    val expectedSha = download.sha256
    val expectedSize = download.sizeBytes
    val storage = state.storage
    storage.packageDir(cacheKey, pkg.id).mkdirs()
    val part = File(storage.packageDir(cacheKey, pkg.id), ".part")
    val meta = File(storage.packageDir(cacheKey, pkg.id), ".part.json")

    val expected = OfflinePartMeta(expectedSha, expectedSize)
    val stored = runCatching {
        val json = JSONObject(meta.readText())
        OfflinePartMeta(json.getString("sha256"), json.getLong("size"))
    }.getOrNull()
    val partSize = part.takeIf(File::isFile)?.length()
    // For example, with a 1000-byte package a 400-byte part resumes at 400, while an empty part or
    // a part of 1000 bytes or more starts over.
    val resume = if (stored == expected && partSize != null && partSize > 0 && partSize < expectedSize) ResumeOffset(partSize) else ResumeNone

    val offset = when (resume) {
        is ResumeOffset -> resume.offset
        else -> {
            // A stale part is discarded so bytes from another file version are never appended to.
            part.delete()
            meta.delete()
            0L
        }
    }

    // Space is checked for the remaining bytes plus 10%; for example, 1000 missing bytes need 1100
    // free.
    val needed = max(expectedSize - offset, 0L).let { Math.ceil(it * 1.1).toLong() }
    if (state.availableSpace() < needed) throw DownloadStatusException(FailureKind.SPACE)
    // The sidecar is written before fetching so an interrupted download can resume on the next
    // run.
    meta.writeText(JSONObject().put("sha256", expectedSha).put("size", expectedSize).toString())

    val downloaded = LongRef().apply { element = offset }
    val lastPercent = IntRef().apply { element = -1 }
    try {
        // The handler gets the bytes in the part file and publishes whole percents into the state's progress.
        state.downloadFile(download.url, part, offset, ProgressUpdateHandler(state, downloaded, expectedSize, lastPercent, pkg) as (Long) -> Unit)
    } catch (error: HttpStatusException) {
        // A 403 is treated as an expired link. A 416 deletes the part and sidecar so that the
        // retry starts from byte zero.
        throw DownloadStatusException(if (error.statusCode == 403) FailureKind.EXPIRED else if (error.statusCode == 416) {
            part.delete()
            meta.delete()
            FailureKind.RETRYABLE
        } else FailureKind.RETRYABLE)
    } catch (error: IOException) {
        val message = "${error.message ?: ""}${error.cause?.message ?: ""}"
        // A full disk is recognised only from the text of the exception or its cause.
        throw DownloadStatusException(if ("ENOSPC" in message || message.contains("No space left", true)) FailureKind.SPACE else FailureKind.RETRYABLE)
    }
    // Throws if the coroutine was cancelled during the download, before the costly hash pass runs.
    coroutineContext.ensureActive()

    val hasher = MessageDigest.getInstance("SHA-256")
    part.inputStream().use { input ->
        val buffer = ByteArray(1024 * 1024)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            hasher.update(buffer, 0, read)
        }
    }
    // The digest is lowercase hex, and the comparison below ignores case.
    val checksum = hasher.digest().joinToString("") { "%02x".format(it) }
    if (part.length() != expectedSize || !checksum.equals(download.sha256, true)) {
        part.delete()
        meta.delete()
        throw DownloadStatusException(FailureKind.CHECKSUM)
    }

    val file = storage.packageFile(cacheKey, pkg.id, download.fileName)
    file.delete()
    if (!part.renameTo(file)) throw DownloadStatusException(FailureKind.RETRYABLE)
    meta.delete()
    val validZip = try {
        // This checks only that ZipFile can open the file, because the size test always passes.
        ZipFile(file).use { zip -> zip.size() >= 0 }
    } catch (error: Exception) {
        false
    }
    if (!validZip) {
        file.delete()
        throw DownloadStatusException(FailureKind.CHECKSUM)
    }

    val coverFile = File(storage.packageDir(cacheKey, pkg.id), "cover.jpg")
    try {
        ZipFile(file).use { zip ->
            val entries = zip.entries()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                // Only non-empty entries under an /assets/cover/ path and smaller than 20 MiB are
                // considered.
                if (entry.isDirectory || !entry.name.contains("/assets/cover/") || entry.size <= 0L || entry.size >= 20L * 1024L * 1024L) continue
                val bytes = zip.getInputStream(entry).use { input -> input.readBytes() }
                if (bytes.size.toLong() != entry.size) continue
                val crc = CRC32().apply { update(bytes) }.value
                // A CRC of -1 means the archive stores none, so the entry is accepted without that
                // check.
                if (entry.crc != -1L && entry.crc != crc) continue
                coverFile.writeBytes(bytes)
                // Only the first entry that passes every check is written.
                return@use
            }
        }
    } catch (error: Exception) {
        // The cover is optional; a failed extraction leaves the package usable.
    }
    // The marker comes after every check, so its presence means a verified package.
    File(storage.packageDir(cacheKey, pkg.id), ".done").writeBytes(ByteArray(0))
}
