/*
 * Loads and sorts all projects into the UI state. loading is set to true before the request and is
 * reset on success and on an ApiException.
 */
package app.offline

private class LoadProjectListTask(private val viewModel: ProjectViewModel) {
    suspend fun run() {
        val s = viewModel.uiState
        s.value = s.value.copy(loading = true)
        try {
            val all = viewModel.repository.listProjects().sortedWith(PanoramaSort.appListComparator)
            s.value = s.value.copy(loading = false, projects = all)
        } catch (e: ApiException) {
            viewModel.reportError(e)
            // On failure the previous project list stays.
            s.value = s.value.copy(loading = false)
        }
    }
}
