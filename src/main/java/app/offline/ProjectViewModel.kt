/*
 * Holds the projects screen state in a single MutableStateFlow and drives it through calls to
 * PanoramaApi, using the shared SessionStore for the token, profile and organization data.
 * Creating the view model starts independent loads of the project list, editor limits, membership
 * and user profile, and collects session state changes. Create, save, publish and sync operations
 * write server results back into the list through upsertProject, so a project keeps its position
 * or is added at the front. Local panoramas are identified by a file digest and uploaded only when
 * the server doesn't already have a record with that id. API failures become an error message,
 * except that 401 responses are silent and revision conflicts refetch the project and raise a
 * conflict notice.
 */
package app.offline

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.telemetry.Telemetry
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import panorama.DiagLog
import panorama.PanoramaEntry

class ProjectViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Cached by loadServerConfig after its first successful fetch and stays null until then; a
     * failed fetch caches nothing.
     */
    private var serverConfig: ClientConfig? = null
    @JvmField
    val session: SessionStore =
        SessionStore.getInstance(application)
    @JvmField
    val repository: PanoramaApi =
        PanoramaApi(session)
    @JvmField
    val uploader: OrgManager =
        OrgManager.getCache(session)
    /**
     * Seeded from the session when the view model is built; every later write copies the current
     * value and changes only the fields that operation owns, so the parallel init loads don't undo
     * each other's fields.
     */
    @JvmField
    val uiState = MutableStateFlow(
        initialProjectsUiState(
            loggedIn = session.hasToken(),
            nickname = session.nickname,
            avatarUrl = session.avatarUrl,
            baseUrl = session.baseUrl
        )
    )
    val uiStateFlow: StateFlow<ProjectsUiState> = uiState.asStateFlow()

    init {
        DiagLog.init(application)
        // The four loads are separate coroutines, so editor limits, membership and the account don't
        // wait for the project list or for each other.
        viewModelScope.launch { load() }
        viewModelScope.launch { loadEditorLimits() }
        viewModelScope.launch { loadMembership() }
        viewModelScope.launch { loadUser() }
        // The session's account changes reach the projects state (StateUpdater).
        viewModelScope.launch { session.stateHolder.collect(StateUpdater(this@ProjectViewModel, 0)) }
    }

    private suspend fun loadMembership() {
        // Without a token the call is skipped, and the session keeps whatever organization state
        // it already had.
        if (!session.hasToken()) return
        try {
            val state: OrgState = OrgState.fromFull(repository.fetchCurrentUser())
            session.updateOrgAuth(state.organization, state.authState)
            // The session is updated before the uploader is seeded, so both start from the same
            // fetched state.
            uploader.seedFromLastKnownState(state)
        } catch (ignored: ApiException) {
            // 保持当前权限，不阻塞项目列表。
        }
    }

    // The account's nickname and avatar, where the profile reads them (the sign-in answers only the nickname).
    suspend fun loadUser() {
        if (!session.hasToken()) return
        try {
            val user: UserProfile = repository.fetchCurrentUser().user
            // updateProfile stores the values in the session and preferences, then publishes the
            // session state, which the collector started in init receives.
            updateProfile(user.nickname, user.avatarUrl)
        } catch (ignored: ApiException) {
            // 保留会话里的资料。
        }
    }

    private suspend fun loadEditorLimits() {
        try {
            // Runs whether or not a token exists.
            val limits: EditorLimits = repository.fetchConfig().editorLimits
            uiState.value = uiState.value.copy(editorLimits = limits)
        } catch (ignored: ApiException) {
            // 保留客户端默认值。
        }
    }

    suspend fun load() {
        // When logged out the list is emptied and loading is switched off, so the screen doesn't
        // keep showing a spinner or another account's projects.
        if (!session.hasToken()) {
            uiState.value = uiState.value.copy(
                loggedIn = false,
                loading = false,
                projects = emptyList(),
                errorMessage = null
            )
            return
        }
        // The old error is cleared before the request, so a message shown during this load comes
        // from this attempt.
        uiState.value = uiState.value.copy(loading = true, errorMessage = null)
        try {
            val cloud: List<NativeProject> = repository.listProjects()
            uiState.value = uiState.value.copy(
                loading = false,
                projects = cloud
            )
        } catch (error: ApiException) {
            // On failure the previous project list is kept; only the loading flag is reset before
            // the error is reported.
            uiState.value = uiState.value.copy(loading = false)
            handleError(error)
        }
    }

    // 只从服务端取一次，之后复用缓存。
    suspend fun loadServerConfig(): ClientConfig {
        // Later calls return the cached config without a request; a failed first fetch throws to
        // the caller and leaves the cache empty.
        serverConfig?.let { return it }
        val result: ClientConfig = repository.fetchConfig()
        serverConfig = result
        return result
    }

    suspend fun setProjectPublished(project: NativeProject, published: Boolean): NativeProject? {
        try {
            val result: NativeProject =
                repository.publishProject(project.projectId, project.revision, published)
            // Telemetry fires only for a real change: the flag differed before the call and the
            // server's result now matches the request.
            if (project.published != published && result.published == published) {
                Telemetry.track(
                    if (published) "project_publish" else "project_unpublish",
                    mapOf("project_id" to project.projectId)
                )
            }
            upsertProject(result)
            return result
        } catch (error: ApiException) {
            // A conflict refetches the project; any other error becomes a message. Either way the
            // caller receives null.
            handleConflict(error, project.projectId)
            return null
        }
    }

    // MARK: - 保存 / 发布

    suspend fun saveProject(
        project: NativeProject,
        title: String,
        description: String,
        author: NativeAuthor,
        scenes: List<NativeGroup>,
        assets: List<Scene>,
        music: NativeBackgroundMusic?
    ): NativeProject? {
        // Any earlier conflict notice is cleared, so a notice seen after this call belongs to this
        // save.
        uiState.value = uiState.value.copy(
            progress = "保存中",
            errorMessage = null,
            revisionConflict = null
        )
        try {
            // The project's current revision goes with the update; if the server rejects it as
            // stale, handleConflict loads the latest version.
            val result: NativeProject = repository.updateProject(
                project.projectId,
                project.revision,
                title,
                description,
                author,
                scenes,
                assets,
                music
            )
            upsertProject(result)
            uiState.value = uiState.value.copy(progress = null)
            return result
        } catch (error: ApiException) {
            uiState.value = uiState.value.copy(progress = null)
            handleConflict(error, project.projectId)
            return null
        }
    }

    suspend fun createProject(title: String, items: ArrayList<Pair<PanoramaRecord, String>>): NativeProject? {
        uiState.value = uiState.value.copy(progress = "正在创建项目", errorMessage = null)
        try {
            val logged = session.hasToken()
            // This 401 is caught below, and handleError ignores 401, so the user sees no message
            // and only the progress text is cleared.
            if (!logged) throw ApiException("unauthorized", 401, "请先登录")
            // Each scene gets its position in the items list as its index, and an empty thumbnail
            // URL is sent as null.
            val scenes: ArrayList<Scene> = ArrayList<Scene>(items.size)
            for (index in items.indices) {
                val pair = items[index]
                val record: PanoramaRecord = pair.first
                scenes.add(
                    Scene(
                        index,
                        record.recordId,
                        pair.second,
                        record.imageUrl,
                        if (record.thumbUrl.isEmpty()) null else record.thumbUrl
                    )
                )
            }
            // New projects start with an empty description, NativeAuthor.EMPTY and an empty list.
            val project: NativeProject = repository.createProject(title, "", NativeAuthor.EMPTY, listOf(), scenes)
            Telemetry.track("project_created", mapOf(
                "project_id" to project.projectId,
                "scene_count" to project.sceneCount
            ))
            // The new project is put at the front directly, without upsertProject's lookup by id.
            uiState.value = uiState.value.copy(
                projects = listOf(project) + uiState.value.projects,
                progress = null
            )
            return project
        } catch (error: ApiException) {
            uiState.value = uiState.value.copy(progress = null)
            handleError(error)
            return null
        }
    }

    suspend fun generateScenes(items: List<ItemKey>, title: String): NativeProject? {
        // 空列表直接返回。
        if (items.isEmpty()) return null
        uiState.value = uiState.value.copy(progress = "正在准备", errorMessage = null)
        try {
            val logged = session.hasToken()
            if (!logged) throw ApiException("unauthorized", 401, "请先登录")
            // 逐项解析为记录：服务端复用 / 本地先上传（进度显示"正在处理 i/n"）。
            val records: MutableList<PanoramaRecord> = ArrayList(items.size)
            for (index in items.indices) {
                // For the second of three items this shows "正在处理 2/3".
                uiState.value =
                    uiState.value.copy(progress = "正在处理 " + (index + 1) + "/" + items.size)
                val item: ItemKey = items[index]
                val record: PanoramaRecord
                when (item) {
                    is ServerItem -> {
                        record = item.record
                    }
                    is LocalItem -> {
                        val local: PanoramaEntry = item.entry
                        // An upload failure ends the loop and the catch below reports it; images
                        // uploaded earlier in the loop stay on the server.
                        record = uploadImage(local)
                    }
                }
                records.add(record)
            }
            val pairs: ArrayList<Pair<PanoramaRecord, String>> = ArrayList<Pair<PanoramaRecord, String>>(records.size)
            for (index in records.indices) {
                // Scenes are named by position, giving "场景 1", "场景 2" and so on.
                pairs.add(Pair(records[index], "场景 " + (index + 1)))
            }
            // createProject sets its own progress text and handles its own errors, returning null
            // on failure.
            return createProject(title, pairs)
        } catch (error: ApiException) {
            uiState.value = uiState.value.copy(progress = null)
            handleError(error)
            return null
        }
    }

    // 从服务端刷新项目并同步已加载列表，返回最新项目。
    suspend fun syncProject(project: NativeProject): NativeProject? {
        try {
            // On success the fetched project replaces the loaded copy or is added at the front; on
            // failure the list is unchanged.
            val result: NativeProject = repository.getProject(project.projectId)
            upsertProject(result)
            return result
        } catch (error: ApiException) {
            handleError(error)
            return null
        }
    }

    fun reload() {
        // Unlike load, this only marks the state as logged out and leaves the project list as it
        // is.
        if (!session.hasToken()) {
            uiState.value = uiState.value.copy(loggedIn = false)
            return
        }
        viewModelScope.launch { load() }
    }

    fun clearMessage() {
        uiState.value = uiState.value.copy(errorMessage = null)
    }

    fun clearRevisionConflict() {
        uiState.value = uiState.value.copy(revisionConflict = null)
    }

    // MARK: - 工具

    suspend fun uploadImage(entry: PanoramaEntry): PanoramaRecord {
        // 摘要即记录 id：服务端已有同一记录时直接复用。
        val hash = withContext(Dispatchers.IO) { fileDigest(entry.file) }
        // The digest is used as the record id, so a record the server already has is returned
        // without uploading.
        val existing: AssetCheckResult =
            repository.checkPanoramaAssets(listOf(hash))
        for (record in existing.existing) {
            if (record.recordId == hash) return record
        }
        // Every upload through this path is declared as image/jpeg.
        val upload: UploadGrant = repository.createPanoramaUpload(hash, "image/jpeg", "image")
        val size = entry.file.length()
        // A limit of zero or less means no limit. The message uses whole mebibytes, so a limit of
        // 5,500,000 bytes reads as 5MB.
        if (upload.maxSizeBytes > 0 && size > upload.maxSizeBytes) {
            throw ApiException("too_large", 0, "文件不能超过 " + upload.maxSizeBytes / 1024 / 1024 + "MB")
        }
        // The file is stored first, and the panorama record is created only after the put
        // succeeds.
        repository.putFile(upload, entry.file)
        return repository.createPanorama(
            hash,
            upload.key,
            entry.width,
            entry.height,
            size,
            entry.createdAtMilliseconds
        )
    }

    // 按类型的上传大小上限：取自编辑策略，未配置时用默认值。
    fun maxUploadBytes(kind: String): Long {
        // A limit of zero or less falls back to a default: video 62,914,560 bytes (60 MiB), audio
        // 31,457,280 bytes (30 MiB). Any other kind always gets 4,194,304 bytes (4 MiB), whatever
        // the limits say.
        val limits: EditorLimits = uiState.value.limits
        return if ("video" == kind) {
            if (limits.hotspotVideoMaxBytes > 0) limits.hotspotVideoMaxBytes else (60L * 1024 * 1024)
        } else if ("audio" == kind) {
            if (limits.narrationAudioMaxBytes > 0) limits.narrationAudioMaxBytes else (30L * 1024 * 1024)
        } else {
            4L * 1024 * 1024
        }
    }

    /**
     * Returns the put URL without its query string; if nothing comes before the '?', or the URL is
     * empty, the object key is returned.
     */
    suspend fun uploadBytes(bytes: ByteArray, sha256: String, mime: String, kind: String): String {
        val upload: UploadGrant = repository.createPanoramaUpload(sha256, mime, kind)
        repository.putBytes(upload, bytes)
        // 去掉上传地址的查询参数作为持久 URL，为空时用对象键。
        return upload.putUrl.substringBefore('?').ifEmpty { upload.key }
    }

    /**
     * Same as uploadBytes, but the body is read from a file rather than held in memory.
     */
    suspend fun uploadFile(file: File, sha256: String, mime: String, kind: String): String {
        val upload: UploadGrant = repository.createPanoramaUpload(sha256, mime, kind)
        repository.putFile(upload, file)
        return upload.putUrl.substringBefore('?').ifEmpty { upload.key }
    }

    /** The tasks' name for handleError. */
    internal fun reportError(error: ApiException) = handleError(error)

    /**
     * 401 responses leave errorMessage untouched, so a missing or expired login never shows as an
     * error message.
     */
    private fun handleError(error: ApiException) {
        if (error.httpStatus == 401) return
        uiState.value = uiState.value.copy(errorMessage = error.message)
    }

    /**
     * A conflict is recognized by either the 409 status or the revision_conflict code.
     */
    suspend fun handleConflict(error: ApiException, projectId: String) {
        if (error.httpStatus == 409 || "revision_conflict" == error.code) {
            // 拉最新版本让界面继续可用（失败不遮蔽冲突提示）。
            try {
                val latest: NativeProject = repository.getProject(projectId)
                upsertProject(latest)
            } catch (ignored: ApiException) {
            }
            // The notice is set after the refetch attempt whether or not the refetch succeeded,
            // and errorMessage is not set for conflicts.
            uiState.value =
                uiState.value.copy(revisionConflict = RevisionConflictNotice(error.message))
            return
        }
        handleError(error)
    }

    /**
     * Matches by projectId: a match is replaced in place, keeping its position, and an unknown
     * project is added at the front.
     */
    private fun upsertProject(project: NativeProject) {
        val state: ProjectsUiState = uiState.value
        var index = -1
        for (i in state.projects.indices) {
            if (state.projects.get(i).projectId == project.projectId) { index = i; break }
        }
        val projects: List<NativeProject>
        if (index >= 0) {
            // Works on a copy, so the list held by the current state value is not changed.
            val updated = ArrayList<NativeProject>(state.projects)
            updated.set(index, project)
            projects = updated
        } else {
            projects = listOf(project) + state.projects
        }
        uiState.value = state.copy(projects = projects)
    }

    // MARK: - 会话

    // 登出：清空会话并取消离线打包任务。
    fun logout() {
        // The session fields and their stored preference keys are cleared before publishState, so
        // listeners receive the state after logout.
        Telemetry.setUserId(null)
        session.token = null
        session.nickname = null
        session.avatarUrl = null
        session.setUserId(null)
        session.setTokenCleared(false)
        session.updateOrgAuth(null, OrgAccessState.NONE)
        session.setLastKnownOrg(null)
        session.prefs.edit().remove("token").remove("userId").remove("nickname").remove("avatarUrl").apply()
        session.publishState()
        // The loaded projects and the sent-code fields are dropped; loggedIn is not changed here.
        uiState.value =
            uiState.value.copy(projects = listOf(), codeSent = false, debugCode = null)
        // Scheduled offline packaging tasks are cancelled along with the account.
        OfflinePackageStore.getRepository(getApplication()).cancelScheduledTasks()
    }

    fun updateProfile(nickname: String, avatarUrl: String) {
        session.nickname = nickname
        session.avatarUrl = avatarUrl
        // The profile is written to preferences before publishing, so it persists across restarts.
        session.prefs.edit().putString("nickname", nickname).putString("avatarUrl", avatarUrl).apply()
        session.publishState()
    }

    fun deleteLocalProject(projectId: String?) {
        val repository = OfflinePackageStore.getRepository(getApplication())
        // Scheduled tasks are cancelled even when the id is null or empty and nothing is deleted.
        repository.cancelScheduledTasks()
        if (projectId.isNullOrEmpty()) return
        val file = repository.storage.fileFor(projectId)
        // The file is deleted on the IO dispatcher in the store's own scope, while the marker
        // below is removed right away without waiting for the delete.
        repository.scope.launch(Dispatchers.IO) { file.delete() }

        // Clear the local submitted marker
        repository.prefs.edit().remove("submittedHere.$projectId").apply()
    }
}
