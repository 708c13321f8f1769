package app.ui

import androidx.compose.runtime.MutableState
import app.offline.NativeProject
import app.offline.ProjectViewModel
import app.offline.SuspendTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The card's publish switch: publishes an unpublished project, unpublishes a published one. */
class ProjectScopeAction(
    private val scope: CoroutineScope,
    private val viewModel: ProjectViewModel,
    private val project: NativeProject,
) : () -> Unit {
    override fun invoke() {
        scope.launch { viewModel.setProjectPublished(project, !project.published) }
    }
}

/** The card's refresh: loads the project afresh from the server while loading is set. */
class ProjectRefreshAction(
    private val viewModel: ProjectViewModel,
    private val project: NativeProject,
    private val loading: MutableState<Boolean>,
    private val loaded: MutableState<Any?>,
    completion: Continuation<*>?,
) : SuspendTask() {
    override suspend fun run() {
        loading.value = true
        viewModel.syncProject(project)
        loading.value = false
    }
}
