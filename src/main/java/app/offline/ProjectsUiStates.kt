package app.offline

/** The screen state before anything is loaded: the client's defaults and the stored session. */
fun initialProjectsUiState(loggedIn: Boolean, nickname: String?, avatarUrl: String?, baseUrl: String?): ProjectsUiState =
    ProjectsUiState(loggedIn, nickname, avatarUrl, false, baseUrl, emptyList<NativeProject>(), false, null, null, null,
        true, false, 6, false, null, false, EditorLimits.DEFAULT, false, emptyList<TtsVoice>())

/**
 * The data-class copy under the names the Kotlin callers use: busy is loggingIn, error is
 * errorMessage, methodPhone and methodOnetap are supportsSms and supportsOneTap, editorLimits is
 * limits.
 */
fun ProjectsUiState.copy(
    loggedIn: Boolean = this.loggedIn,
    nickname: String? = this.nickname,
    avatarUrl: String? = this.avatarUrl,
    sessionExpired: Boolean = this.sessionExpired,
    baseUrl: String? = this.baseUrl,
    projects: List<NativeProject> = this.projects,
    loading: Boolean = this.loading,
    progress: String? = this.progress,
    error: String? = this.errorMessage,
    errorMessage: String? = error,
    revisionConflict: RevisionConflictNotice? = this.revisionConflict,
    methodPhone: Boolean = this.supportsSms,
    methodOnetap: Boolean = this.supportsOneTap,
    smsCodeLength: Int = this.smsCodeLength,
    codeSent: Boolean = this.codeSent,
    debugCode: String? = this.debugCode,
    busy: Boolean = this.loggingIn,
    editorLimits: EditorLimits = this.limits,
    ttsEnabled: Boolean = this.ttsEnabled,
    ttsVoices: List<*> = this.ttsVoices,
): ProjectsUiState = ProjectsUiState(loggedIn, nickname, avatarUrl, sessionExpired, baseUrl, projects, loading, progress, errorMessage,
    revisionConflict, methodPhone, methodOnetap, smsCodeLength, codeSent, debugCode, busy, editorLimits, ttsEnabled, ttsVoices as List<TtsVoice>)
