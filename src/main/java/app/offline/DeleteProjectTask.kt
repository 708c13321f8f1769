/*
 * Deletes a project remotely, then locally. The list and local store change only after the request
 * returns, so an ApiException from the request leaves both untouched.
 */
package app.offline

import app.telemetry.Telemetry
import kotlin.coroutines.Continuation

// 删除项目:DELETE /v1/projects/{id},成功后从列表中剔除该项目。
class DeleteProjectTask(
    private val viewModel: ProjectViewModel,
    private val project: NativeProject,
    completion: Continuation<*>?,
) : SuspendTask() {
    override suspend fun run() {
        val s = viewModel.uiState
        val id = project.projectId
        try {
            viewModel.repository.executeRequest("/v1/projects/$id", "DELETE", null, true)
            Telemetry.track("project_deleted", mapOf("project_id" to id))
            // Filtering by projectId drops every entry with that id.
            s.value =
                s.value.copy(
                    projects = s.value.projects.filterNot { it.projectId == id },
                )
            // This runs after the list update, so an ApiException here is reported even though the
            // project is already gone from the list.
            viewModel.deleteLocalProject(id)
        } catch (e: ApiException) {
            viewModel.reportError(e)
        }
    }
}
