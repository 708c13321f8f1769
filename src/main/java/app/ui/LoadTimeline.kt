/*
 * Posts a project to the WeChat Moments feed. LoadTimeline captures the context and the project,
 * and when invoked with a scope it calls shareToWeChatTimeline. That function passes
 * ShareScene.Timeline to the common shareToWeChat helper. LoadSession follows the same path and
 * differs only in the scene.
 */
package app.ui

import android.content.Context
import app.common.shareToWeChat
import app.offline.NativeProject
import app.wechat.ShareScene
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.shareToWeChatTimeline(
    context: Context,
    project: NativeProject,
) {
    shareToWeChat(context, project, ShareScene.Timeline)
}

/** The suspend block LaunchAction2 (its other variant) launches: the project's share to WeChat Moments. */
class LoadTimeline(
    private val context: Context,
    private val project: NativeProject,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.shareToWeChatTimeline(context, project)
}
