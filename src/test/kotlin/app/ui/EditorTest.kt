package app.ui

import androidx.compose.ui.platform.ComposeView
import app.offline.SessionStore
import app.telemetry.Telemetry
import eventually
import host.composeView
import host.settle
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import awaitHomeBanners
import resetAppSingletons
import screenTexts
import serverCall
import server.StandInServer
import startAppAt
import tapText
import typeText
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import android.os.Looper
import colourAt
import near
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class EditorTest {
    private val server = StandInServer()
    private val url by lazy { server.start() }
    private var token = ""
    private var controller: org.robolectric.android.controller.ActivityController<*>? = null

    @After
    fun stop() {
        System.clearProperty("picker.image")
        resetAppSingletons()
        server.close()
    }

    /** The gallery panoramas' cell titles by file name. */
    private var titles = mapOf<String, String>()

    private fun call(method: String, path: String, body: JSONObject? = null) = serverCall(url, token, method, path, body)

    /** Signs in, makes the project 湖边 on the home from gallery panoramas (a scene each, the i-th file's bytes(i)) and opens it in the editor from its card. */
    private fun openEditor(vararg panoramas: String, more: List<String> = emptyList(), bytes: (Int) -> ByteArray = { i -> ByteArray(2000 + i) { i.toByte() } }): ComposeView {
        host.pointAppAt(url)
        val code = call("POST", "/v1/auth/sms-code", JSONObject().put("phone", "13800138000")).getString("debug_code")
        val login = call("POST", "/v1/auth/phone", JSONObject().put("phone", "13800138000").put("code", code))
        token = login.getString("token")
        val gallery = File(RuntimeEnvironment.getApplication().filesDir, "gallery").apply { mkdirs() }
        (panoramas.toList() + more).forEachIndexed { i, name ->
            File(gallery, name).apply { writeBytes(bytes(i)); setLastModified(System.currentTimeMillis() - (i + 1) * 3_600_000L) }
        }
        titles = (panorama.PanoramaGallery(RuntimeEnvironment.getApplication()).listEntries() as List<panorama.PanoramaEntry>).associate { it.id to it.displayTitle() }
        SessionStore.getInstance(RuntimeEnvironment.getApplication()).saveSession(token, login.getJSONObject("user").getString("id"), "用户8000")
        Telemetry.setConsent(true)
        val view = composeView(startAppAt(url).also { controller = it }.get())
        awaitHomeBanners(view)
        tapText(view, "新建项目")
        tapText(view, "项目名称")
        typeText(view, "湖边")
        panoramas.forEach { tapText(view, titles.getValue(it)) }
        tapText(view, "创建")
        assertShown(view, "湖边")
        tapText(view, "编辑")
        assertShown(view, "保存", "场景管理")
        return view
    }

    private fun texts(view: ComposeView) = screenTexts(view).map { it.first }

    private fun assertShown(view: ComposeView, vararg expected: String) {
        repeat(60) { if (texts(view).containsAll(expected.toList())) return; settle(view, 250) }
        assertTrue(texts(view).toString(), texts(view).containsAll(expected.toList()))
    }

    private fun assertGone(view: ComposeView, text: String) {
        repeat(20) { if (text !in texts(view)) return; settle(view, 250) }
        assertFalse(texts(view).toString(), text in texts(view))
    }

    /** Taps the n-th (from 0; -1 the last) node whose text is text. */
    private fun tapNth(view: ComposeView, text: String, n: Int) {
        settle(view)
        val found = screenTexts(view).filter { it.first == text }
        val centre = found[if (n < 0) found.size + n else n].second
        host.tap(view, centre.x, centre.y)
        settle(view)
    }

    private fun project() = call("GET", "/v1/projects").getJSONArray("projects").getJSONObject(0)

    /**
     * Waits until the project's revision on the stand-in is [revision] and the editor has taken that
     * save's answer: a change the editor saved at once, the next change made on top of it.
     */
    private fun savedAs(view: ComposeView, revision: Long) {
        val activity = controller!!.get() as androidx.activity.ComponentActivity
        val viewModel = androidx.lifecycle.ViewModelProvider.create(activity)[app.offline.ProjectViewModel::class]
        val taken = { viewModel.uiStateFlow.value.projects.any { it.revision == revision } }
        repeat(60) { if (project().getLong("revision") == revision && taken()) return; settle(view, 250) }
        assertEquals(revision, project().getLong("revision"))
        assertTrue(taken())
    }

    @Test
    fun theCardOpensTheEditorWhichCountsItsEntryAndFeatures() {
        val view = openEditor("a.jpg")
        tapText(view, "场景（1）：场景 1 ▾")
        assertShown(view, "湖边", "✓ 场景 1")
        tapNth(view, "场景管理", -1) // the scene dropdown's
        Telemetry.instance!!.flush()
        val names = { server.telemetryBatches.flatMap { b -> b.getJSONArray("events").let { e -> (0 until e.length()).map { e.getJSONObject(it) } } } }
        assertTrue(eventually { names().any { it.getString("name") == "editor_enter" } })
        Telemetry.instance!!.flush()
        assertTrue(eventually { names().any { it.getString("name") == "editor_feature_enter" && it.getJSONObject("params").getString("feature") == "scene_manage" } })
        assertEquals(project().getString("id"), names().first { it.getString("name") == "editor_enter" }.getJSONObject("params").getString("project_id"))
    }

    @Test
    fun aSceneJumpToAnotherSceneWithItsIconAndTheScenesInitialViewAreSaved() {
        val view = openEditor("a.jpg", "b.jpg")
        tapText(view, "新增场景跳转")
        tapText(view, "点击全景图放置场景跳转") // a tap on the scene view places it (JoinStateUpdater)
        assertShown(view, "场景 2", "图标样式", "删除场景跳转")
        tapText(view, "door")
        tapText(view, "确定")
        assertShown(view, "场景跳转 → 场景 2 · door")
        tapText(view, "设置初始视角") // the view's, saved at once (SceneListContent2)
        assertTrue(eventually { project().getJSONArray("panoramas").getJSONObject(0).getJSONObject("initial_view").getBoolean("set") })
        val scenes = project().getJSONArray("panoramas")
        val jump = scenes.getJSONObject(0).getJSONArray("scene_jumps").getJSONObject(0)
        assertEquals(scenes.getJSONObject(1).getString("pano_id"), jump.getJSONObject("target").getString("target_pano_id"))
        assertEquals("door", jump.getJSONObject("icon").getString("name"))
        assertTrue(scenes.getJSONObject(0).getJSONObject("initial_view").getBoolean("set"))
    }

    @Test
    fun aHotspotWithTextAnImageAndAVideoIsUploadedAndSaved() {
        val image = File.createTempFile("spot", ".png").apply { deleteOnExit() }
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", image)
        System.setProperty("picker.image", image.path)
        val view = openEditor("a.jpg")
        tapText(view, "新增热点")
        tapText(view, "点击全景图放置热点")
        tapText(view, "1-20 个字") // the title field's hint
        typeText(view, "观景台")
        tapText(view, "请输入详情文字")
        typeText(view, "湖边的观景台")
        host.drag(view, 360f, 1300f, 360f, 300f) // the tiles below the icon style
        tapText(view, "+") // the images' add tile, above the videos'
        assertShown(view, "已上传图片", "+")
        tapText(view, "已上传图片") // the tile shows the image full size, loaded by BitmapLoader
        assertShown(view, "关闭")
        assertGone(view, "正在加载图片…")
        assertFalse(texts(view).toString(), "图片加载失败，请检查网络后重试" in texts(view))
        tapText(view, "关闭")
        tapNth(view, "+", -1) // the videos' add tile: the picked file as a clip (MultiSourceHandler kind 1, VideoProcessor, uploadFile)
        assertShown(view, "▶")
        tapText(view, "▶") // its tile shows it in a player (PanoramaUtils.VideoPlayerScreen)
        assertShown(view, "关闭")
        assertFalse(texts(view).toString(), "视频加载失败，请检查网络后重试" in texts(view))
        tapText(view, "关闭")
        assertGone(view, "关闭")
        tapText(view, "确定") // saved at once (SceneListContent2)
        assertShown(view, "热点 · 观景台 · 1 张图片")
        assertTrue(eventually { project().getJSONArray("panoramas").getJSONObject(0).getJSONArray("hotspots").length() == 1 })
        val hotspot = project().getJSONArray("panoramas").getJSONObject(0).getJSONArray("hotspots").getJSONObject(0)
        assertEquals("湖边的观景台", hotspot.getString("text"))
        assertEquals(1, hotspot.getJSONArray("videos").length())
        val imageUrl = hotspot.getJSONArray("images").getJSONObject(0).getString("url")
        assertTrue(imageUrl, java.net.URL(imageUrl).readBytes().isNotEmpty()) // uploaded through the grant
        val videoUrl = hotspot.getJSONArray("videos").getJSONObject(0).getString("url")
        assertEquals(image.length(), java.net.URL(videoUrl).readBytes().size.toLong())
    }

    @Test
    fun theScenesViewPlacesAHotspotWhereTappedOpensItByItsMarkerAndSetsTheInitialViewItShows() {
        val view = openEditor("a.jpg")
        // The view's centre: 240 dp high at 2 px a dp, above the line of its buttons.
        val (x, y) = 360f to screenTexts(view).first { it.first == "新增热点" }.second.y - 302f
        tapText(view, "新增热点")
        host.tap(view, x + 100f, y) // 100 px right of the centre: 90° across the view's 480 px height
        tapText(view, "1-20 个字")
        typeText(view, "观景台")
        tapText(view, "确定")
        assertTrue(eventually { project().getJSONArray("panoramas").getJSONObject(0).getJSONArray("hotspots").length() == 1 })
        val hotspot = project().getJSONArray("panoramas").getJSONObject(0).getJSONArray("hotspots").getJSONObject(0)
        assertEquals(Math.toDegrees(Math.atan(100.0 / 240)), hotspot.getDouble("yaw"), 0.5)
        assertEquals(0.0, hotspot.getDouble("pitch"), 0.5)
        host.tap(view, x + 100f, y) // its marker
        assertShown(view, "3/20") // its form, with its title
        tapText(view, "取消")
        host.drag(view, x, y, x - 96f, y) // turns the view by 18°
        tapText(view, "设置初始视角")
        assertTrue(eventually { project().getJSONArray("panoramas").getJSONObject(0).getJSONObject("initial_view").getBoolean("set") })
        assertEquals(-18.0, project().getJSONArray("panoramas").getJSONObject(0).getJSONObject("initial_view").getDouble("yaw"), 3.0)
    }

    @Test
    fun aScenePickedFromTheDropdownShowsItsPanoramaWhichADragTurns() {
        // Three 2048 x 1024 panoramas of upright stripes, each of its own colour on black.
        val colours = listOf(0xFF0000, 0x00FF00, 0x0000FF)
        val stripes = { i: Int -> BufferedImage(2048, 1024, BufferedImage.TYPE_INT_RGB).apply { graphics.apply { color = java.awt.Color(colours[i]); (0 until 2048 step 256).forEach { fillRect(it, 0, 128, 1024) } } } }
        val view = openEditor("a.jpg", "b.jpg", "c.jpg", bytes = { i -> java.io.ByteArrayOutputStream().also { ImageIO.write(stripes(i), "jpg", it) }.toByteArray() })
        tapText(view, "场景（3）：场景 1 ▾")
        tapText(view, "场景 2")
        assertShown(view, "场景（3）：场景 2 ▾")
        // The view's middle line (its centre 302 px above its buttons), every 8 px.
        val y = screenTexts(view).first { it.first == "新增热点" }.second.y.toInt() - 302
        val line = { settle(view); org.jetbrains.skia.Bitmap.makeFromImage(view.render()).let { shown -> (40..680 step 8).map { shown.getColor(it, y) and 0xFFFFFF } } }
        assertTrue(eventually { line().let { shown -> shown.any { near(it, colours[1]) } && shown.none { near(it, colours[0]) } } })
        val before = line()
        host.drag(view, 500f, y.toFloat(), 300f, y - 50f)
        assertTrue(eventually { line() != before })
    }

    /** Which of the screen's pixels about x, y (every 4 px, 40 px across) are light: the icon drawn there. */
    private fun pixels(view: ComposeView, x: Int, y: Int): List<Boolean> {
        settle(view)
        val shown = org.jetbrains.skia.Bitmap.makeFromImage(view.render())
        return (-20..20 step 4).flatMap { dx -> (-20..20 step 4).map { dy -> (shown.getColor(x + dx, y + dy) shr 16 and 0xff) > 0xc0 } }
    }

    @Test
    fun theProjectsMusicPlaysFromItsDiscOnTheViewAndPausesWithTheActivity() {
        val view = openEditor("a.jpg")
        tapText(view, "背景音乐")
        tapText(view, "轻松")
        tapNth(view, "使用", 0)
        tapText(view, "保存")
        assertTrue(eventually { project().optJSONObject("background_music")?.optString("source") == "library" })
        // The music's disc at the view's top right (its top 240 dp above the centre, 2 px a dp).
        val (x, y) = 636 to (screenTexts(view).first { it.first == "新增热点" }.second.y - 302f - 240f + 56f).toInt()
        val stopped = pixels(view, x, y)
        host.tap(view, x.toFloat(), y.toFloat())
        assertTrue(pixels(view, x, y) != stopped) // the note, turning
        controller!!.pause()
        assertEquals(stopped, pixels(view, x, y))
        controller!!.resume()
        assertTrue(pixels(view, x, y) != stopped)
    }

    @Test
    fun aSceneJumpWithNoSceneToGoToAsksForOne() {
        val view = openEditor("a.jpg")
        tapText(view, "新增场景跳转")
        tapText(view, "点击全景图放置场景跳转")
        assertShown(view, "还没有其他场景可以跳转，请先在「场景管理」里新增场景。")
        tapText(view, "确定")
        assertShown(view, "请选择要跳转到的场景")
    }

    @Test
    fun projectInfoRefusesAnEmptyNameAndSavesTheNewOneWithTheAuthorAndAvatar() {
        val image = File.createTempFile("author", ".png").apply { deleteOnExit() }
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", image)
        System.setProperty("picker.image", image.path)
        val view = openEditor("a.jpg")
        tapText(view, "项目信息")
        tapNth(view, "湖边", -1) // the name field's text, over the editor's title
        // Deleted key by key until the field is empty (only the title says 湖边), should a key come before the field is ready.
        for (i in 0 until 8) {
            if ("湖" !in texts(view) && texts(view).count { it == "湖边" } <= 1) break
            view.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL)); settle(view)
        }
        tapText(view, "确定")
        assertShown(view, "项目名称（必填）")
        typeText(view, "湖边日出")
        tapNth(view, texts(view).last { it.startsWith("最多 ") }, -1) // the school field's hint
        typeText(view, "湖边小学")
        tapText(view, "选择图片")
        assertShown(view, "裁剪头像") // the crop, whose 确定 uploads the cut (CropSaveTask)
        tapNth(view, "确定", -1)
        assertShown(view, "移除头像")
        tapText(view, "确定") // saved at once (SceneCreateHandler)
        assertTrue(eventually { project().getString("name") == "湖边日出" })
        assertGone(view, "选择图片")
        assertEquals("湖边小学", project().getJSONObject("author").getString("school"))
        // The avatar was uploaded through the upload grant: the URL serves the JPEG's bytes.
        val avatar = project().getJSONObject("author").getString("avatar_url")
        assertEquals(0xFFD8, java.net.URL(avatar).openStream().use { (it.read() shl 8) or it.read() })
    }

    @Test
    fun scenesAreAddedUpToTheLimitGroupedInTwoGroupsDraggedRenamedDeletedAndSavedAtOnce() {
        server.sceneMaxCount = 3
        val view = openEditor("a.jpg", "b.jpg", more = listOf("c.jpg"))
        var revision = 1L // each change below is saved at once (SceneListContent2)
        tapText(view, "场景管理")
        listOf("前厅", "后院").forEach { group ->
            tapText(view, "新增")
            repeat(2) { if (group !in texts(view)) { tapText(view, "请输入名称"); typeText(view, group) } } // again should keys come before the field is ready
            tapText(view, "新增分组") // the card's title: the dialog stays, with what was typed
            assertShown(view, group)
            tapText(view, "确定")
            assertGone(view, "请输入名称")
            savedAs(view, ++revision)
        }
        tapText(view, "新增场景")
        tapText(view, titles.getValue("c.jpg"))
        tapText(view, titles.getValue("a.jpg")) // one more than the room left under the limit
        assertShown(view, "最多选择 1 张")
        tapText(view, "添加")
        assertShown(view, "场景 3", "一个项目最多 3 个场景，已达上限。")
        savedAs(view, ++revision)
        listOf("前厅", "后院", "前厅").forEachIndexed { i, group ->
            tapNth(view, "选择分组 · 未分组", 0) // 场景 1, 2, 3 in turn
            tapText(view, "○ $group")
            assertShown(view, "选择分组 · $group")
            savedAs(view, ++revision)
        }
        // The drag handle of 场景 1 pulled down past the next scene's row.
        val handle = screenTexts(view).filter { it.first == "≡" }[0].second
        host.drag(view, handle.x, handle.y, handle.x, handle.y + 400)
        settle(view)
        assertEquals(listOf("场景 2", "场景 1", "场景 3"), texts(view).filter { it.startsWith("场景 ") }.distinct()) // each title and its thumbnail's description
        savedAs(view, ++revision)
        tapNth(view, "更多", 2)
        tapText(view, "重命名")
        // The dialog's field, over its card, emptied and given the new name; again should keys come before the field is ready.
        repeat(3) {
            if ("大门" !in texts(view)) {
                screenTexts(view).lastOrNull { it.first == "场景 3" }?.second?.let { host.tap(view, it.x, it.y); settle(view) }
                repeat(6) { view.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL)); settle(view) }
                typeText(view, "大门")
            }
        }
        tapText(view, "确定")
        savedAs(view, ++revision)
        tapNth(view, "更多", 0)
        tapNth(view, "删除场景", -1) // the menu's
        tapNth(view, "删除", -1) // the dialog's
        savedAs(view, ++revision)
        val saved = project()
        val groups = saved.getJSONArray("groups").let { g -> (0 until g.length()).associate { g.getJSONObject(it).getString("id") to g.getJSONObject(it).getString("name") } }
        val scenes = saved.getJSONArray("panoramas").let { s -> (0 until s.length()).map { s.getJSONObject(it) } }
        assertEquals(listOf("前厅", "后院"), groups.values.toList())
        assertEquals(listOf("场景 1" to "前厅", "大门" to "前厅"), scenes.map { it.getString("title") to groups[it.getString("group_id")] })
        assertEquals(listOf(0, 1), scenes.map { it.getInt("position") })
        // 前厅's 删除 (DeferredAction kind 6): 后院 is renumbered, 前厅's scenes are left in no group.
        tapNth(view, "删除", 0)
        savedAs(view, ++revision)
        val after = project()
        val left = after.getJSONArray("groups").let { g -> (0 until g.length()).map { g.getJSONObject(it) } }
        assertEquals(listOf("后院" to 0), left.map { it.getString("name") to it.getInt("position") })
        assertTrue(after.getJSONArray("panoramas").let { s -> (0 until s.length()).none { s.getJSONObject(it).has("group_id") } })
    }

    @Test
    fun aSaveOverAnotherDevicesEditShowsTheConflictAndTakesTheLatest() {
        val view = openEditor("a.jpg")
        server.editElsewhere("别处改过的介绍")
        tapText(view, "保存")
        assertShown(view, "项目已在别处修改，已载入最新版本")
        tapText(view, "知道了")
        assertShown(view, "别处改过的介绍")
        tapText(view, "保存")
        assertTrue(eventually { project().getLong("revision") == 3L })
    }

    private fun narration() = project().getJSONArray("panoramas").getJSONObject(0).optJSONObject("narration")

    @Test
    fun aScenesNarrationFromTextWithFramesIsPreviewedAndSaved() {
        val view = openEditor("a.jpg")
        tapText(view, "讲解")
        val cache = RuntimeEnvironment.getApplication().cacheDir
        val frames = listOf(0x00FF00, 0x0000FF).mapIndexed { i, colour -> File(cache, "frame$i.png").also { f ->
            ImageIO.write(BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB).apply { graphics.apply { color = java.awt.Color(colour); fillRect(0, 0, 600, 600) } }, "png", f) } }
        System.setProperty("picker.image", frames.joinToString(File.pathSeparator))
        try {
            tapText(view, "+")
        } finally {
            System.clearProperty("picker.image")
        }
        tapText(view, "文字转语音")
        tapText(view, "请输入讲解文字")
        typeText(view, "欢迎来到湖边")
        tapText(view, "生成语音")
        settle(view, 2000)
        assertShown(view, "语音已生成", "试听")
        tapText(view, "试听")
        assertShown(view, "暂停")
        tapText(view, "保存")
        assertTrue(eventually { narration() != null })
        assertEquals("tts" to "欢迎来到湖边", narration().getString("audio_mode") to narration().getString("tts_text"))
        assertEquals(2, narration().getJSONArray("frames").length())
        assertTrue(narration().getString("audio_url").isNotEmpty())
        // The view shows its first frame; the badge on it plays the speech's WAV (NarrationPlayer),
        // the frames turn as it plays by the device's clock, and at its end the badge shows it stopped.
        ShadowChoreographer.setPaused(true) // a frame comes when the device's clock reaches it, as the launcher has it
        val frame = screenTexts(view).last { it.first == "讲解" }.second
        val (x, y) = (frame.x + 42).toInt() to (frame.y + 42).toInt()
        val stopped = pixels(view, x, y)
        host.tap(view, x.toFloat(), y.toFloat())
        assertTrue(pixels(view, x, y) != stopped)
        val shown = (1..40).map { // 2 s of the device's clock; the six characters' speech lasts 0.9 s
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            colourAt(view, frame.x.toInt() - 30, frame.y.toInt() - 30)
        }
        assertTrue(shown.toString(), shown.any { near(it, 0x00FF00) } && shown.any { near(it, 0x0000FF) })
        assertEquals(stopped, pixels(view, x, y))
    }

    @Test
    fun libraryMusicThenAnUploadedMp3AreSavedAndAnotherFormatIsRefused() {
        val view = openEditor("a.jpg")
        tapText(view, "背景音乐")
        tapText(view, "轻松")
        tapNth(view, "使用", 0)
        assertShown(view, "停止", "循环播放")
        tapText(view, "保存")
        assertTrue(eventually { project().optJSONObject("background_music")?.optString("source") == "library" })
        val cache = RuntimeEnvironment.getApplication().cacheDir
        tapText(view, "背景音乐")
        System.setProperty("picker.image", File(cache, "song.wav").apply { writeBytes(ByteArray(3000)) }.path)
        tapText(view, "选择音频文件")
        assertShown(view, "只支持 MP3 格式")
        System.setProperty("picker.image", File(cache, "song.mp3").apply { writeBytes(ByteArray(3000)) }.path)
        try {
            tapText(view, "选择音频文件")
        } finally {
            System.clearProperty("picker.image")
        }
        settle(view, 3000)
        assertShown(view, "✓ song", "移除")
        tapText(view, "保存")
        assertTrue(eventually { project().getJSONObject("background_music").optString("source") == "upload" })
        assertEquals("song", project().getJSONObject("background_music").getString("title"))
    }
}
