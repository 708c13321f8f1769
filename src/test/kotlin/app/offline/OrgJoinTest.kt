package app.offline

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resetAppSingletons
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class OrgJoinTest {
    private val server = StandInServer()
    /**
     * The server starts as the test class is constructed, and its address is kept for the backend
     * prefs.
     */
    private val baseUrl = server.start()

    @After
    fun stop() {
        resetAppSingletons()
        server.close()
    }

    private fun signedIn(phone: String): SessionStore {
        RuntimeEnvironment.getApplication().getSharedPreferences("backend", Context.MODE_PRIVATE).edit()
            .putString("baseUrl", baseUrl).putBoolean("baseUrlManuallySet", true).commit()
        val session = SessionStore(RuntimeEnvironment.getApplication())
        val api = PanoramaApi(session)
        val login = runBlocking { api.loginWithPhone(phone, api.requestSmsCode(phone).debugCode!!) }
        session.saveSession(login.token, login.userId, login.nickname)
        return session
    }

    /**
     * An invite link's last path segment is its code, e.g. ".../invite/abc" gives "abc".
     */
    private fun codeOf(link: String) = link.substringAfterLast('/')

    @Test
    fun eachInviteOutcomeHasItsMessageAndAJoinRefreshesTheOrganisation() = runBlocking {
        val session = signedIn("13700137000")
        val orgs = OrgManager.getCache(session)
        val code = codeOf(server.createInvite("实验中学"))

        // validMillis = -1 makes an invite that has already expired; an unknown code gets the same
        // EXPIRED_QR result.
        assertEquals(InviteErrorResult.EXPIRED_QR, orgs.joinOrg(codeOf(server.createInvite("旧校", validMillis = -1))))
        assertEquals(InviteErrorResult.EXPIRED_QR, orgs.joinOrg("unknown-invite-code-0001"))
        // getInviteCode resolves a code to the school name without joining.
        assertEquals("实验中学", orgs.getInviteCode(code))
        assertEquals("加入成功", orgs.joinOrg(code).message)
        assertEquals("实验中学", session.organization.orgName)
        assertEquals(AlreadyMemberResult.ALREADY_MEMBER, orgs.joinOrg(code))
        assertEquals(InviteErrorResult.BOUND_OTHER_SCHOOL, orgs.joinOrg(codeOf(server.createInvite("第二中学"))))

        // With the server closed, the same code now fails at the network level.
        server.close()
        assertEquals(InviteErrorResult.NETWORK_ERROR, orgs.joinOrg(code))
    }
}
