/*
 * Drives the signed-in home screen under Robolectric against a StandInServer to check the banner
 * carousel, the banner image cache, the lead form and the invite-friends share. The server, its
 * URL, the activity controller and the ComposeView are chained lazy properties, so the first read
 * of view starts the server and launches the signed-in activity. After each test, stop() resets
 * the app singletons and closes the server. The shown banner is found by sampling one pixel and
 * matching its colour, and screen text is read from the Compose tree.
 */
package app.ui

import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import app.offline.imageCache
import app.offline.loadScaledBitmap
import colourAt
import eventually
import host.composeView
import host.settle
import host.drag
import host.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resetAppSingletons
import screenTexts
import server.StandInServer
import startSignedInAt
import tapText
import typeText

@RunWith(RobolectricTestRunner::class)
class HomeBannersTest {
    private val server = StandInServer()
    /**
     * Lazy, so the server starts only when something first needs its URL, which here is the
     * controller.
     */
    private val url by lazy { server.start() }
    private val controller by lazy { startSignedInAt(url) }
    /**
     * Settled once on creation, so every test begins from a composed, idle home screen.
     */
    private val view: ComposeView by lazy { composeView(controller.get()).also { settle(it) } }

    @After
    fun stop() {
        resetAppSingletons()
        server.close()
    }

    // The stand-in's banner colours, in their sort order; the carousel sits below the nickname.
    private val banners = listOf(0x1E88E5, 0x43A047, 0xFB8C00)

    /**
     * Samples the pixel at (200, 200) and maps its colour to a banner index; any colour outside
     * the list gives -1, which also stands for "no banner shown".
     */
    private fun shownBanner(): Int = banners.indexOf(colourAt(view, 200, 200))

    private fun texts() = screenTexts(view).map { it.first }

    @Test
    fun bannersShowTurnBySwipeAndByThemselvesAndATapOpensTheBannersPage() {
        // The first wait is long because banners and their images load over the network before any
        // colour can match.
        assertTrue(eventually(30_000) { settle(view, 100); shownBanner() >= 0 })
        val first = shownBanner()
        // A leftward swipe from x 600 to x 100 advances the carousel one step; with first = 2 the
        // expected index wraps to (2 + 1) % 3 = 0.
        drag(view, 600f, 240f, 100f, 240f)
        assertTrue(eventually { settle(view, 100); shownBanner() == (first + 1) % 3 })
        // Left alone, the carousel turns on by itself, and keeps looping (its 3 s are the device's
        // clock, moved on here so that a loaded machine's slow frames don't stretch them).
        assertTrue(eventually(30_000) {
            // Each attempt moves the device clock on by 500 ms, so the carousel's own timer fires
            // after a handful of attempts; from first = 1 the swipe gives 2, and the automatic
            // turn then wraps to 0.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            settle(view, 100); shownBanner() == (first + 2) % 3
        })
        tap(view, 360f, 240f)
        settle(view)
        // The banner's page opens in the app: the stand-in's host as its title, and, as it serves
        // plain http, the panel that says the page can't be opened in the app; back closes it.
        assertEquals(null, shadowOf(controller.get()).nextStartedActivity)
        assertTrue(texts().toString(), "127.0.0.1" in texts() && texts().any { it.startsWith("该链接不是 https") })
        controller.get().onBackPressed()
        settle(view)
        assertTrue(texts().toString(), "127.0.0.1" !in texts() && "邀请好友下载" in texts())
    }

    @Test
    fun withTheServerGoneTheHomeShowsNoBannersAndKeepsRunning() {
        // Reading controller forces the lazy chain, so the app is launched and signed in while the
        // server is still up; closing it afterwards leaves the banner requests to fail.
        controller
        server.close()
        settle(view, 1500)
        assertEquals(-1, shownBanner())
        // The lead-form entry comes with the server's answer, so it is absent here, while the
        // invite entry proves the home still renders.
        assertTrue(texts().toString(), "思政全景工具，详情请咨询" !in texts() && "邀请好友下载" in texts())
    }

    @Test
    fun bannerImagesAreCachedByTheirBytesAndLoadedWithinTheRequestedSize() {
        assertTrue(eventually(30_000) { settle(view, 100); shownBanner() >= 0 })
        val images = (1..3).map { "$url/images/banner-$it.png" }
        val cached = imageCache.snapshot()
        assertTrue(cached.keys.toString(), cached.keys.containsAll(images))
        // The cache's size equals the summed byteCount of its bitmaps, so entries are weighed by
        // bytes rather than counted.
        assertEquals(cached.values.sumOf { it.bitmap.byteCount }, imageCache.size())
        val scaled = loadScaledBitmap(256, images[0])!!.bitmap
        assertTrue("${scaled.width}", scaled.width <= 256)
        // An image the server does not have yields null rather than an exception.
        assertEquals(null, loadScaledBitmap(256, "$url/images/none.png"))
    }

    @Test
    fun leadFormRefusesABadPhoneWithTheAppsMessageAndSendsAGoodOneOnce() {
        assertTrue(eventually { settle(view, 100); "思政全景工具，详情请咨询" in texts() })
        tapText(view, "思政全景工具，详情请咨询")
        tapText(view, "姓名")
        typeText(view, "张老师")
        tapText(view, "手机号")
        typeText(view, "12345")
        tapText(view, "提交")
        // The bad phone is refused on the device: the server has recorded no lead.
        assertTrue(eventually { settle(view, 100); "请输入正确的手机号" in texts() })
        assertEquals(0, server.leads.size)

        // Taps the phone field by its current text, then five DEL presses, each a down and an up
        // event, delete the five digits.
        tapText(view, "12345")
        repeat(5) {
            view.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL))
            view.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DEL))
        }
        typeText(view, "13912345678")
        tapText(view, "提交")
        assertTrue(eventually { settle(view, 100); "提交成功" in texts() })
        // single() also asserts that exactly one lead arrived.
        assertEquals("13912345678", server.leads.single().getString("phone"))
        assertEquals("张老师", server.leads.single().getString("name"))

        // The same phone again within the minute: the server's rate_limited, in the app's words.
        tapText(view, "关闭")
        tapText(view, "思政全景工具，详情请咨询")
        tapText(view, "手机号")
        // Only the phone is typed on reopening; the rejection then comes from the server, since a
        // second lead is never stored.
        typeText(view, "13912345678")
        tapText(view, "提交")
        assertTrue(eventually { settle(view, 100); "提交太频繁，请稍后再试" in texts() })
        assertEquals(1, server.leads.size)
    }

    @Test
    fun inviteFriendsSharesTheDownloadTextAndLink() {
        tapText(view, "邀请好友下载")
        val chooser = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual SEND intent in EXTRA_INTENT.
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://app.example/download/360/?from=invite"))
    }
}
