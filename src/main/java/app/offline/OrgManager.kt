/*
 * Keeps the stored organization and access state in step with the server, using one SessionStore
 * shared by every path. Joining, leaving and an org_disabled error code lead to syncOrgStatus.
 * syncOrgStatus runs one check at a time under a lock, and forced requests that arrive during a
 * check are folded into a single extra pass. checkOrgStatus reads config, then the current user,
 * and writes the org and auth state into the store. eventFlow signals listeners after local org
 * changes, and inviteResultFor turns an invite outcome or error code into a result message.
 */
package app.offline

import android.content.Context
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import panorama.DiagLog

class OrgManager(private val store: SessionStore) {

    companion object {
        @Volatile
        private var INSTANCE: OrgManager? = null

        fun getInstance(context: Context): OrgManager {
            return INSTANCE ?: synchronized(this) {
                val storeInstance = SessionStore.getInstance(context)
                val instance = INSTANCE ?: OrgManager(storeInstance)
                INSTANCE = instance
                instance
            }
        }

        /** The manager of that session store, made on first use; the app has one store. */
        fun getCache(session: SessionStore): OrgManager = synchronized(this) {
            // Reuses the current manager only if it wraps this exact store object, compared by
            // identity; otherwise a new manager replaces the singleton, and getInstance returns it
            // from then on.
            INSTANCE?.takeIf { it.store === session } ?: OrgManager(session).also { INSTANCE = it }
        }
    }

    private val api = PanoramaApi(store)
    /**
     * SupervisorJob keeps one failed background sync from cancelling the other jobs in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val lock = Any()
    private var syncing = false
    private var pendingSync = false
    private var lastSyncTime: Long? = null

    /**
     * One buffer slot with DROP_OLDEST means tryEmit never suspends or fails, and a burst of
     * changes reaches a slow collector as a single pending signal.
     */
    private val _events = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val eventFlow = _events.asSharedFlow()

    suspend fun joinOrg(code: String): InviteResultMessage {
        val result = try {
            api.acceptInvite(code)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: ApiException) {
            return inviteResultFor(e.code, e.message, false)
        } catch (e: Exception) {
            return InviteErrorResult.NETWORK_ERROR
        }
        // An existing member leaves the store and eventFlow untouched, but still gets a forced
        // sync.
        if (!result.alreadyMember) {
            store.setOrganization(result.org)
            store.setAuthState(OrgAccessState.NONE)
            _events.tryEmit(Unit)
        }
        syncOrgStatus(force = true)
        return inviteResultFor(null, "", result.alreadyMember)
    }

    suspend fun leaveOrg() {
        api.executeRequest("/v1/me/org/leave", "POST", null, requiresAuth = true)
        synchronized(store) { store.authLiveData.store.setLastKnownOrg(null) }
        _events.tryEmit(Unit)
        syncOrgStatus(force = true)
    }

    suspend fun getInviteCode(orgName: String): String {
        val status = api.fetchInvite(orgName)
        // The thrown code invite_invalid is one that inviteResultFor maps to EXPIRED_QR.
        if (status.status != "valid" || status.orgName.isNullOrEmpty()) {
            throw ApiException(
                "invite_invalid",
                409,
                "当前邀请二维码已失效，请联系管理员获取最新二维码",
            )
        }
        return status.orgName
    }

    fun handleErrorCode(code: String) {
        if (code == "not_in_org") {
            // Consumer apps ignore not_in_org and keep their current state.
            if (store.appKind == AppKind.CONSUMER) {
                return
            }
            store.setAuthState(OrgAccessState.NOT_IN_ORG)
        } else if (code == "org_disabled") {
            store.setAuthState(OrgAccessState.ORG_DISABLED)
            // The background sync starts only if none is running. The check and the launch are not
            // atomic, but syncOrgStatus checks again under the lock.
            val checkJob = synchronized(lock) { syncing }
            if (!checkJob) {
                scope.launch { syncOrgStatus(force = true) }
            }
        }
    }

    /** Counts a state read elsewhere as a fresh sync, so a non-forced sync right after it is skipped. */
    fun seedFromLastKnownState(state: OrgState) {
        synchronized(lock) { lastSyncTime = System.currentTimeMillis() }
    }

    suspend fun syncOrgStatus(force: Boolean) {
        if (!store.hasToken()) return
        synchronized(lock) {
            if (syncing) {
                // While a sync runs, non-forced calls are dropped, and any number of forced calls
                // collapse into one extra pass.
                if (force) pendingSync = true
                return
            }
            val last = lastSyncTime
            // For example, with the last sync at 10000 ms, a non-forced call at 14000 is skipped
            // (4000 < 5000) and one at 15000 runs. The time is stamped when a sync starts, not
            // when it ends.
            if (!force && last != null && System.currentTimeMillis() - last < 5000) {
                return
            }
            syncing = true
            lastSyncTime = System.currentTimeMillis()
        }

        var released = false
        try {
            synchronized(lock) { pendingSync = false }
            checkOrgStatus()
            while (true) {
                // syncing is cleared in the same locked step that finds nothing pending, so a
                // forced call arriving later starts its own sync instead of setting a flag nobody
                // reads.
                val hasPending = synchronized(lock) { pendingSync.also { if (!it) { syncing = false; released = true } } }
                if (!hasPending || !store.hasToken()) break
                synchronized(lock) { pendingSync = false }
                checkOrgStatus()
            }
        } finally {
            // This covers exceptions, cancellation and the token-loss break, which leave released
            // false.
            synchronized(lock) { if (!released) syncing = false }
        }
    }

    private suspend fun checkOrgStatus() {
        try {
            // If this fails, the cached appKind stays in use.
            val config = api.fetchConfig()
            store.setAppKind(config.appKind)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            // Ignore if config check fails, use cached
        }

        val user = try {
            api.fetchCurrentUser()
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            DiagLog.log("刷新组织状态失败：$e")
            // If the user fetch fails, all stored state stays as it was.
            return
        }
        // The token may have been cleared during the fetch; in that case nothing is written.
        if (!store.hasToken()) return
        val org = user.org
        store.setOrganization(org)
        if (org != null) {
            // ORG_DISABLED is kept only while the server also reports the org as disabled; any
            // other state becomes NONE.
            if (org.status != "disabled" || store.authState != OrgAccessState.ORG_DISABLED) {
                store.setAuthState(OrgAccessState.NONE)
            }
            return
        }

        if (store.appKind != AppKind.ENTERPRISE) {
            store.setAuthState(OrgAccessState.NONE)
            return
        }

        try {
            // An enterprise user with no org is probed with refreshProjects. Only its two error
            // codes change the state; other failures leave it as it was.
            api.refreshProjects()
            store.setAuthState(OrgAccessState.NONE)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: ApiException) {
            when (e.code) {
                "not_in_org" -> store.setAuthState(OrgAccessState.NOT_IN_ORG)
                "org_disabled" -> store.setAuthState(OrgAccessState.ORG_DISABLED)
            }
        } catch (e: Exception) {
            DiagLog.log("组织状态探测失败：$e")
        }
    }
}

/** Moved here from OfflineUtils.kt: the message for an invite's outcome, from the error code if any. */
fun inviteResultFor(code: String?, message: String, alreadyMember: Boolean): InviteResultMessage {
    // With no error code, the alreadyMember flag alone decides between already a member and joined.
    if (code == null) return if (alreadyMember) AlreadyMemberResult.ALREADY_MEMBER else JoinSuccessResult.JOIN_SUCCESS
    // Unknown codes fall back to the server message, or to a fixed default text when that message
    // is empty.
    return when (code) {
        "no_base_url", "network" -> InviteErrorResult.NETWORK_ERROR
        "invite_invalid" -> InviteErrorResult.EXPIRED_QR
        "already_in_other_org" -> InviteErrorResult.BOUND_OTHER_SCHOOL
        "phone_required" -> InviteErrorResult.NEED_LOGIN
        else -> OtherResult(message.ifEmpty { "操作失败，请稍后重试" })
    }
}
