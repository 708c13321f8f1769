package app.offline

import android.content.Context
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import resetAppSingletons
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class PanoramaApiTest {
    private val server = StandInServer()
    private val baseUrl = server.start()
    /**
     * Null unless a test called failingServer; stop() then skips it.
     */
    private var errorServer: HttpServer? = null

    @After
    fun stop() {
        resetAppSingletons()
        server.close()
        errorServer?.stop(0)
    }

    /** The session as the settings dialog leaves it: base URL set by hand in the "backend" prefs. */
    private fun sessionAt(url: String): SessionStore {
        RuntimeEnvironment.getApplication().getSharedPreferences("backend", Context.MODE_PRIVATE).edit()
            .putString("baseUrl", url).putBoolean("baseUrlManuallySet", true).commit()
        return SessionStore(RuntimeEnvironment.getApplication())
    }

    /** A server that answers every request with one error status and body, for errors the stand-in never gives. */
    private fun failingServer(status: Int, body: String): String {
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        failing.createContext("/") { exchange ->
            val bytes = body.toByteArray()
            // For HttpServer a length of -1 means no body, so an empty body is sent as none;
            // otherwise the exact byte count is sent.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        failing.start()
        errorServer = failing
        return "http://127.0.0.1:${failing.address.port}"
    }

    /**
     * assertThrows takes a blocking lambda, so runBlocking runs the suspend call inside it; the
     * caught ApiException is returned so its fields can be checked.
     */
    private fun apiError(call: suspend () -> Unit): ApiException =
        assertThrows(ApiException::class.java) { runBlocking { call() } }

    @Test
    fun fetchConfig() = runBlocking {
        val config = PanoramaApi(sessionAt(baseUrl)).fetchConfig()
        assertEquals(listOf("phone"), config.loginMethods)
        assertEquals(6, config.smsCodeLength)
        assertEquals(20, config.editorLimits.projectNameMaxCharacters)
        assertEquals(AppKind.CONSUMER, config.appKind)
    }

    @Test
    fun requestSmsCode() = runBlocking {
        val grant = PanoramaApi(sessionAt(baseUrl)).requestSmsCode("13800001234")
        assertEquals(300, grant.expiresInSeconds)
        assertEquals(6, grant.debugCode.length)
    }

    @Test
    fun signInWithSmsCode() = runBlocking {
        val session = sessionAt(baseUrl)
        val api = PanoramaApi(session)
        val code = api.requestSmsCode("13800001234").debugCode
        val login = api.loginWithPhone("13800001234", code)
        assertEquals("用户1234", login.nickname)
        session.saveSession(login.token, login.userId, login.nickname)
        val me = api.fetchCurrentUser()
        assertEquals(login.userId, me.user.id)
        // A newly signed-in user has no organisation.
        assertNull(me.org)
    }

    @Test
    fun unauthorisedCallClearsSession() {
        val session = sessionAt(baseUrl)
        session.saveSession("expired", "user-1", "用户")
        val error = apiError { PanoramaApi(session).fetchCurrentUser() }
        assertEquals(401, error.httpStatus)
        assertFalse(session.hasToken())
    }

    @Test
    fun forbiddenOrgCodeReachesOrgManager() {
        // A 403 whose error code is not_in_org sets authState to NOT_IN_ORG but, unlike a 401,
        // keeps the token.
        val session = sessionAt(failingServer(403, """{"error":{"code":"not_in_org","message":"未加入组织"}}"""))
        session.saveSession("token", "user-1", "用户")
        val error = apiError { PanoramaApi(session).refreshProjects() }
        assertEquals("not_in_org", error.code)
        assertEquals(OrgAccessState.NOT_IN_ORG, session.authState)
        assertTrue(session.hasToken())
    }

    @Test
    fun errorsMapToApiException() {
        val api = PanoramaApi(sessionAt(baseUrl))
        val wrongCode = apiError { api.loginWithPhone("13800001234", "000000") }
        assertEquals(listOf("invalid_code", "400", "验证码错误"), listOf(wrongCode.code, "${wrongCode.httpStatus}", wrongCode.message))
        // With no JSON body, the code becomes "http_" plus the status, e.g. 502 gives "http_502",
        // and the message is a generic one.
        val noBody = apiError { PanoramaApi(sessionAt(failingServer(502, ""))).fetchConfig() }
        assertEquals(listOf("http_502", "502", "请求失败，请稍后重试"), listOf(noBody.code, "${noBody.httpStatus}", noBody.message))
        // Once the server is closed, the failure has code "network" and httpStatus 0.
        server.close()
        val offline = apiError { api.fetchConfig() }
        assertEquals(listOf("network", "0"), listOf(offline.code, "${offline.httpStatus}"))
    }

    @Test
    fun noBaseUrlOrTokenFailsBeforeSending() {
        val session = sessionAt(baseUrl)
        // A blank base URL fails with no_base_url.
        session.baseUrl = " "
        assertEquals("no_base_url", apiError { PanoramaApi(session).fetchConfig() }.code)
        // Sent, this call would be answered 500.
        val signedOut = apiError { PanoramaApi(sessionAt(failingServer(500, ""))).fetchCurrentUser() }
        assertEquals(listOf("unauthorized", "401"), listOf(signedOut.code, "${signedOut.httpStatus}"))
    }
}
