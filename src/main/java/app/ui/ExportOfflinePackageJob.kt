/*
 * Runs one export of an offline package from the cache directory. A success is stored in
 * outputState, and a failure becomes a message passed with the status and message states to
 * postErrorMessage. The busy marker is cleared whichever way the export ends.
 */
package app.ui

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import app.offline.AppException
import app.offline.CorruptException
import app.offline.DownloadSaver
import app.offline.ExportTimeoutException
import app.offline.Exported
import app.offline.GenericExportException
import app.offline.InsufficientStorageException
import app.offline.OfflinePackage
import app.offline.PermissionDeniedException
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.concurrent.CancellationException

/** Exports the selected offline package file and reports failures as user-facing messages. */
class ExportOfflinePackageJob(
    private val appContext: Context,
    private val cacheDir: File,
    private val request: OfflinePackage,
    private val outputState: MutableState<Exported?>,
    private val statusState: MutableState<String?>,
    private val messageState: MutableState<String?>,
    private val busyState: MutableState<OfflinePackage?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * outputState is written only when saveFile returns, so a failed export leaves its earlier
     * value in place.
     */
    override suspend fun invoke(scope: CoroutineScope) {
            try {
                outputState.value = DownloadSaver.saveFile(
                    context = appContext,
                    file = cacheDir,
                    filename = request.fileName,
                    fileSize = request.sizeBytes,
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown before the broader catches so that coroutine
                // cancellation is not reported as an export failure. The finally block still
                // clears the busy marker.
                throw e
            } catch (e: AppException) {
                // Any other AppException gets the generic export failure.
                val message = when (e) {
                    is InsufficientStorageException -> "手机存储空间不足，无法导出"
                    is PermissionDeniedException -> "未获得存储权限，无法导出。请在系统设置中允许后重试"
                    is ExportTimeoutException -> "导出超时，请重试"
                    is GenericExportException -> "导出失败，请稍后重试"
                    is CorruptException -> "离线包文件已损坏，请删除后重新下载"
                    else -> "导出失败，请稍后重试"
                }
                postErrorMessage(statusState, messageState, message)
            } catch (e: Exception) {
                // Only exceptions that are not AppException are logged, with their stack trace.
                // The known AppException cases produce just a message.
                Log.w("OfflinePackages", "导出失败", e)
                postErrorMessage(statusState, messageState, "导出失败，请稍后重试")
            } finally {
                // This runs on success, on failure and on cancellation, so the package never stays
                // marked as busy.
                busyState.value = null
            }
    }
}
