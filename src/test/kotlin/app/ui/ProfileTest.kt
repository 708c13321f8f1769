package app.ui

import android.view.KeyEvent
import androidx.compose.ui.platform.ComposeView
import app.offline.OrgManager
import app.offline.PanoramaApi
import app.offline.SessionStore
import app.telemetry.Telemetry
import host.composeView
import host.settle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resetAppSingletons
import screenTexts
import server.StandInServer
import startAppAt
import eventually
import colourAt
import near
import tapText
import typeText
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val server = StandInServer()
    private val url by lazy { server.start() }

    @After
    fun stop() {
        System.clearProperty("picker.image")
        System.clearProperty("camera.frame")
        resetAppSingletons()
        server.close()
    }

    private val session get() = SessionStore.getInstance(RuntimeEnvironment.getApplication())

    /** Starts the app signed in as phone's user (the sign-in screen's own steps are SignInTest's), on the profile. */
    private fun openProfile(phone: String = "13900139000"): ComposeView {
        val controller = startAppAt(url)
        Telemetry.setConsent(true)
        runBlocking {
            val api = PanoramaApi(session)
            val login = api.loginWithPhone(phone, api.requestSmsCode(phone).debugCode!!)
            session.saveSession(login.token, login.userId, login.nickname)
        }
        val view = composeView(controller.get())
        tapText(view, "我的")
        return view
    }

    private fun texts(view: ComposeView) = screenTexts(view).map { it.first }

    /** Lets the screen run until text shows (up to five seconds), for work that goes through the server. */
    private fun awaitText(view: ComposeView, text: String, millis: Long = 15_000) =
        assertTrue(texts(view).toString(), eventually(millis) { settle(view, 100); text in texts(view) })

    private fun me() = runBlocking { PanoramaApi(session).fetchCurrentUser() }

    @Test
    fun anEmptyNicknameIsRefusedAndANewOneIsSaved() {
        val view = openProfile()
        // The nickname field: a tap on its middle puts the cursor at the end.
        val field = screenTexts(view).last { it.first == "用户9000" }.second
        host.tap(view, field.x, field.y)
        settle(view)
        repeat(7) {
            view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        }
        settle(view)
        assertTrue(texts(view).toString(), "昵称不能为空" in texts(view))
        tapText(view, "保存")
        assertEquals("用户9000", me().user.nickname)

        typeText(view, "小明")
        tapText(view, "保存")
        awaitText(view, "资料已保存")
        assertEquals("小明", me().user.nickname)
        assertEquals("小明", session.nickname)
    }

    @Test
    fun aPickedAvatarIsUploadedAndSetOnTheAccount() {
        val image = File.createTempFile("avatar", ".png")
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB).apply { createGraphics().apply { color = java.awt.Color(0xE03030); fillRect(0, 0, 64, 48) } }, "png", image)
        System.setProperty("picker.image", image.path)
        val view = openProfile()
        tapText(view, "更换头像")
        // The pick opens the crop; a drag moves the picture under the circle, 确定 takes the cut.
        assertTrue(texts(view).toString(), "裁剪头像" in texts(view))
        host.drag(view, 360f, 700f, 200f, 650f)
        settle(view)
        tapText(view, "确定")
        assertFalse(texts(view).toString(), "裁剪头像" in texts(view))
        assertTrue(texts(view).toString(), "撤销选择" in texts(view))
        tapText(view, "保存")
        awaitText(view, "资料已保存")
        val avatarUrl = me().user.avatarUrl
        assertTrue(avatarUrl, avatarUrl.startsWith(url))
        assertEquals(avatarUrl, session.avatarUrl)
        // The uploaded JPEG is the picked picture, and the saved avatar (loaded from its URL once 移除头像 shows) shows it.
        val uploaded = ImageIO.read(URL(avatarUrl))
        assertTrue(near(uploaded.getRGB(uploaded.width / 2, uploaded.height / 2), 0xE03030))
        val avatarShows = {
            settle(view, 100)
            val centre = screenTexts(view).firstOrNull { it.first == "头像" }?.second
            "移除头像" in texts(view) && centre != null && near(colourAt(view, centre.x.toInt(), centre.y.toInt()), 0xE03030)
        }
        assertTrue(eventually(condition = avatarShows))

        // Signed out and in again through the form, the profile shows the account's avatar again (ProjectViewModel.loadUser).
        host.drag(view, 360f, 1300f, 360f, 300f)
        tapText(view, "退出登录")
        awaitText(view, "手机号登录")
        tapText(view, "未勾选")
        tapText(view, "手机号")
        typeText(view, "13900139000")
        tapText(view, "获取验证码")
        awaitText(view, "验证码已发送至 13900139000")
        tapText(view, "登录")
        awaitText(view, "我的")
        tapText(view, "我的")
        assertTrue(texts(view).toString(), eventually(condition = avatarShows))
    }

    @Test
    fun aRemovedAvatarIsClearedFromTheAccount() {
        val view = openProfile()
        val user = runBlocking {
            val api = PanoramaApi(session)
            val grant = api.createAvatarUpload()
            api.putBytes(grant, byteArrayOf(1, 2, 3))
            api.updateProfile(null, grant.key)
        }
        // The session keeps the avatar, as after a save here.
        session.avatarUrl = user.avatarUrl
        session.publishState()
        tapText(view, "移除头像")
        tapText(view, "保存")
        awaitText(view, "资料已保存")
        assertEquals("", me().user.avatarUrl)
    }

    @Test
    fun aScannedInviteIsConfirmedAndJoinsTheOrganisation() {
        val view = openProfile()
        val link = server.createInvite("实验中学")
        // The camera sees a QR code of a link to another host first: refused on the scan screen.
        val qr = File.createTempFile("invite", ".png")
        host.writeQrPng(link.replace("127.0.0.1", "other.example"), qr)
        System.setProperty("camera.frame", qr.path)
        tapText(view, "扫码加入")
        awaitText(view, "无法识别，请扫描有效的邀请二维码")
        val valid = File.createTempFile("invite", ".png")
        host.writeQrPng(link, valid)
        System.setProperty("camera.frame", valid.path)
        // A loaded machine analyses the camera's frames slowly.
        awaitText(view, "是否确认加入【实验中学】？", 40_000)
        assertEquals(emptyList<String>(), server.members("实验中学"))
        tapText(view, "确认加入")
        awaitText(view, "组织：实验中学")
        awaitText(view, "加入成功")
        assertEquals(listOf("用户9000"), server.members("实验中学"))
    }

    @Test
    fun leavingTheOrganisationEndsTheMembership() {
        val view = openProfile()
        // Joined as the scan screen joins (aScannedInviteIsConfirmedAndJoinsTheOrganisation), through OrgManager.
        val code = server.createInvite("实验中学").substringAfterLast('/')
        runBlocking { OrgManager.getCache(session).joinOrg(code) }
        awaitText(view, "组织：实验中学")
        assertEquals(listOf("用户9000"), server.members("实验中学"))

        tapText(view, "退出组织")
        awaitText(view, "扫码加入")
        assertEquals(emptyList<String>(), server.members("实验中学"))
    }

    @Test
    fun anAdminCannotLeave() {
        val view = openProfile()
        val code = server.createInvite("实验中学", admin = true).substringAfterLast('/')
        runBlocking { OrgManager.getCache(session).joinOrg(code) }
        awaitText(view, "组织：实验中学")
        tapText(view, "退出组织")
        awaitText(view, "组织管理员不能退出组织，请先移交管理员")
        assertEquals(listOf("用户9000"), server.members("实验中学"))
    }

    @Test
    fun deletingTheAccountReturnsToSignInAndTheNextSignInIsANewAccount() {
        val view = openProfile()
        val deletedId = session.userId
        tapText(view, "注销账号")
        tapText(view, "确认注销")
        awaitText(view, "手机号登录")
        assertFalse(session.hasToken())

        val api = PanoramaApi(session)
        val again = runBlocking { api.loginWithPhone("13900139000", api.requestSmsCode("13900139000").debugCode!!) }
        assertNotEquals(deletedId, again.userId)
    }

    @Test
    fun aSessionTheServerNoLongerKnowsCountsAsDeleted() {
        val view = openProfile()
        session.token = "expired"
        tapText(view, "注销账号")
        tapText(view, "确认注销")
        awaitText(view, "手机号登录")
        // Done as after a deletion: the whole account is cleared, not only the token as any 401 does.
        assertNull(session.userId)
    }
}
