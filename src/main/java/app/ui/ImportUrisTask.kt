package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.offline.EditorLimits
import app.offline.ProjectViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine EditorCallback kind 0 launches for picked image URIs. Nothing in the tree makes
 * that kind or holds this task's body, so it holds only what it is given and fails if launched.
 */
class ImportUrisTask(
    val limits: EditorLimits,
    val uris: List<*>,
    val firstState: MutableState<*>,
    val secondState: MutableState<*>,
    val viewModel: ProjectViewModel,
    val thirdState: MutableState<*>,
    val context: Context,
    val fourthState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        throw UnsupportedOperationException("ImportUrisTask: no body in the tree")
}
