/*
 * Exports the entry whose id is held in showEntryMenu to the device album on the IO dispatcher. It
 * then reports success or failure through message and increments noticeRequestId in both cases.
 * After a successful lookup the menu is closed whatever the outcome.
 */
package app.ui

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import app.offline.userErrorMessage
import panorama.PanoramaEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportToAlbumJob(
    private val showEntryMenu: MutableState<String?>,
    private val savedModels: MutableState<List<PanoramaEntry>>,
    private val context: Context,
    private val isReasoningVisible: MutableState<Set<String>>,
    private val message: MutableState<String?>,
    private val noticeRequestId: MutableState<Int>
) {
    suspend fun run() {
        // No open menu means there is nothing to export.
        val entryId = showEntryMenu.value ?: return
        val entry = savedModels.value.firstOrNull { it.id == entryId }
        // A stale id whose entry no longer exists only closes the menu.
        if (entry == null) {
            showEntryMenu.value = null
            return
        }
        val exported = withContext(Dispatchers.IO, ExportEntryBlock(context, entry, null))
        // A null exceptionOrNull() is taken as success; on success the id is added to
        // isReasoningVisible.
        val exportFailure = exported.exceptionOrNull()
        if (exportFailure == null) {
            isReasoningVisible.value = isReasoningVisible.value + entryId
            message.value = "已导出到相册"
            noticeRequestId.value += 1
        } else {
            Log.w("PanoramaGallery", "导出到相册失败", exportFailure)
            message.value = userErrorMessage(
                "导出失败，请稍后重试",
                exportFailure
            )
            noticeRequestId.value += 1
        }
        showEntryMenu.value = null
    }
}
