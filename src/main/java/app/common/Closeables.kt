package app.common

import androidx.compose.runtime.MutableState
import app.offline.NativeAuthor
import app.offline.NativeBackgroundMusic
import app.offline.NativeGroup
import app.offline.NativeProject
import app.offline.ProjectViewModel
import app.offline.Scene
import app.telemetry.Telemetry
import app.ui.ResourceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Helpers R8 merged into one class; only the members that callers in the build use. */
object Closeables {
    /** Closes closeable after its use; a failure to close is added to cause when the use failed (kotlin.io's closeFinally). */
    @JvmStatic
    fun closeFinally(closeable: java.io.Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeError: Throwable) {
                cause.addSuppressed(closeError)
            }
        }
    }

    /** Counts the editor's feature entered (editor_feature_enter) for the project in projectState. */
    @JvmStatic
    fun updateField(projectState: MutableState<*>, feature: String) {
        val project = projectState.value as NativeProject
        Telemetry.track("editor_feature_enter", mapOf("project_id" to project.projectId, "feature" to feature))
    }

    /** The editor's states take the saved project: the project itself, its status, preview URL, name and summary. */
    @JvmStatic
    fun applyProject(
        resultState: MutableState<NativeProject?>,
        statusState: MutableState<String?>,
        urlState: MutableState<String?>,
        titleState: MutableState<String?>,
        bodyState: MutableState<String?>,
        project: NativeProject,
    ) {
        resultState.value = project
        statusState.value = project.status
        urlState.value = project.previewUrl
        titleState.value = project.name
        bodyState.value = project.summary
    }

    /**
     * Saves the editor's project at once (ResourceLoader, with its revision) and puts the saved copy
     * into the editor's states; onDone runs after a save that went through. Each of scenes, groups,
     * title, description, author and music whose bit (1024 to 8192 for the last four, 256 and 512
     * for the lists) is set in mask keeps the project's own: the lists, author and music of the
     * saved copy, the name and summary of the editor's states. The project info form
     * (SceneCreateHandler) hands the name, summary and author; the scene manager (SceneListContent2)
     * the scenes and groups.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun saveProject(
        scope: CoroutineScope,
        viewModel: ProjectViewModel,
        resultState: MutableState<NativeProject?>,
        statusState: MutableState<String?>,
        urlState: MutableState<String?>,
        titleState: MutableState<String?>,
        bodyState: MutableState<String?>,
        errorState: MutableState<String?>,
        scenes: List<Scene>?,
        groups: List<NativeGroup>?,
        title: String?,
        description: String?,
        author: NativeAuthor?,
        music: NativeBackgroundMusic?,
        onDone: () -> Unit,
        mask: Int,
    ) {
        val project = resultState.value!!
        val task = ResourceLoader(
            viewModel,
            if (mask and 1024 != 0) titleState.value ?: "" else title!!,
            if (mask and 2048 != 0) bodyState.value ?: "" else description!!,
            if (mask and 4096 != 0) project.author ?: NativeAuthor.EMPTY else author!!,
            if (mask and 512 != 0) (project.groups ?: emptyList<NativeGroup>()) as List<NativeGroup> else groups!!,
            if (mask and 256 != 0) (project.panoramas ?: emptyList<Scene>()) as List<Scene> else scenes!!,
            if (mask and 8192 != 0) project.backgroundMusic ?: NativeBackgroundMusic.DEFAULT_MUSIC else music!!,
            onDone, resultState, statusState, urlState, titleState, bodyState, errorState,
        )
        scope.launch { task.run() }
    }
}
