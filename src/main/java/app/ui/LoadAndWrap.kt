package app.ui

import app.offline.NativeProject
import app.offline.ProjectViewModel
import u0.MutableState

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
