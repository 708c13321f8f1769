package app.offline

import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.compose.runtime.mutableStateOf
import app.ui.ExportOfflinePackageJob
import app.ui.LocalFileWebViewClient
import app.ui.OfflineProjectOpener
import app.ui.PackageState
import app.ui.ReadyState
import com.belvimex.panorama.net.OfflineTransferWorker
import eventually
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import awaitHomeBanners
import resetAppSingletons
import screenTexts
import serverCall
import tapText
import app.telemetry.Telemetry
import com.belvimex.panorama.MainActivity
import host.composeView
import host.settle
import org.robolectric.Robolectric
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class OfflinePackageTest {
    private val server = StandInServer()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var store: OfflinePackageStore
    private lateinit var projectId: String

    /** Signs in at the server stand-in as the sign-in screen does, and gives the user a project. */
    @Before
    fun signIn() = runBlocking {
        host.pointAppAt(server.start())
        val session = SessionStore.getInstance(app)
        val api = PanoramaApi(session)
        // The debug code the server returns stands in for the SMS, so sign-in needs no phone.
        val login = api.loginWithPhone("13800001234", api.requestSmsCode("13800001234").debugCode)
        session.saveSession(login.token, login.userId, login.nickname)
        projectId = server.addProject(login.userId, "校园全景")
        store = OfflinePackageStore.getRepository(app)
        // Total, free and available blocks all 1,000,000, so the free-space check passes; the last
        // space test overrides this with zero.
        ShadowStatFs.registerStats(store.storage.root, 1_000_000, 1_000_000, 1_000_000)
    }

    @After
    fun stop() {
        resetAppSingletons()
        server.close()
    }

    /** Requests a package as the project card does: the size check, then the request with its id. */
    private fun request(): OfflinePackage = runBlocking {
        // The size check must return SessionStarted before the enqueue; generateId gives each
        // request a fresh id, and the package is then the store's only one.
        assertEquals(SessionStarted, store.startSession(projectId))
        assertEquals(OfflineQueued, store.enqueue(projectId, generateId("req")))
        store.state.value.packages.single()
    }

    private fun refreshUntil(condition: (OfflinePackagesUiState) -> Boolean): OfflinePackagesUiState {
        // Each round refreshes the list, blocking until done, then tests the state; 20 s, with the
        // state printed on failure.
        assertTrue(store.state.value.toString(), eventually(20_000) { runBlocking { store.refreshList(true) }; condition(store.state.value) })
        return store.state.value
    }

    @Test
    fun requestedPackageIsMadeDownloadedAndTheWorkerStopsWhenIdle() {
        // Requested from the project's sheet on the home (删除 opens it), as a person does.
        Telemetry.setConsent(true)
        // Consent is set before the activity is built.
        val view = composeView(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertTrue(eventually { settle(view, 100); screenTexts(view).any { it.first == "校园全景" } })
        // Waits for the banners so the list stops moving before anything is tapped.
        awaitHomeBanners(view)
        tapText(view, "删除")
        tapText(view, "下载离线包")
        assertTrue(eventually(20_000) { settle(view, 100); screenTexts(view).any { it.first == "已加入离线包队列" } })
        assertTrue(screenTexts(view).any { it.first == "离线包·生成中" })
        val pkg = store.state.value.packages.single()
        // submittedHere marks packages requested from this device.
        assertTrue(pkg.id in store.state.value.submittedHere)
        // The worker that the request scheduled shows its notification while it runs.
        val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        assertTrue(eventually { notifications.getNotification(OfflineTransferWorker.NOTIFICATION_ID) != null })
        val state = refreshUntil { pkg.id in it.doneIds }
        assertEquals("下载成功", state.statusOf(state.packages.single()).status.label)
        // A finished download unpacks its cover into the package's directory.
        assertTrue(File(store.storage.packageDir(store.activeUserId!!, pkg.id), "cover.jpg").isFile)
        assertTrue(eventually { settle(view, 100); screenTexts(view).any { it.first == "离线包·已生成" } })
        // Idle: the worker's next refresh ends it, and its notification goes.
        val end = System.currentTimeMillis() + 60_000
        // Polls up to 60 s for the notification to go, then asserts.
        while (notifications.getNotification(OfflineTransferWorker.NOTIFICATION_ID) != null && System.currentTimeMillis() < end) Thread.sleep(100)
        assertEquals(null, notifications.getNotification(OfflineTransferWorker.NOTIFICATION_ID))
    }

    @Test
    fun corruptedDownloadIsRefusedAndARetryFetchesItAgain() {
        // The first download is corrupted; a failed one leaves neither .done nor .part behind.
        server.corruptDownloads = 1
        val pkg = request()
        val failed = refreshUntil { pkg.id in it.failedIds }
        assertEquals("下载失败", failed.statusOf(failed.packages.single()).status.label)
        val dir = store.storage.packageDir(store.activeUserId!!, pkg.id)
        assertFalse(File(dir, ".done").exists() || File(dir, ".part").exists())
        // The retry is queued again and the second download arrives intact.
        runBlocking { assertEquals(OfflineQueued, store.retry(failed.packages.single())) }
        refreshUntil { pkg.id in it.doneIds }
    }

    @Test
    fun failedPackageIsMadeAgainOnRetry() {
        // The first build fails on the server, so the package's own status becomes FAILED rather
        // than a failed download.
        server.packageFailures = 1
        val pkg = request()
        val failed = refreshUntil { it.packages.single().status == JobStatus.FAILED }
        runBlocking { store.retry(failed.packages.single()) }
        refreshUntil { pkg.id in it.doneIds }
    }

    @Test
    fun downloadedPackageOpensAsALocalSiteAndExportsToDownloads() = runBlocking {
        val pkg = request()
        val ready = refreshUntil { pkg.id in it.doneIds }.packages.single()
        // Opened as the packages screen opens a row (OfflineProjectOpener), exported as it exports one (ExportOfflinePackageJob).
        val opened = mutableStateOf<PackageState?>(null)
        // Runs the same job the screen runs, directly; opened receives a ReadyState holding the
        // site's root.
        OfflineProjectOpener(store, ready, opened).invokeSuspend()
        val site = (opened.value as ReadyState).root
        assertTrue(File(site, "index.html").readText().contains("校园全景"))
        // The offline viewer loads files of the site only.
        val viewer = LocalFileWebViewClient(site, app)
        // Null lets WebView load the file itself; a path climbing out of the site with ../ gets a
        // 403 response.
        assertEquals(null, viewer.shouldInterceptRequest(null, fileRequest(File(site, "assets/style.css"))))
        assertEquals(403, viewer.shouldInterceptRequest(null, fileRequest(File(site, "../../../../shared_prefs/backend.xml")))!!.statusCode)
        val result = mutableStateOf<Exported?>(null)
        val busy = mutableStateOf<OfflinePackage?>(ready)
        // Runs in runBlocking's scope; busy starts as the package and must be cleared when the
        // export ends.
        ExportOfflinePackageJob(app, store.findPackageFile(ready), ready, result, mutableStateOf(null), mutableStateOf(null), busy).invoke(this)
        val exported = result.value!!
        assertEquals(null, busy.value)
        assertEquals("校园全景-1.zip", exported.displayName)
        // The exported copy must be exactly the package's recorded size.
        assertEquals(ready.sizeBytes, app.contentResolver.openInputStream(exported.uri)!!.use { it.readBytes().size.toLong() })
        // A name already in Downloads gets a number.
        assertEquals("校园全景-1-2.zip", uniqueFileName("校园全景-1.zip") { it in setOf("校园全景-1.zip", "校园全景-1-1.zip") })
    }

    @Test
    fun aPackageFileThatIsNoLongerAZipIsNotExported() = runBlocking {
        val pkg = request()
        val ready = refreshUntil { pkg.id in it.doneIds }.packages.single()
        // Its bytes changed on the device, its size kept: the export (DownloadSaver.saveFile →
        // installPackage) refuses it with the message the screen shows.
        val file = store.findPackageFile(ready)
        // Zeros of the same length, so a size check alone passes while the zip is gone.
        file.writeBytes(ByteArray(ready.sizeBytes.toInt()))
        val result = mutableStateOf<Exported?>(null)
        val status = mutableStateOf<String?>(null)
        @Suppress("UNCHECKED_CAST")
        val count = mutableStateOf<Any?>(0) as androidx.compose.runtime.MutableState<String?>
        ExportOfflinePackageJob(app, file, ready, result, status, count, mutableStateOf(ready)).invoke(this)
        assertEquals(null, result.value)
        assertEquals("离线包文件已损坏，请删除后重新下载", status.value)
    }

    private fun fileRequest(file: File) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.fromFile(file)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun expiredLinkFailsTheDownloadAndAnInterruptedOneResumesFromItsPart() {
        // A negative lifetime makes each download link expired on arrival, so the first download
        // fails.
        server.downloadUrlLifetimeMillis = -1
        val pkg = request()
        val failed = refreshUntil { pkg.id in it.failedIds }.packages.single()
        val dir = store.storage.packageDir(store.activeUserId!!, pkg.id)
        assertFalse(File(dir, ".done").exists())
        // A part of the first half, as an interrupted download leaves it: only the rest is fetched.
        server.downloadUrlLifetimeMillis = 60_000
        // A fresh link with a 60 s lifetime, fetched whole here only to build the part.
        val zip = runBlocking { java.net.URL(fetchDownloadInfo(store.api, pkg.id).url).readBytes() }
        File(dir, ".part").writeBytes(zip.copyOf(zip.size / 2))
        // The part's metadata records the sha256 and size a resume checks against.
        File(dir, ".part.json").writeText(org.json.JSONObject().put("sha256", failed.sha256).put("size", failed.sizeBytes).toString())
        val before = store.counter.get()
        runBlocking { store.retry(failed) }
        refreshUntil { pkg.id in it.doneIds }
        // Only the missing half is fetched: a 1001 byte zip with a 500 byte part adds 501 to the
        // counter.
        assertEquals((zip.size - zip.size / 2).toLong(), store.counter.get() - before)
    }

    @Test
    fun withoutFreeSpaceARequestStopsAndADownloadSetsTheNotice() = runBlocking {
        // Zero free and available blocks.
        ShadowStatFs.registerStats(store.storage.root, 1_000_000, 0, 0)
        assertEquals(StopMessage("设备存储空间不足，无法下载离线包，请清理空间后重试。"), store.startSession(projectId))
        // Enqueued despite the stop message, so the download fails and sets the notice.
        store.enqueue(projectId, generateId("req"))
        val state = refreshUntil { it.failedIds.isNotEmpty() }
        assertTrue(state.notice != null)
    }

    @Test
    fun localPackageTheServerNoLongerHasIsCleanedUp() = runBlocking {
        val stale = store.storage.packageDir(store.activeUserId!!, "gone")
        // A package marked done that the server does not list; refreshList must remove its
        // directory.
        File(stale, ".done").apply { parentFile!!.mkdirs() }.writeText("")
        assertEquals(SyncResult.Success, store.refreshList(true))
        assertTrue(eventually { !stale.exists() })
    }

    @Test
    fun deletedPackageLeavesTheServerAndTheDevice() = runBlocking {
        val pkg = request()
        val ready = refreshUntil { pkg.id in it.doneIds }.packages.single()
        val dir = store.storage.packageDir(store.activeUserId!!, pkg.id)
        // remove returns OfflineQueued, deletes the directory at once, and the server's list is
        // empty after a refresh.
        assertEquals(OfflineQueued, store.remove(ready))
        assertFalse(dir.exists())
        store.refreshList(true)
        assertTrue(store.state.value.packages.isEmpty())
    }

    /** Opens the packages screen as a person does: 我的, then 我的离线包; waits for the row's status. */
    private fun openPackagesScreen(status: String, activity: org.robolectric.android.controller.ActivityController<MainActivity>? = null): androidx.compose.ui.platform.ComposeView {
        Telemetry.setConsent(true)
        // An existing controller can be passed so a test can pause and resume the same activity.
        val view = composeView((activity ?: Robolectric.buildActivity(MainActivity::class.java).setup()).get())
        tapText(view, "我的")
        tapText(view, "我的离线包")
        assertTrue(screenTexts(view).toString(), eventually(20_000) { settle(view, 100); screenTexts(view).any { it.first == status } })
        return view
    }

    @Test
    fun packagesScreenListsOpensExportsAndDeletesAPackage() {
        val pkg = request()
        refreshUntil { pkg.id in it.doneIds }
        val view = openPackagesScreen("下载成功")
        val texts = screenTexts(view).map { it.first }
        assertTrue(texts.toString(), "校园全景" in texts && texts.any { it.startsWith("生成时间 ") } && texts.any { it.endsWith(" MB") })
        // A tap opens it offline: its site unzipped here, shown under its title.
        tapText(view, "校园全景")
        // Opening unzips the site here and writes .complete when it is whole.
        val site = File(store.storage.packageDir(store.activeUserId!!, pkg.id), "site")
        assertTrue(eventually { settle(view, 100); File(site, ".complete").isFile })
        tapText(view, "返回")
        // 导出 copies the zip to Downloads; 分享导出 shares it.
        tapText(view, "导出")
        assertTrue(eventually(30_000) { settle(view, 100); screenTexts(view).any { it.first == "已导出到下载目录" } })
        assertTrue(screenTexts(view).any { it.first == "校园全景-1.zip" })
        tapText(view, "分享导出")
        // 分享导出 starts a chooser intent.
        assertEquals(android.content.Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
        // Swiped open, 删除 asks first; 确认删除 removes it here and on the server.
        val row = screenTexts(view).first { it.first == "校园全景" }.second
        // A drag from x 600 to 200 along the row swipes it left to show 删除.
        host.drag(view, 600f, row.y, 200f, row.y)
        tapText(view, "删除")
        tapText(view, "确认删除")
        assertTrue(eventually(20_000) { settle(view, 100); screenTexts(view).any { it.first.startsWith("暂无离线包") } })
        assertFalse(site.exists())
    }

    @Test
    fun thePackagesScreenSyncsTheOrganisationWhenTheAppComesBack() {
        Telemetry.setConsent(true)
        // Kept so the activity can be paused and resumed.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val view = openPackagesScreen("暂无离线包，可前往项目列表下载生成", activity)
        val session = SessionStore.getInstance(app)
        // Joined elsewhere while the app was in the background.
        activity.pause()
        // While paused, the invite is accepted by a direct server call with the session's token,
        // outside the app.
        serverCall(session.baseUrl, session.token, "POST", "/v1/invites/${server.createInvite("实验中学").substringAfterLast('/')}/accept")
        activity.resume()
        // After resume the session's organisation becomes 实验中学.
        assertTrue(eventually { settle(view, 100); session.organization?.orgName == "实验中学" })
    }
}
