package app.common

import androidx.compose.runtime.MutableState
import app.offline.NativeProject

/** Helpers R8 merged into one class; only the members that callers in the build use. */
object Closeables {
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
}
