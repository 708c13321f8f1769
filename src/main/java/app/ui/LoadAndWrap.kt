package app.ui

import app.offline.NativeProject
import androidx.compose.runtime.MutableState
import app.offline.ProjectViewModel
import app.offline.SuspendTask
import kotlin.coroutines.Continuation

/** A project loaded afresh from the server, for its preview page. */
class ProjectLoaded(@JvmField val project: NativeProject)

/** The preview click's task: loadAndWrap as the card's action launches it. */
class LoadAndWrap(
    private val repository: ProjectViewModel,
    private val request: NativeProject,
    private val loadingFlow: MutableState<Boolean>,
    private val resultFlow: MutableState<ProjectLoaded?>,
    completion: Continuation<*>?,
) : SuspendTask() {
    override suspend fun run() = loadAndWrap(repository, request, loadingFlow, resultFlow)
}

private suspend fun loadAndWrap(repository: ProjectViewModel, request: NativeProject, loadingFlow: MutableState<Boolean>, resultFlow: MutableState<ProjectLoaded?>) {
    loadingFlow.value = true
    val tmpLoadedResult = repository.syncProject(request)
    // The flag is cleared before the result is checked. A null result leaves resultFlow holding
    // its previous value.
    loadingFlow.value = false
    if (tmpLoadedResult != null) {
        resultFlow.value = ProjectLoaded(tmpLoadedResult)
    }
}
