/*
 * Saves the project held in resultState with the given name, author, groups, scenes and background
 * music through the repository. On success the saved project is applied to the result, status,
 * URL, title and body states and onDone runs. On failure the repository's UI state supplies the
 * error message.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.common.Closeables
import app.offline.NativeAuthor
import app.offline.NativeBackgroundMusic
import app.offline.NativeGroup
import app.offline.NativeProject
import app.offline.ProjectViewModel
import app.offline.ProjectsUiState
import app.offline.Scene

class ResourceLoader(
    private val repository: ProjectViewModel,
    private val cacheKey: String,
    private val name: String,
    private val config: NativeAuthor,
    private val items: List<NativeGroup>,
    private val extras: List<Scene>,
    private val params: NativeBackgroundMusic,
    private val onDone: () -> Unit,
    private val resultState: MutableState<NativeProject?>,
    private val statusState: MutableState<String?>,
    private val urlState: MutableState<String?>,
    private val titleState: MutableState<String?>,
    private val bodyState: MutableState<String?>,
    private val errorState: MutableState<String?>
) {
    suspend fun run() {
        // resultState must already hold a project; a null value throws here.
        val project = repository.saveProject(
            resultState.value!!,
            cacheKey,
            name,
            config,
            items,
            extras,
            params
        )
        if (project != null) {
            Closeables.applyProject(resultState, statusState, urlState, titleState, bodyState, project)
            onDone()
        } else {
            // This assumes the UI state is a ProjectsUiState; any other type throws a
            // ClassCastException.
            val errorMessage = (repository.uiStateFlow.value as ProjectsUiState).errorMessage
            errorState.value = errorMessage
        }
    }
}
