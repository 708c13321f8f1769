/*
 * Checks the home screen's project list against a StandInServer: listing, pull-to-refresh, the
 * refresh button, creating a project from gallery panoramas, publishing and sharing,
 * stale-revision handling, preview and delete. startSignedIn prepares everything the app expects
 * before launch, in order: it points the app at the server, signs in over HTTP, creates any
 * projects, saves the session, sets telemetry consent, then starts the activity and waits for
 * banners and the named projects. call() sends requests as the same user, because it reads the
 * token that startSignedIn stores, so tests can change server state behind the app's back. After
 * each test, stop() resets the singletons and closes the server.
 */
package app.ui

import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import app.offline.OfflinePackageStore
import app.offline.SessionStore
import app.telemetry.Telemetry
import host.composeView
import host.settle
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import awaitHomeBanners
import eventually
import resetAppSingletons
import screenTexts
import serverCall
import server.StandInServer
import startAppAt
import tapText
import typeText
import java.io.File
import panorama.PanoramaGallery

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val server = StandInServer()
    private val url by lazy { server.start() }
    /**
     * Empty until startSignedIn signs in; call() before that sends an empty token.
     */
    private var token = ""

    @After
    fun stop() {
        resetAppSingletons()
        server.close()
    }

    /** A request to the server stand-in as the signed-in user; the JSON it answers. */
    private fun call(method: String, path: String, body: JSONObject? = null) = serverCall(url, token, method, path, body)

    /** Signs in at the server stand-in, keeps the session as the app does, and starts the app on its home. */
    private fun startSignedIn(vararg projects: String): ComposeView {
        host.pointAppAt(url)
        // The SMS-code response carries debug_code, so no real message is needed to finish the
        // phone login.
        val code = call("POST", "/v1/auth/sms-code", JSONObject().put("phone", "13800138000")).getString("debug_code")
        val login = call("POST", "/v1/auth/phone", JSONObject().put("phone", "13800138000").put("code", code))
        token = login.getString("token")
        // Projects are created before the app starts, so its first load already lists them.
        projects.forEach { call("POST", "/v1/projects", JSONObject().put("name", it).put("panoramas", JSONArray())) }
        // Saving the session where the app reads it makes the app start signed in instead of on
        // the sign-in screen.
        SessionStore.getInstance(RuntimeEnvironment.getApplication())
            .saveSession(token, login.getJSONObject("user").getString("id"), "用户8000")
        Telemetry.setConsent(true)
        val view = composeView(startAppAt(url).get())
        awaitHomeBanners(view)
        assertShown(view, *projects)
        return view
    }

    private fun texts(view: ComposeView) = screenTexts(view).map { it.first }

    /** Waits up to five seconds for all of expected to be on screen. */
    private fun assertShown(view: ComposeView, vararg expected: String) {
        // Up to 20 checks with 250 ms settles between them, about five seconds, returning as soon
        // as every expected text is present.
        repeat(20) { if (texts(view).containsAll(expected.toList())) return; settle(view, 250) }
        // The final check passes the screen texts as the message, so a failure shows what was on
        // screen.
        assertTrue(texts(view).toString(), texts(view).containsAll(expected.toList()))
    }

    private fun onlyProject() = call("GET", "/v1/projects").getJSONArray("projects").getJSONObject(0)

    @Test
    fun homeListsMyProjectsAPullReloadsThemAndOneRefreshes() {
        val view = startSignedIn("湖边")
        call("POST", "/v1/projects", JSONObject().put("name", "山顶").put("panoramas", JSONArray()))
        // The second element of a screen text is its position, used as the start of the pull.
        val card = screenTexts(view).first { it.first == "湖边" }.second
        // Dragging 600 px down from the card is the pull that reloads the list, bringing in the
        // project added after launch.
        host.drag(view, card.x, card.y, card.x, card.y + 600f)
        assertShown(view, "湖边", "山顶")

        // Index 0 is taken to be 山顶, the project created last; the renames and assertions that
        // follow depend on that order.
        val hill = call("GET", "/v1/projects").getJSONArray("projects").getJSONObject(0)
        // The PATCH carries the current revision, so the server accepts the rename.
        call("PATCH", "/v1/projects/" + hill.getString("id"), JSONObject().put("revision", hill.getLong("revision")).put("name", "山顶日出"))
        tapText(view, "刷新")
        settle(view, 1000)
        assertShown(view, "山顶日出", "湖边")
    }

    @Test
    fun aSessionTheServerNoLongerKnowsReturnsToSignIn() {
        host.pointAppAt(url)
        // A token the server never issued: its rejection must clear the saved token and return to
        // phone sign-in.
        SessionStore.getInstance(RuntimeEnvironment.getApplication()).saveSession("stale", "someone", "用户")
        Telemetry.setConsent(true)
        val view = composeView(startAppAt(url).get())
        settle(view, 1500)
        assertShown(view, "手机号登录")
        assertFalse(SessionStore.getInstance(RuntimeEnvironment.getApplication()).hasToken())
    }

    @Test
    fun aProjectFromTwoGalleryPanoramasHasAScenePerPanoramaInTheOrderPicked() {
        val gallery = File(RuntimeEnvironment.getApplication().filesDir, "gallery").apply { mkdirs() }
        // a.jpg is made two hours old and b.jpg one hour old, with different sizes and contents,
        // so the two entries differ.
        File(gallery, "a.jpg").apply { writeBytes(ByteArray(3000) { 1 }); setLastModified(System.currentTimeMillis() - 7_200_000) }
        File(gallery, "b.jpg").apply { writeBytes(ByteArray(2000) { 2 }); setLastModified(System.currentTimeMillis() - 3_600_000) }
        // The gallery entries' ids are their file names, mapped to the titles the picker shows, so
        // the taps below can find each file.
        val titles = (PanoramaGallery(RuntimeEnvironment.getApplication()).listEntries() as List<panorama.PanoramaEntry>).associate { it.id to it.displayTitle() }
        val view = startSignedIn()
        tapText(view, "新建项目")
        tapText(view, "项目名称")
        typeText(view, "湖边一日")
        // Picking b before a checks that the scene order follows the picks and not the files' ages
        // or names.
        tapText(view, titles.getValue("b.jpg"))
        tapText(view, titles.getValue("a.jpg"))
        tapText(view, "创建")
        settle(view, 2000)

        assertShown(view, "湖边一日", "2 个场景 · 未发布")
        val scenes = onlyProject().getJSONArray("panoramas")
        assertEquals("场景 1", scenes.getJSONObject(0).getString("title"))
        // The first scene's pano_id is b.jpg's file digest, which ties the scene to the file
        // picked first.
        assertEquals(app.offline.fileDigest(File(gallery, "b.jpg")), scenes.getJSONObject(0).getString("pano_id"))
        // Two panoramas on the server, one for each picked file.
        assertEquals(2, call("GET", "/v1/panoramas").getJSONArray("panoramas").length())
    }

    @Test
    fun publishingLetsTheLinkBeSharedAndUnpublishingTakesItBack() {
        val view = startSignedIn("湖边")
        tapText(view, "发布")
        settle(view, 1000)
        assertShown(view, "0 个场景 · 已发布")
        assertTrue(onlyProject().getBoolean("published"))

        tapText(view, "分享")
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is the project name, a newline, then the server's share_url.
        assertEquals("湖边\n" + onlyProject().getString("share_url"), share.getStringExtra(Intent.EXTRA_TEXT))

        tapText(view, "取消发布")
        settle(view, 1000)
        assertShown(view, "0 个场景 · 未发布")
        assertFalse(onlyProject().getBoolean("published"))
    }

    @Test
    fun publishingAStaleRevisionLoadsTheLatestAndSaysSo() {
        val view = startSignedIn("湖边")
        // Revision 1 is the project's current revision, so this rename succeeds and leaves the app
        // holding an older revision.
        call("PATCH", "/v1/projects/" + onlyProject().getString("id"), JSONObject().put("revision", 1).put("name", "湖边日落"))
        tapText(view, "发布")
        settle(view, 1000)
        assertShown(view, "湖边日落", "项目已在别处修改，已载入最新版本")
        // The app's publish with the old revision is refused, so the project stays unpublished.
        assertFalse(onlyProject().getBoolean("published"))
    }

    @Test
    fun previewOpensTheProjectsPreviewPage() {
        val view = startSignedIn("湖边")
        var intent: Intent? = null
        // nextStartedActivity removes the activity it returns, so the first one found is kept in
        // intent and later calls cannot lose it.
        val started = { settle(view, 100); intent = intent ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        // A tap that lands while the list still moves (the banners' images coming in) misses: tap again.
        tapText(view, "预览")
        // If nothing starts within 7.5 s, the first tap is taken to have missed and the button is
        // tapped once more.
        if (!eventually(7_500, started)) tapText(view, "预览")
        assertTrue(texts(view).toString(), eventually(condition = started))
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        assertEquals(onlyProject().getString("preview_url"), intent.dataString)
    }

    @Test
    fun deletingAProjectRemovesItOnTheServerAndItsLocalMarker() {
        val view = startSignedIn("湖边")
        val id = onlyProject().getString("id")
        val prefs = OfflinePackageStore.getRepository(RuntimeEnvironment.getApplication()).prefs
        // commit() writes synchronously, so the marker is stored before the delete is tapped.
        prefs.edit().putBoolean("submittedHere.$id", true).commit()
        tapText(view, "删除")
        // The first tap opens a confirmation; this one confirms it.
        tapText(view, "删除项目")
        settle(view, 1000)

        assertFalse(texts(view).toString(), "湖边" in texts(view))
        assertEquals(0, call("GET", "/v1/projects").getJSONArray("projects").length())
        // Deleting also removes the project's local submittedHere marker from the repository's
        // prefs.
        assertFalse(prefs.contains("submittedHere.$id"))
    }
}
