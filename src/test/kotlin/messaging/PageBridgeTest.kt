/*
 * Checks the JavaScript bridge that a web page inside the app talks through. The test posts JSON
 * requests to the MessageBridge that bridgedPage returns, and reads the JSON that BridgeReplier
 * hands back through the page's __reply call. Each test first signs in at a StandInServer with
 * PanoramaApi, saves the session and starts MainActivity. The tests then cover session tokens,
 * unknown methods, image picking with upload, and sharing.
 */
package messaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import near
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
        // pointAppAt also lets the JVM send PATCH, which HttpURLConnection otherwise refuses.
        host.pointAppAt(url)
        val session = SessionStore.getInstance(RuntimeEnvironment.getApplication())
        val token = runBlocking {
            val api = PanoramaApi(session)
            // Logs in with the code that requestSmsCode returns as debugCode.
            val login = api.loginWithPhone("13800001234", api.requestSmsCode("13800001234").debugCode)
            session.saveSession(login.token, login.userId, login.nickname)
            login.token
        }
        return startAppAt(url).get() to token
    }

    private fun page(activity: MainActivity) = host.bridgedPage(activity)

    /**
     * pageReply returns null after five seconds without a matching reply; the !! turns that into a
     * failure.
     */
    private fun reply(replier: BridgeReplier, id: String) = host.pageReply(replier, id)!!

    @Test
    fun sessionRequestGetsTheTokenForcedOrUnknownCallsGetErrors() {
        val (activity, token) = signedInApp()
        val (bridge, replier) = page(activity)

        // Unforced, session answers ok with the saved token.
        bridge.postMessage("""{"id":"1","method":"session","params":{"force":false}}""")
        val session = reply(replier, "1")
        assertEquals(true, session.getBoolean("ok"))
        assertEquals(token, session.getJSONObject("payload").getString("token"))

        // Forced, it answers login_required even though a token is saved.
        bridge.postMessage("""{"id":"2","method":"session","params":{"force":true}}""")
        assertEquals("login_required", reply(replier, "2").getJSONObject("payload").getString("code"))

        // A method the bridge does not know answers ok false with unknown_method.
        bridge.postMessage("""{"id":"3","method":"openCamera"}""")
        val unknown = reply(replier, "3")
        assertEquals(false, unknown.getBoolean("ok"))
        assertEquals("unknown_method", unknown.getJSONObject("payload").getString("code"))
    }

    /** A page's pickImage (request id 7), answered by the picker with file as the host's picker callback does; the page's answer. */
    private fun pickImage(file: File): org.json.JSONObject {
        val (activity, _) = signedInApp()
        val (bridge, replier) = page(activity)
        bridge.postMessage("""{"id":"7","method":"pickImage"}""")
        // Runs the queued main-thread work, so the pending pick is recorded before it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The replier's channel holds the id of the request that is waiting for a picture.
        assertEquals("7", replier.channel)
        host.pagePicked(activity, replier, file)
        return reply(replier, "7")
    }

    @Test
    fun pickedImageIsUploadedAndItsUrlGoesBackToThePage() {
        val picked = File.createTempFile("picked", ".png")
        picked.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2080C0.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val upload = pickImage(picked)
        assertEquals(upload.toString(), true, upload.getBoolean("ok"))
        val uploadedUrl = upload.getJSONObject("payload").getString("url")
        val bytes = URL(uploadedUrl).readBytes()
        // The part of the URL after /objects/ names the upload, and the bytes fetched back must
        // match what the server stored.
        assertArrayEquals(server.uploaded(uploadedUrl.substringAfter("$url/objects/")), bytes)
        // The upload is the picked picture as a JPEG of its size.
        val uploaded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // The upload keeps the 40 x 30 size, and its centre pixel keeps the fill colour within
        // near's tolerance.
        assertEquals(40 to 30, uploaded.width to uploaded.height)
        assertTrue(near(uploaded.getPixel(20, 15), 0x2080C0))
    }

    @Test
    fun aPickedFileThatIsNoImageAnswersBadImage() {
        // A file named x.png inside a fresh temporary folder, holding text, so only its name looks
        // like a picture.
        val text = File(File.createTempFile("text", "").apply { delete(); mkdirs() }, "x.png").apply { writeText("not a picture\n") }
        val answer = pickImage(text)
        assertEquals(answer.toString(), false, answer.getBoolean("ok"))
        assertEquals("bad_image", answer.getJSONObject("payload").getString("code"))
    }

    @Test
    fun weChatShareWithoutWeChatShowsTheMessageAndAnswersThePage() {
        val (activity, _) = signedInApp()
        val (bridge, replier) = page(activity)
        // A share to a chat session. Without WeChat the page gets ok false, and the same message
        // appears as a toast.
        bridge.postMessage("""{"id":"9","method":"share","params":{"scene":"session","title":"全景","url":"$url/p/1","image":""}}""")
        val share = reply(replier, "9")
        assertEquals(false, share.getBoolean("ok"))
        assertEquals("请先安装微信。", share.getJSONObject("payload").getString("message"))
        assertEquals("请先安装微信。", ShadowToast.getTextOfLatestToast())
    }
}
