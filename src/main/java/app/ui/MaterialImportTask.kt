/*
 * Adds the chosen items to the project's scene list one at a time. Local images are uploaded
 * through the view model first, while server records are used as they are. Progress goes to
 * loadingFlag and outcomes go to statusMessage, and loadingFlag is cleared in finally however the
 * run ends.
 */
package app.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import app.music.ui.reindexItems
import app.offline.EditorLimits
import app.offline.LocalItem
import app.offline.ItemKey
import app.offline.ProjectViewModel
import app.offline.Scene
import app.offline.ServerItem
import app.offline.userErrorMessage
import kotlinx.coroutines.CoroutineScope

class MaterialImportTask(
    private val items: List<ItemKey>,
    private val limits: EditorLimits,
    private val viewModel: ProjectViewModel,
    private val scenes: MutableState<List<Scene>>,
    private val loadingFlag: MutableState<String?>,
    private val statusMessage: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Implementing the suspend function type lets an instance stand in wherever a suspend
     * CoroutineScope.() -> Unit block is taken.
     */
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        try {
            var duplicateCount = 0
            try {
                items.forEachIndexed { index, item ->
                    val position = index + 1
                    // This check runs before any upload. Once the list holds sceneMaxCount scenes,
                    // the remaining items are skipped without uploading and are not counted as
                    // duplicates. With a limit of 2 and three new items, the third is dropped
                    // silently.
                    if (scenes.value.size >= limits.sceneMaxCount) {
                        return@forEachIndexed
                    }
                    loadingFlag.value = "正在添加 " + position + "/" + items.size
                    val entry = when (item) {
                        is ServerItem -> item.record
                        is LocalItem -> viewModel.uploadImage(item.entry)
                    }
                    // Duplicates are matched on the record id, so an image already in the project
                    // is counted instead of being added twice.
                    if (scenes.value.any { it.panoId == entry.recordId }) {
                        duplicateCount += 1
                    } else {
                        scenes.value = reindexItems(
                            scenes.value + Scene(
                                scenes.value.size,
                                entry.recordId,
                                "场景 " + (scenes.value.size + 1),
                                entry.imageUrl,
                                entry.thumbUrl.takeIf { it.isNotEmpty() }
                            )
                        )
                    }
                }
                if (duplicateCount > 0) {
                    statusMessage.value = "有 $duplicateCount 张已在这个项目里，已跳过"
                }
            } catch (error: Exception) {
                // A failure stops the loop, but scenes added before it stay in the list.
                Log.w("EditorSheets", "素材处理失败", error)
                val scenePrefix = "场景添加失败，请稍后重试"
                statusMessage.value =
                    userErrorMessage(scenePrefix, error)
            }
        } finally {
            loadingFlag.value = null
        }
    }
}
