/*
 * Runs two refresh steps in order, so the user load starts after the org sync.
 */
package app.offline

internal class PostLoginRefreshTask(private val viewModel: ProjectViewModel) {
    suspend fun run() {
        // 登录后强制同步一次组织状态。
        viewModel.uploader.syncOrgStatus(force = true)
        // 再载入账号资料（昵称、头像）。
        viewModel.loadUser()
    }
}
