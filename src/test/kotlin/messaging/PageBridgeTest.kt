package messaging

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import app.offline.PanoramaApi
import app.offline.SessionStore
import app.webbridge.BridgeReplier
import com.belvimex.panorama.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import resetAppSingletons
import server.StandInServer
import startAppAt
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PageBridgeTest {
    private val server = StandInServer()
    private val url by lazy { server.start() }

    @After
    fun stop() {
        resetAppSingletons()
        server.close()
    }

    /** Signs in at the stand-in and starts the app; returns the activity and the session token. */
    private fun signedInApp(): Pair<MainActivity, String> {
        host.pointAppAt(url)
        val session = SessionStore.getInstance(RuntimeEnvironment.getApplication())
        val token = runBlocking {
            val api = PanoramaApi(session)
            val login = api.loginWithPhone("13800001234", api.requestSmsCode("13800001234").debugCode)
            session.saveSession(login.token, login.userId, login.nickname)
            login.token
        }
        return startAppAt(url).get() to token
    }

    private fun page(activity: MainActivity) = host.bridgedPage(activity)

    private fun reply(replier: BridgeReplier, id: String) = host.pageReply(replier, id)!!

    @Test
    fun sessionRequestGetsTheTokenForcedOrUnknownCallsGetErrors() {
        val (activity, token) = signedInApp()
        val (bridge, replier) = page(activity)

        bridge.postMessage("""{"id":"1","method":"session","params":{"force":false}}""")
        val session = reply(replier, "1")
        assertEquals(true, session.getBoolean("ok"))
        assertEquals(token, session.getJSONObject("payload").getString("token"))

        bridge.postMessage("""{"id":"2","method":"session","params":{"force":true}}""")
        assertEquals("login_required", reply(replier, "2").getJSONObject("payload").getString("code"))

        bridge.postMessage("""{"id":"3","method":"openCamera"}""")
        val unknown = reply(replier, "3")
        assertEquals(false, unknown.getBoolean("ok"))
        assertEquals("unknown_method", unknown.getJSONObject("payload").getString("code"))
    }

    @Test
    fun pickedImageIsUploadedAndItsUrlGoesBackToThePage() {
        val (activity, _) = signedInApp()
        val (bridge, replier) = page(activity)
        bridge.postMessage("""{"id":"7","method":"pickImage"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("7", replier.channel)

        // The picker's result: an image the user picked, handed on as the host's picker callback does.
        val picked = File.createTempFile("picked", ".png")
        picked.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        host.pagePicked(activity, replier, picked)

        val upload = reply(replier, "7")
        assertEquals(upload.toString(), true, upload.getBoolean("ok"))
        val uploadedUrl = upload.getJSONObject("payload").getString("url")
        assertArrayEquals(server.uploaded(uploadedUrl.substringAfter("$url/objects/")), URL(uploadedUrl).readBytes())
    }

    @Test
    fun weChatShareWithoutWeChatShowsTheMessageAndAnswersThePage() {
        val (activity, _) = signedInApp()
        val (bridge, replier) = page(activity)
        bridge.postMessage("""{"id":"9","method":"share","params":{"scene":"session","title":"全景","url":"$url/p/1","image":""}}""")
        val share = reply(replier, "9")
        assertEquals(false, share.getBoolean("ok"))
        assertEquals("请先安装微信。", share.getJSONObject("payload").getString("message"))
        assertEquals("请先安装微信。", ShadowToast.getTextOfLatestToast())
    }
}
