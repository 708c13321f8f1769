/*
 * Sends a project to a single WeChat conversation. LoadSession captures the context and the
 * project, and when invoked with a scope it calls shareToWeChatSession. That function passes
 * ShareScene.Session to the common shareToWeChat helper. LoadTimeline follows the same path and
 * differs only in the scene.
 */
package app.ui

import android.content.Context
import app.common.shareToWeChat
import app.offline.NativeProject
import app.wechat.ShareScene
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.shareToWeChatSession(
    context: Context,
    project: NativeProject,
) {
    shareToWeChat(context, project, ShareScene.Session)
}

/** The suspend block LaunchAction2 (variant 0) launches: the project's share to a WeChat chat. */
class LoadSession(
    private val context: Context,
    private val project: NativeProject,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.shareToWeChatSession(context, project)
}
