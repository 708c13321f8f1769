package app.ui

import androidx.compose.ui.platform.ComposeView
import app.offline.SessionStore
import app.telemetry.Telemetry
import com.belvimex.panorama.MainActivity
import host.composeView
import host.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import eventually
import resetAppSingletons
import screenTexts
import server.StandInServer
import eventually
import tapText
import startAppAt
import typeText

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val server = StandInServer()
    private val url by lazy { server.start() }

    @After
    fun stop() {
        resetAppSingletons()
        server.close()
    }

    private fun startApp(): Pair<org.robolectric.android.controller.ActivityController<MainActivity>, ComposeView> {
        val controller = startAppAt(url)
        val view = composeView(controller.get())
        settle(view)
        return controller to view
    }

    private fun texts(view: ComposeView) = screenTexts(view).map { it.first }

    /** Agrees to the terms, enters the phone and asks for a code; returns the code the app puts into the code field. */
    private fun requestCode(view: ComposeView, phone: String): String {
        Telemetry.setConsent(true)
        settle(view)
        tapText(view, "未勾选")
        tapText(view, "手机号")
        typeText(view, phone)
        tapText(view, "获取验证码")
        // the code comes back from the server, on a loaded machine after a while
        val code = Regex("\\d{4,8}")
        eventually { settle(view, 100); texts(view).any { code.matches(it) } }
        return texts(view).first { code.matches(it) }
    }

    private fun deleteChars(view: ComposeView, count: Int) = repeat(count) {
        view.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL))
        view.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DEL))
    }

    @Test
    fun wrongCodeIsRefusedRightCodeSignsInAndTheSessionSurvivesARestartUntilSignOut() {
        var (controller, view) = startApp()
        val code = requestCode(view, "13800138000")
        // The resend button counts the 60 s down, a second a step (countdownTimer).
        val seconds = { texts(view).firstNotNullOfOrNull { Regex("重新获取（(\\d+)秒）").find(it)?.groupValues?.get(1)?.toInt() } ?: 0 }
        val first = seconds()
        assertTrue(texts(view).toString(), first > 0 && eventually { settle(view, 200); seconds() in 1 until first })

        tapText(view, code)
        deleteChars(view, code.length)
        typeText(view, "000000")
        tapText(view, "登录")
        assertTrue(texts(view).toString(), eventually { settle(view, 100); "验证码错误" in texts(view) })

        tapText(view, "000000")
        deleteChars(view, 6)
        typeText(view, code)
        tapText(view, "登录")
        assertTrue(texts(view).toString(), eventually { settle(view, 100); "我的" in texts(view) })
        assertEquals("用户8000", SessionStore.getInstance(RuntimeEnvironment.getApplication()).nickname)

        // A restart keeps the session: the stored token is read back.
        controller.pause().stop().destroy()
        SessionStore.instance = null
        startApp().let { controller = it.first; view = it.second }
        assertTrue(texts(view).toString(), "我的" in texts(view))

        tapText(view, "我的")
        // 退出登录 ends the profile, below the fold: the profile is scrolled up first.
        host.drag(view, 360f, 1300f, 360f, 300f)
        tapText(view, "退出登录")
        assertTrue(texts(view).toString(), "手机号登录" in texts(view))
        assertFalse(SessionStore.getInstance(RuntimeEnvironment.getApplication()).hasToken())
        // Sign-out (DeferredAction kind 14) tracks logout_click and flushes the queue before it signs out.
        val events = { server.telemetryBatches.flatMap { b -> b.getJSONArray("events").let { e -> (0 until e.length()).map { e.getJSONObject(it) } } } }
        assertTrue(eventually { events().any { it.getString("name") == "logout_click" } })
    }

    @Test
    fun aCodeCanBeRequestedAgainAfterARefusedRequest() {
        val (_, view) = startApp()
        // Nothing listens on port 1: the request is refused at once.
        SessionStore.getInstance(RuntimeEnvironment.getApplication()).baseUrl = "http://127.0.0.1:1"
        Telemetry.setConsent(true)
        settle(view)
        tapText(view, "未勾选")
        tapText(view, "手机号")
        typeText(view, "13800138000")
        tapText(view, "获取验证码")
        assertTrue(texts(view).toString(), eventually { settle(view, 100); "网络不可用，请检查网络后重试" in texts(view) })

        SessionStore.getInstance(RuntimeEnvironment.getApplication()).baseUrl = url
        tapText(view, "获取验证码")
        assertTrue(texts(view).toString(), eventually { settle(view, 100); "验证码已发送至 13800138000" in texts(view) })
    }

    @Test
    fun aPhoneNumberThatIsNotElevenDigitsStartingWithOneIsRefused() {
        val (_, view) = startApp()
        Telemetry.setConsent(true)
        settle(view)
        tapText(view, "未勾选")
        tapText(view, "手机号")
        typeText(view, "23800138000")
        tapText(view, "获取验证码")
        assertTrue(texts(view).toString(), "请输入 11 位手机号" in texts(view))

        // The number put right, a code is sent and put into its field.
        tapText(view, "手机号")
        deleteChars(view, 11)
        typeText(view, "13800138000")
        tapText(view, "获取验证码")
        assertTrue(texts(view).toString(), eventually { settle(view, 100); "验证码已发送至 13800138000" in texts(view) && texts(view).any { Regex("\\d{4,8}").matches(it) } })
    }

    @Test
    fun withoutAcceptingTheTermsNoCodeIsRequested() {
        val (_, view) = startApp()
        Telemetry.setConsent(true)
        settle(view)
        tapText(view, "手机号")
        typeText(view, "13800138000")
        tapText(view, "获取验证码")
        settle(view, 1000)
        assertTrue(texts(view).toString(), "获取验证码" in texts(view))
    }

    @Test
    fun theFormsLegalLinksOpenTheirPagesInTheAppAndBackOrCloseReturnsToTheForm() {
        val (controller, view) = startApp()
        Telemetry.setConsent(true)
        settle(view)
        // 《隐私政策》 in the consent row, where a person taps it (as in the README's example). The
        // stand-in serves plain http, which the in-app page refuses to load: its panel says so,
        // under the server's host as the title, and no browser is started.
        host.tap(view, 395f, 458f)
        settle(view)
        assertTrue(texts(view).toString(), "127.0.0.1" in texts(view))
        assertTrue(texts(view).any { it.startsWith("该链接不是 https") })
        assertEquals(null, org.robolectric.Shadows.shadowOf(controller.get()).nextStartedActivity)
        controller.get().onBackPressed()
        settle(view)
        assertFalse(texts(view).any { it.startsWith("该链接不是 https") })
        tapText(view, "未勾选")
        assertTrue(texts(view).toString(), "已勾选" in texts(view))

        // Over https the page loads (the log names it without its query), with no panel; the close
        // mark at the title bar's start closes it.
        SessionStore.getInstance(RuntimeEnvironment.getApplication()).baseUrl = "https://pages.example"
        org.robolectric.shadows.ShadowLog.clear()
        host.tap(view, 520f, 458f)
        settle(view)
        assertTrue(texts(view).toString(), "pages.example" in texts(view))
        assertFalse(texts(view).any { it.startsWith("该链接") })
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("PanoramaDiag").any { it.msg == "[BannerWeb] open pages.example/terms" })
        host.tap(view, 68f, 44f)
        settle(view)
        assertFalse("pages.example" in texts(view))
        assertTrue("已勾选" in texts(view))
    }
}
