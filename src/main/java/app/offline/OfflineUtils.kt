/*
 * Client-side support for offline packages: it calls the package endpoints through PanoramaApi,
 * turns their JSON into OfflinePackage values, checks and extracts a downloaded ZIP, finds the
 * site folder inside it, and queues one unique background transfer job. Extraction runs in two
 * passes. collectZipEntries vets every entry's name and declared size before anything is written,
 * then extractZip streams each entry while it enforces running byte totals and the CRC. The URL
 * helpers share parseScheme, authorityAfterScheme and normalizeHost, which work on the raw string
 * rather than a URI parser. The bitmap helpers re-encode or shrink images to meet a byte or pixel
 * budget.
 */
@file:JvmName("OfflineUtils")
@file:JvmMultifileClass

package app.offline

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.belvimex.panorama.net.OfflineTransferWorker
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.URI
import java.net.URISyntaxException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Locale
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import java.util.zip.ZipFile
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import panorama.ImageFileFilter

/**
 * Sorts newest first by createdAtMillis, so a package whose created_at failed to parse, and so got
 * the current time, sorts to the top.
 */
val offlinePackageOrder: Comparator<OfflinePackage> = compareBy<OfflinePackage> { it.createdAtMillis }.reversed()

/** 生成带前缀的短 id：前缀 + "_" + 12 位小写十六进制。 */
fun generateId(prefix: String): String {
    // A v4 UUID without hyphens is 32 hex chars, and its first 12 come before the version nibble,
    // so all 12 are random; e.g. prefix "req" gives "req_3f9a0c1b2d4e".
    val hex = UUID.randomUUID().toString().replace("-", "").lowercase()
    return prefix + "_" + hex.take(12)
}

suspend fun fetchDownloadInfo(api: PanoramaApi, id: String): OfflineDownloadInfo {
    // Missing fields come back as 0 or as empty strings, not as errors, so callers must treat an
    // empty url or sha256 as unusable.
    val json = api.executeRequest("/v1/offline-packages/$id/download-url", method = "GET", timeoutMillis = 15_000, readTimeoutMillis = 15_000)
    return OfflineDownloadInfo(
        json.optLong("size_bytes", 0L),
        json.optString("url"),
        json.optString("sha256"),
        json.optString("file_name"),
    )
}

suspend fun estimatePackageSize(api: PanoramaApi, projectId: String): Long {
    val json = api.executeRequest("/v1/projects/$projectId/offline-package/estimate", method = "GET", timeoutMillis = 15_000, readTimeoutMillis = 15_000)
    // 0 means the field was missing or not numeric, not necessarily an empty project.
    return json.optLong("estimated_bytes", 0L)
}

suspend fun fetchPackage(api: PanoramaApi, id: String): OfflinePackage {
    val json = api.executeRequest("/v1/offline-packages/$id", method = "GET", timeoutMillis = 15_000, readTimeoutMillis = 15_000)
    return parsePackage(json)
}

/**
 * The caller supplies request_id, and it travels in the body so the server can recognise a
 * repeated create.
 */
suspend fun createPackage(api: PanoramaApi, projectId: String, requestId: String): OfflinePackage {
    val body = JSONObject().put("request_id", requestId)
    val json = api.executeRequest("/v1/projects/$projectId/offline-packages", method = "POST", body = body, timeoutMillis = 15_000, readTimeoutMillis = 15_000)
    return parsePackage(json)
}

suspend fun listPackages(api: PanoramaApi): List<OfflinePackage> {
    val json = api.executeRequest("/v1/offline-packages", method = "GET", timeoutMillis = 15_000, readTimeoutMillis = 15_000)
    // A response without a packages array gives an empty list. Entries that are not objects, or
    // that parseOfflinePackage rejects for an unknown status or an empty id, are dropped without
    // failing the whole list.
    val array = json.optJSONArray("packages") ?: return emptyList()
    return (0 until array.length()).mapNotNull { index ->
        array.optJSONObject(index)?.let { parseOfflinePackage(it) }
    }
}

suspend fun deletePackage(api: PanoramaApi, id: String) {
    val path = "/v1/offline-packages/$id"
    // The response body is discarded; success means only that executeRequest did not throw, and
    // its exceptions reach the caller.
    withContext(Dispatchers.IO) {
        api.executeRequest(
            requiresAuth = true,
            path = path,
            body = null,
            method = "DELETE",
            timeoutMillis = 15_000,
            readTimeoutMillis = 15_000,
        )
    }
}

/**
 * Example: "a\\b/../c.txt" becomes "c.txt". A bare name with no separator is kept whole. An empty
 * result such as from "dir/", or "." or "..", becomes "_" so that it can never name the parent or
 * current directory.
 */
fun sanitizePathComponent(component: String): String {
    // 先把反斜杠统一成正斜杠，再取最后一个分隔符之后的部分
    val normalized = component.replace('\\', '/')
    val name = normalized.substringAfterLast('/', normalized)
    return if (name.isEmpty() || name == "." || name == "..") "_" else name
}

/** 文件名已存在时追加 -1、-2…，并把主名按 UTF-8 字节截断，使整个名字不超过 255 字节。 */
fun uniqueFileName(fileName: String, exists: (String) -> Boolean): String {
    if (!exists(fileName)) return fileName
    val dot = fileName.lastIndexOf('.')
    // dot > 0 means a leading-dot name such as ".bashrc" counts as having no extension, so it
    // becomes ".bashrc-1".
    val hasExtension = dot > 0
    val base = if (hasExtension) fileName.substring(0, dot) else fileName
    val extension = if (hasExtension) fileName.substring(dot) else ""
    var index = 1
    while (true) {
        val suffix = "-$index$extension"
        // Example: if "photo.jpg" exists, "photo-1.jpg" is tried, then "photo-2.jpg". The suffix
        // "-1.jpg" is 6 bytes, which leaves 249 bytes for the base.
        val maxBaseBytes = 255 - suffix.toByteArray(Charsets.UTF_8).size
        val trimmedBase = if (base.toByteArray(Charsets.UTF_8).size > maxBaseBytes) {
            val builder = StringBuilder()
            var usedBytes = 0
            var offset = 0
            // Walks whole code points so a surrogate pair is never split. A CJK character is 3
            // UTF-8 bytes, so a 100-character CJK base (300 bytes) keeps 83 characters (249 bytes)
            // before "-1.jpg".
            while (offset < base.length) {
                val codePoint = base.codePointAt(offset)
                val charCount = Character.charCount(codePoint)
                usedBytes += String(Character.toChars(codePoint)).toByteArray(Charsets.UTF_8).size
                // The code point that would go over the budget is not appended, and the walk stops
                // there.
                if (usedBytes > maxBaseBytes) break
                builder.appendCodePoint(codePoint)
                offset += charCount
            }
            builder.toString()
        } else {
            base
        }
        val candidate = trimmedBase + suffix
        if (!exists(candidate)) return candidate
        index++
    }
}

fun extractZip(
    file: File,
    destDir: File,
    expectedBytes: Long,
    isCancelled: () -> Boolean,
) {
    // Open failures surface only as UnreadableException, carrying the IOException class name or an
    // empty message for a SecurityException.
    val zip = try {
        ZipFile(file)
    } catch (error: IOException) {
        throw UnreadableException(error::class.java.simpleName)
    } catch (_: SecurityException) {
        throw UnreadableException("")
    }
    zip.use { zipFile ->
        val maxWrittenBytes = expectedBytes * 4

        // Every entry is validated here first, so no file is written when any entry in the archive
        // fails the checks.
        val entries = collectZipEntries(zipFile, destDir, maxWrittenBytes)

        // mkdirs returns false when the directory already exists, so the isDirectory test accepts
        // that case.
        if (!destDir.mkdirs() && !destDir.isDirectory) {
            throw UnreadableException("mkdir")
        }
        val canonicalDir = destDir.canonicalPath
        // 64KB 解压缓冲，复用单份；累计写入上限逐块检查。
        val buffer = ByteArray(65536)
        var totalWritten = 0L
        for (entry in entries) {
            // Cancellation is checked before each entry and after each read chunk, so a cancel
            // stops within one 64 KB chunk; files already written are left in place.
            if (isCancelled()) throw CancelledException()
            val name = entry.name
            val target = File(destDir, name)
            // Directory entries were already required to declare size 0; the result of mkdirs is
            // not checked.
            if (entry.isDirectory) {
                target.mkdirs()
                continue
            }
            target.parentFile?.mkdirs()
            // The target is checked again against the canonical root, now that its parent
            // directories exist on disk.
            if (!isWithinDir(target, canonicalDir)) {
                throw UnreadableException("unsafe entry name: $name", 0)
            }
            val crc = CRC32()
            var totalRead = 0L
            try {
                zipFile.getInputStream(entry).use { input ->
                    FileOutputStream(target).use { output ->
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            if (isCancelled()) throw CancelledException()
                            totalRead += read
                            totalWritten += read
                            // Two limits apply to each chunk: the archive-wide total against the
                            // 4x budget, and this entry's bytes against its declared size.
                            // Example: an entry that declares 1000 bytes but inflates further
                            // fails on its first 65536-byte chunk, before that chunk is written.
                            if (totalWritten > maxWrittenBytes) {
                                throw UnreadableException("written size too large", 0)
                            }
                            if (totalRead > entry.size) {
                                throw UnreadableException("size mismatch: $name", 0)
                            }
                            crc.update(buffer, 0, read)
                            output.write(buffer, 0, read)
                        }
                    }
                }
            } catch (error: ZipExtractionException) {
                throw error
            } catch (error: ZipException) {
                throw UnreadableException(error::class.java.simpleName)
            }
            // Catches an entry that ends short of its declared size; the check inside the loop
            // only catches one that runs past it.
            if (totalRead != entry.size) {
                throw UnreadableException("size mismatch: $name", 0)
            }
            // ZipEntry reports -1 when the archive stores no CRC, and then the check is skipped.
            if (entry.crc != -1L && entry.crc != crc.value) {
                throw UnreadableException("crc $name")
            }
        }
    }
}

/**
 * 解压前把条目入口做完整性校验——路径名安全、声明大小合法、累计上限。
 */
fun collectZipEntries(zipFile: ZipFile, destDir: File, maxWrittenBytes: Long): ArrayList<ZipEntry> {
    val entries = ArrayList<ZipEntry>()
    val canonicalDir = destDir.canonicalPath
    val iterator = zipFile.entries()
    var totalSize = 0L
    while (iterator.hasMoreElements()) {
        val entry = iterator.nextElement()
        // The cap is tested before adding, so the 50,001st entry fails.
        if (entries.size >= 50_000) throw UnreadableException("too many entries", 0)
        val name = entry.name
        // Rejects empty names, absolute paths, backslashes, NUL, drive prefixes such as "C:", and
        // any ".." segment, even one like "a/../b" that would resolve inside the root.
        val unsafeName = name.isEmpty() ||
            name.startsWith("/") ||
            name.contains('\\') ||
            name.contains('\u0000') ||
            (name.length >= 2 && name[1] == ':' && name[0].isLetter()) ||
            name.split('/').any { it == ".." }
        if (unsafeName) throw UnreadableException("unsafe entry name: $name", 0)
        val size = entry.size
        // ZipEntry gives -1 for an unknown size, and such an entry is refused because the total
        // budget cannot be checked in advance.
        if (size < 0) throw UnreadableException("unknown size ${entry.name}")
        if (entry.isDirectory && size != 0L) {
            throw UnreadableException("unsafe entry name: ${entry.name}", 0)
        }
        // Canonical containment is a second layer on top of the name rules.
        if (!isWithinDir(File(destDir, entry.name), canonicalDir)) {
            throw UnreadableException("unsafe entry name: ${entry.name}", 0)
        }
        totalSize += size
        // totalSize < 0 catches Long overflow from summing very large declared sizes.
        if (totalSize > maxWrittenBytes || totalSize < 0) {
            throw UnreadableException("declared size too large", 0)
        }
        entries.add(entry)
    }
    return entries
}

/** 解析候选文件的规范路径，并判定是否落在 [rootPath] 子树内（含相等）。 */
fun isWithinDir(candidate: File, rootPath: String): Boolean {
    val candidatePath = candidate.canonicalPath
    // The separator is appended so that a root of "/data/app" does not admit "/data/app2". An
    // IOException from canonicalPath reaches the caller here, unlike in isPathWithin.
    return candidatePath == rootPath || candidatePath.startsWith(rootPath + File.separator)
}

/** 判定 [path] 的规范路径是否落在 [root] 子树内（含相等）；解析失败视为不在。 */
fun isPathWithin(root: File, path: String): Boolean = try {
    val rootPath = root.canonicalPath
    val candidatePath = File(path).canonicalPath
    candidatePath == rootPath || candidatePath.startsWith(rootPath + File.separator)
} catch (_: IOException) {
    false
}

/** 在解压根目录下定位站点根：顶层只能有一个目录，且其中含 index.html。 */
fun findSiteRoot(destDir: File): File {
    // A null from listFiles becomes an empty list and so fails with "no root". The filtered top
    // level must hold exactly one entry, that entry must be a directory, and it must contain an
    // index.html file.
    val top = destDir.listFiles(ImageFileFilter(2))?.toList().orEmpty()
    val directories = top.filter { it.isDirectory }
    if (directories.size != 1 || top.size != 1 || !File(directories[0], "index.html").isFile()) {
        throw UnreadableException("no root", 0)
    }
    return directories[0]
}

fun progressText(state: OfflinePackagesUiState): String {
    // The "generating" text appears only when there is no unseen success and no active id.
    // Otherwise the percentage comes from the first active id that has a progress value, or 0 when
    // none has one.
    if (!state.hasUnseenSuccess() && state.activeIds.isEmpty()) return "正在生成离线包"
    val progress = state.activeIds.firstNotNullOfOrNull { state.progress[it] } ?: 0.0
    // Example: 0.427 becomes 42; values outside 0..1 are clamped to 0 or 100.
    val percent = (progress * 100).toInt().coerceIn(0, 100)
    return "正在下载 $percent%"
}

/** 解析响应中的 package 对象；无法识别时抛出 bad_response。 */
fun parsePackage(json: JSONObject): OfflinePackage =
    json.optJSONObject("package")?.let { parseOfflinePackage(it) }
        ?: throw ApiException("bad_response", 0, "服务返回了无法识别的内容，请稍后重试")

/**
 * HTTP 503 or the codes http_404 and http_405 count as the feature being unavailable.
 */
fun isServiceUnavailable(error: ApiException): Boolean =
    error.httpStatus == 503 || error.code == "http_404" || error.code == "http_405"

/**
 * The unavailable check comes first, so such errors never show the network or server message.
 */
fun errorText(error: ApiException): String = when {
    isServiceUnavailable(error) -> "离线包功能暂不可用，请稍后再试"
    error.code == "network" -> "网络不可用，请稍后重试"
    else -> error.message
}

fun scheduleOfflineWork(context: Context) {
    // The application context keeps the WorkManager call independent of the caller's lifetime.
    val appContext = context.applicationContext
    // The session start time is stored before enqueueing, so it is written even if enqueueing then
    // fails. Any exception is logged and not rethrown.
    try {
        // 记录本次后台会话起点
        appContext.getSharedPreferences("offline_packages", Context.MODE_PRIVATE)
            .edit()
            .putLong("offline.worker.sessionStart", System.currentTimeMillis())
            .apply()

        val request = OneTimeWorkRequestBuilder<OfflineTransferWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
            )
            .build()

        // With APPEND_OR_REPLACE, a new request runs after an unfinished one of the same name, or
        // replaces the chain if the previous work failed or was cancelled.
        WorkManager.getInstance(appContext)
            .enqueueUniqueWork(WORK_UNIQUE_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    } catch (error: Exception) {
        Log.w("OfflineScheduler", "离线包后台任务入队失败", error)
    }
}

fun resizeImageUrl(screenWidth: Int, rawUrl: String?): String? {
    // Null, empty or whitespace-only input gives null. The target is twice the screen width and at
    // least 1; e.g. 540 gives 1080 and 0 gives 1.
    val url = rawUrl?.trim().orEmpty()
    if (url.isEmpty()) return null
    val targetWidth = (screenWidth * 2).coerceAtLeast(1)
    // When processing parameters exist, only an existing resize width is rewritten and the rest is
    // kept; without a resize,w_ part the URL is returned unchanged.
    if (url.contains("x-oss-process")) {
        // 已带 resize 指令则替换宽度
        val regex = Regex("resize,w_\\d+")
        if (regex.containsMatchIn(url)) {
            return url.replace(regex, "resize,w_$targetWidth")
        }
        return url
    }
    val separator = if (url.contains("?")) "&" else "?"
    return "$url${separator}x-oss-process=image/resize,w_$targetWidth/format,jpg/quality,q_80"
}

fun compressImage(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int): EncodedImage {
    val webp = ByteArrayOutputStream()
    // The requested format is tried first. If compress fails or writes nothing, JPEG is used with
    // quality clamped to 82..85; e.g. 60 becomes 82 and 95 becomes 85.
    if (bitmap.compress(format, quality, webp) && webp.size() > 0) {
        return EncodedImage("image/webp", "hotspot.webp", webp.toByteArray())
    }
    val jpeg = ByteArrayOutputStream()
    if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality.coerceIn(82, 85), jpeg) && jpeg.size() > 0) {
        return EncodedImage("image/jpeg", "hotspot.jpg", jpeg.toByteArray())
    }
    throw ProjectStateException("图片处理失败，请换一张试试", 0)
}

fun compressToSize(bitmap: Bitmap, maxBytes: Long, format: Bitmap.CompressFormat): ByteArray {
    // Quality runs 88, 76, 64, 52, 40. The fifth attempt, at 40, returns its data whatever its
    // size. The return value of compress is not checked.
    var quality = 88
    var working = bitmap
    repeat(6) {
        val stream = ByteArrayOutputStream()
        working.compress(format, quality, stream)
        val data = stream.toByteArray()
        if (data.size <= maxBytes || quality <= 40) return data
        quality -= 12
        // 宽度超过 1280 时再减半下采样
        if (working.width > 1280) {
            val scaled = Bitmap.createScaledBitmap(working, working.width / 2, working.height / 2, true)
            // Only intermediate copies are recycled; the caller's bitmap is never recycled here.
            if (working !== bitmap) working.recycle()
            working = scaled
        }
    }
    val fallback = ByteArrayOutputStream()
    working.compress(format, 40, fallback)
    if (working !== bitmap) working.recycle()
    return fallback.toByteArray()
}

/** 按长边上限等比缩小，不足上限时原样返回。 */
fun scaleBitmap(maxDim: Int, bitmap: Bitmap): Bitmap {
    val longEdge = maxOf(bitmap.width, bitmap.height)
    // The same instance is returned when no scaling is needed. Example: 4000x3000 with maxDim 2048
    // gives a ratio of 0.512 and 2048x1536.
    if (longEdge <= maxDim || longEdge <= 0) return bitmap
    val ratio = maxDim.toFloat() / longEdge
    val width = (bitmap.width * ratio).toInt().coerceAtLeast(1)
    val height = (bitmap.height * ratio).toInt().coerceAtLeast(1)
    return Bitmap.createScaledBitmap(bitmap, width, height, true)
}

/**
 * 取 URL 方案名：字母起首，仅含字母、数字与 +-.；不合法返回 null。
 */
fun parseScheme(url: String): String? {
    val colon = url.indexOf(':')
    if (colon < 0) return null
    val scheme = url.substring(0, colon)
    val first = scheme.firstOrNull() ?: return null
    if (first !in 'a'..'z' && first !in 'A'..'Z') return null
    for (c in scheme) {
        if (c !in 'a'..'z' && c !in 'A'..'Z' && c !in '0'..'9' && c != '+' && c != '-' && c != '.') {
            return null
        }
    }
    return scheme
}

/** 取方案名之后 "://" 与第一个 / ? # 之间的部分；不是 "://" 形式返回 null。 */
fun authorityAfterScheme(schemeLength: Int, url: String): String? {
    val rest = url.drop(schemeLength)
    if (!rest.startsWith("://")) return null
    var authority = rest.drop(3)
    for (i in authority.indices) {
        val c = authority[i]
        if (c == '/' || c == '?' || c == '#') {
            authority = authority.substring(0, i)
            break
        }
    }
    return authority
}

/** 去掉用户信息与端口，返回小写主机名（IPv6 保留方括号）。 */
fun normalizeHost(authority: String): String {
    var host = authority
    val at = host.lastIndexOf('@')
    if (at >= 0) {
        host = host.substring(at + 1)
    }
    if (host.startsWith("[")) {
        val end = host.indexOf(']')
        if (end >= 0) {
            host = host.substring(0, end + 1)
        }
        return host.lowercase()
    }
    val colon = host.indexOf(':')
    if (colon >= 0) {
        host = host.substring(0, colon)
    }
    return host.lowercase()
}

fun hasValidHost(schemeLength: Int, url: String): Boolean {
    val authority = authorityAfterScheme(schemeLength, url) ?: return false
    if (authority.isEmpty()) return false
    // Whitespace anywhere in the authority, user info included, rejects the URL. An authority such
    // as "user@" or ":80" normalizes to an empty host.
    if (authority.any { it.isWhitespace() }) return false
    return normalizeHost(authority).isNotEmpty()
}

fun isTrustedHost(host: String, configuredHost: String): Boolean {
    val normalized = host.lowercase()
    if (normalized.isEmpty()) return false
    // This fixed name is accepted whatever the configured host is. An empty configured host
    // matches nothing else. Ports are not stripped, so callers pass a bare host.
    if (normalized == "viewer.example") return true
    val configured = configuredHost.lowercase()
    return configured.isNotEmpty() && normalized == configured
}

fun classifyUrl(raw: String, interactive: Boolean, allowExternalApps: Boolean): NavigationDecision {
    val trimmed = raw.trim()
    val lower = trimmed.lowercase()
    // Comparison uses the trimmed, lowercased text, so " ABOUT:BLANK " also loads.
    if (lower == "about:blank") return NavigationDecision.LOAD
    val scheme = parseScheme(lower) ?: return NavigationDecision.BLOCK
    // Any case that does not return falls through to BLOCK. Example: "tel:" with nothing after the
    // colon is blocked, non-interactive http is blocked, and https loads even when not
    // interactive.
    when (scheme) {
        "mailto", "sms", "tel" ->
            if (trimmed.drop(scheme.length + 1).isNotEmpty() && interactive && allowExternalApps) {
                return NavigationDecision.SYSTEM
            }
        "http" ->
            if (hasValidHost(scheme.length, trimmed) && interactive) {
                return NavigationDecision.BLOCK_INSECURE
            }
        "https" ->
            if (hasValidHost(scheme.length, trimmed)) {
                return NavigationDecision.LOAD
            }
    }
    return NavigationDecision.BLOCK
}

fun hostOf(url: String): String {
    val trimmed = url.trim()
    // Returns "" for schemes other than http(s) and for input without "://".
    val scheme = parseScheme(trimmed.lowercase()) ?: return ""
    if (scheme != "http" && scheme != "https") return ""
    val authority = authorityAfterScheme(scheme.length, trimmed) ?: return ""
    return normalizeHost(authority)
}

fun uriHost(url: String): String? = try {
    // Returns null, not "" as hostOf does, when java.net.URI finds no host or cannot parse the
    // string.
    URI(url).host?.lowercase()?.takeIf { it.isNotEmpty() }
} catch (_: URISyntaxException) {
    null
}

/** 展示用 URL：主机名 + 路径，去掉查询串与片段；非 http(s) 只显示方案名。 */
fun displayUrl(url: String): String {
    val trimmed = url.trim()
    val scheme = parseScheme(trimmed.lowercase()) ?: return "invalid"
    if (scheme != "http" && scheme != "https") return "$scheme:"
    val authority = authorityAfterScheme(scheme.length, trimmed) ?: return "$scheme:"
    var path = trimmed.drop(scheme.length + 3 + authority.length)
    for (i in path.indices) {
        val c = path[i]
        if (c == '?' || c == '#') {
            path = path.substring(0, i)
            break
        }
    }
    return normalizeHost(authority) + path
}

fun isHttpUrl(raw: String): Boolean {
    val trimmed = raw.trim()
    // Input over 2048 characters after trimming is refused. The prefix match ignores case, and the
    // host part is everything before the first / ? or #; it must be non-empty and contain no
    // whitespace.
    if (trimmed.length > 2048) return false
    var host = when {
        trimmed.startsWith("https://", ignoreCase = true) -> trimmed.substring(8)
        trimmed.startsWith("http://", ignoreCase = true) -> trimmed.substring(7)
        else -> return false
    }
    for (i in host.indices) {
        val c = host[i]
        if (c == '/' || c == '?' || c == '#') {
            host = host.substring(0, i)
            break
        }
    }
    if (host.isEmpty()) return false
    return host.none { it.isWhitespace() }
}

/** The host of a page's URL, lower-cased, or "" when it has none. */
fun normalizeUrl(url: String): String = android.net.Uri.parse(url.trim()).host?.lowercase() ?: ""

/** Whether a page's host is the app's own host; an empty host matches nothing. */
fun matches(host: String, appHost: String): Boolean = host.isNotEmpty() && host == appHost.lowercase()

fun isValidToken(value: String): Boolean {
    // Length must be 16 to 64 inclusive, and only ASCII letters, digits, '-' and '_' are allowed.
    if (value.length !in 16..64) return false
    return value.all { it in '0'..'9' || it in 'A'..'Z' || it in 'a'..'z' || it == '-' || it == '_' }
}

fun stripScheme(url: String): String {
    val trimmed = url.trim()
    // The prefix match ignores case, and other schemes are returned unchanged, apart from
    // trimming.
    for (prefix in listOf("https://", "http://")) {
        if (trimmed.startsWith(prefix, ignoreCase = true)) {
            return trimmed.substring(prefix.length)
        }
    }
    return trimmed
}

suspend fun retryPackage(api: PanoramaApi, id: String): OfflinePackage {
    // Like createPackage, this throws bad_response when the reply has no recognisable package
    // object.
    val json = api.executeRequest("/v1/offline-packages/$id/retry", method = "POST", timeoutMillis = 15_000, readTimeoutMillis = 15_000)
    return parsePackage(json)
}

fun parseOfflinePackage(json: JSONObject): OfflinePackage? {
    // A missing or unknown status gives null, and so does an empty id, so listPackages skips such
    // entries.
    val status = when (json.optString("status")) {
        "queued" -> JobStatus.QUEUED
        "generating" -> JobStatus.GENERATING
        "succeeded" -> JobStatus.SUCCEEDED
        "failed" -> JobStatus.FAILED
        else -> null
    } ?: return null
    val id = json.optString("id")
    if (id.isEmpty()) return null
    return OfflinePackage(
        id,
        json.optString("project_id"),
        json.optString("project_name").orEmpty(),
        json.optString("cover_url").orEmpty(),
        json.optInt("sequence", 0),
        status,
        json.optString("file_name").orEmpty(),
        json.optLong("size_bytes", 0L),
        json.optString("sha256").orEmpty(),
        json.optString("failure_code").orEmpty(),
        parseEpochMillis(json.optString("created_at")) ?: System.currentTimeMillis(),
        if (json.isNull("started_at")) null else parseEpochMillis(json.optString("started_at")),
        if (json.isNull("finished_at")) null else parseEpochMillis(json.optString("finished_at")),
    )
}

fun parseEpochMillis(value: String): Long? {
    return try {
        // Any parse failure, including an empty string, becomes null instead of an exception.
        Instant.parse(value).toEpochMilli()
    } catch (_: Exception) {
        null
    }
}

/**
 * One fixed unique name means every scheduleOfflineWork call targets the same work chain.
 */
private const val WORK_UNIQUE_NAME = "offline-transfer"
