/*
 * Drives the panorama gallery screen under Robolectric against a StandInServer, using taps, drags
 * and key events on the activity's ComposeView. It checks what the screen shows, what preferences
 * and files hold, and what the content resolver receives. Before each test two single-colour
 * panoramas are saved through PanoramaGallery and the gallery is opened; after each test the app
 * singletons are reset and the server is closed. Positions come from screenTexts, so assertions
 * compare where titles are drawn and sample colours near them with colourAt and near. Many checks
 * poll with eventually, since results can land only after the tap returns.
 */
package app.viewer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.provider.MediaStore
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.offline.ProjectViewModel
import colourAt
import eventually
import near
import java.io.File
import host.composeView
import host.settle
import host.drag
import java.io.ByteArrayOutputStream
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
import org.robolectric.annotation.Config
import panorama.PanoramaEntry
import panorama.PanoramaGallery
import resetAppSingletons
import screenTexts
import server.StandInServer
import startSignedInAt
import tapText
import typeText

@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    /**
     * The server starts only when controller is first read, and view reads controller, so the
     * first use of view in the setup is what signs in and starts the activity.
     */
    private val server = StandInServer()
    private val app get() = RuntimeEnvironment.getApplication()
    private val controller by lazy { startSignedInAt(server.start()) }
    private val view: ComposeView by lazy { composeView(controller.get()) }
    private lateinit var older: PanoramaEntry
    private lateinit var newer: PanoramaEntry

    /** Two 2048 x 1024 panoramas in the gallery, an hour apart, titled 旧 and 新; the app signed in, the gallery open. */
    @Before
    fun signInWithTwoPanoramas() {
        val gallery = PanoramaGallery(app)
        // Encodes a one-colour 2048 x 1024 bitmap as JPEG at quality 90 and saves it. It then
        // moves the file's modification time age milliseconds into the past and gives the entry a
        // title.
        fun save(colour: Int, age: Long, title: String) = gallery.saveImage(
            ByteArrayOutputStream().also { Bitmap.createBitmap(2048, 1024, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray(),
            2048, 1024,
        ).also { it.file.setLastModified(System.currentTimeMillis() - age); gallery.rename(it, title) }
        // 7 200 000 ms is two hours and 3 600 000 ms one hour, so 新 is newer than 旧 by an hour.
        older = save(android.graphics.Color.RED, 7_200_000, "旧")
        newer = save(android.graphics.Color.BLUE, 3_600_000, "新")
        // Lets the first screen finish loading before the gallery's entry is tapped.
        settle(view, 1500)
        tapText(view, "全景图册")
    }

    @After
    fun stop() {
        // Resets the app singletons before closing the server, so that no test carries state into
        // the next.
        resetAppSingletons()
        server.close()
    }

    /**
     * Only the texts on screen, without their positions.
     */
    private fun texts() = screenTexts(view).map { it.first }
    /**
     * Gives the position of the first node showing exactly this text; if none does, first throws
     * and the test fails.
     */
    private fun at(text: String) = screenTexts(view).first { it.first == text }.second

    @Test
    fun browsesNewestFirstAsAGridOrAListAndKeepsTheChoice() {
        // The header counts the entries, so two saved panoramas read 全景图册 (2).
        assertTrue(texts().toString(), "全景图册 (2)" in texts())
        // In the grid the newer entry comes first, to the left of the older one.
        assertTrue(at("新").x < at("旧").x)
        tapText(view, "列表")
        // In the list the same order runs from top to bottom.
        assertTrue(at("新").y < at("旧").y)
        // The chosen mode is written to the gallery preferences under viewMode.
        assertEquals("LIST", app.getSharedPreferences("gallery", 0).getString("viewMode", null))
        tapText(view, "返回")
        tapText(view, "全景图册")
        // Leaving and reopening keeps the list: the mode button now offers 网格, and the rows still
        // stack newest first.
        assertTrue(texts().toString(), "网格" in texts() && at("新").y < at("旧").y)
    }

    @Test
    fun theGridAndTheListShowEachPanoramasPicture() {
        // A saved panorama's thumbnail beside it: 1024 x 512, of its picture.
        val thumbnail = BitmapFactory.decodeFile(newer.thumbnailFile.path)
        // The thumbnail is half the panorama each way: 2048 / 2 = 1024 and 1024 / 2 = 512.
        assertEquals(1024 to 512, thumbnail.width to thumbnail.height)
        // Its centre keeps the panorama's blue, within near's tolerance for JPEG loss.
        assertTrue(near(thumbnail.getPixel(512, 256), 0x0000FF))
        // A panorama copied onto the phone has none: the grid decodes the panorama itself.
        tapText(view, "返回")
        // This file is written straight into the gallery folder, so saveImage never makes a
        // thumbnail for it.
        File(app.filesDir, "gallery/pushed.jpg").outputStream().use { Bitmap.createBitmap(2048, 1024, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.GREEN) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The entry's id is the file name.
        val pushed = PanoramaGallery(app).listEntries().first { (it as PanoramaEntry).id == "pushed.jpg" } as PanoramaEntry
        tapText(view, "全景图册")
        // Each title is paired with its fill colour; the copied file is found by whatever
        // displayTitle gives it.
        val pictures = listOf("新" to 0x0000FF, "旧" to 0xFF0000, pushed.displayTitle() to 0x00FF00)
        // The grid: above each title, on the thumbnail; the list: the thumbnail left of it.
        fun shown(x: (Float) -> Int, dy: Int) = pictures.all { (title, colour) ->
            eventually { settle(view, 100); at(title).let { near(colourAt(view, x(it.x), it.y.toInt() - dy), colour) } }
        }
        // Grid: the colour is sampled at the title's x, 60 px above the title.
        assertTrue(shown({ it.toInt() }, 60))
        tapText(view, "列表")
        // List: the colour is sampled at x 144, on the title's row.
        assertTrue(shown({ 144 }, 0))
    }

    @Test
    fun opensOneAndADragTurnsTheViewWithinThePitchLimit() {
        tapText(view, "新")
        // Once the panorama has decoded, the header shows its resolution class, title, pixel size
        // and coverage.
        assertTrue(texts().toString(), eventually { settle(view, 100); "2K · 新 · 2048×1024 · 覆盖未知" in texts() })
        // A 300 px swipe to the left must turn the view off its 0° heading.
        drag(view, 500f, 700f, 200f, 700f)
        settle(view)
        val turned = texts().first { it.startsWith("视角") }
        assertFalse(turned, turned.startsWith("视角 0°"))
        // Two downward drags of 1100 px each ask for more pitch than is allowed, so the readout
        // stops at -85° with an 80° field of view.
        drag(view, 360f, 300f, 360f, 1400f)
        drag(view, 360f, 300f, 360f, 1400f)
        settle(view)
        assertTrue(texts().toString(), texts().any { it.startsWith("视角") && it.contains("/ -85° · 视野 80°") })
    }

    @Test
    @Config(qualifiers = "w720dp-h360dp-xhdpi")
    fun aDragInALandscapeViewKeepsItsLandscapeFraming() {
        // Green within 20° of the horizon, red above and below.
        val banded = Bitmap.createBitmap(2048, 1024, Bitmap.Config.ARGB_8888).apply {
            eraseColor(android.graphics.Color.GREEN)
            val red = Paint().apply { color = android.graphics.Color.RED }
            Canvas(this).run { drawRect(0f, 0f, 2048f, 398f, red); drawRect(0f, 626f, 2048f, 1024f, red) }
        }
        tapText(view, "返回")
        PanoramaGallery(app).run { rename(saveImage(ByteArrayOutputStream().also { banded.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray(), 2048, 1024), "条纹") }
        tapText(view, "全景图册")
        tapText(view, "条纹")
        assertTrue(texts().toString(), eventually { settle(view, 100); "2K · 条纹 · 2048×1024 · 覆盖未知" in texts() })
        // A 200 px sideways swipe, which must leave the vertical framing as it was.
        drag(view, 900f, 360f, 700f, 360f)
        // The 1440 x 720 view is 80° high: 140 px below its top it looks 27° up, into the red.
        assertTrue(eventually { settle(view, 100); near(colourAt(view, 720, 140), 0xFF0000) })
    }

    @Test
    fun aFileThatDoesNotDecodeSaysSoAndLeadsBackToTheGallery() {
        tapText(view, "返回")
        // Text stored under a .jpg name, so the gallery lists the file but nothing can decode it.
        File(app.filesDir, "gallery/x.jpg").writeText("not an image")
        val broken = PanoramaGallery(app).listEntries().first { (it as PanoramaEntry).id == "x.jpg" } as PanoramaEntry
        tapText(view, "全景图册")
        tapText(view, "列表")
        // Runs the same check twice: once with the screen's 返回 button and once with the system
        // back press.
        for (back in listOf({ tapText(view, "返回") }, { controller.get().onBackPressed(); settle(view) })) {
            tapText(view, broken.displayTitle())
            assertTrue(texts().toString(), eventually { settle(view, 100); "无法打开这个文件" in texts() })
            back()
            // Either way the gallery comes back in list mode, its mode button reading 网格, with all
            // three entries counted.
            assertTrue(texts().toString(), "全景图册 (3)" in texts() && "网格" in texts())
        }
    }

    @Test
    fun renamesOneAndDeletesAnother() {
        tapText(view, "列表")
        tapText(view, "更多")
        tapText(view, "重命名")
        // The field holds the current title, 新 (the lower one); the cursor goes after it and deletes it.
        screenTexts(view).last { it.first == "新" }.second.let { host.tap(view, it.x, it.y) }
        settle(view)
        // DPAD_RIGHT, pressed down then up, moves the cursor to the end of the field before the
        // delete.
        for (action in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP)) view.dispatchKeyEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_DPAD_RIGHT))
        settle(view)
        // One DEL removes the single character 新.
        view.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL))
        view.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DEL))
        typeText(view, "客厅")
        tapText(view, "保存")
        settle(view)
        assertTrue(texts().toString(), "客厅" in texts() && "新" !in texts())
        // Titles are kept in the gallery.names preferences, keyed by entry id.
        assertEquals("客厅", app.getSharedPreferences("gallery.names", 0).getString(newer.id, null))

        // List rows run newest first, so the lowest 更多 belongs to 旧.
        val more = screenTexts(view).filter { it.first == "更多" }.maxBy { it.second.y }.second
        host.tap(view, more.x, more.y)
        settle(view)
        tapText(view, "删除")
        // The menu's 删除 opens a confirmation that also shows 删除; the rightmost one is the one
        // tapped.
        val confirm = screenTexts(view).filter { it.first == "删除" }.maxBy { it.second.x }.second
        host.tap(view, confirm.x, confirm.y)
        settle(view)
        assertTrue(texts().toString(), "全景图册 (1)" in texts() && "旧" !in texts())
        // Deleting removes both the panorama file and its thumbnail.
        assertFalse(older.file.exists() || older.thumbnailFile.exists())
    }

    @Test
    fun savesOneToThePhonesAlbum() {
        tapText(view, "新")
        // Gives the viewer time to open before its save button is tapped.
        settle(view, 1500)
        tapText(view, "保存到相册")
        assertTrue(texts().toString(), eventually { settle(view, 100); "已保存到相册" in texts() })
        // Exactly one MediaStore row is inserted, and its display name is the entry id.
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(newer.id, insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
    }

    @Test
    fun savesOneToTheAlbumFromItsListRow() {
        tapText(view, "列表")
        tapText(view, "保存到相册")
        // The first 保存到相册 found, on the top row (新), is tapped; the insert is polled because it
        // may land after the tap returns.
        assertTrue(eventually { settle(view, 100); shadowOf(app.contentResolver).insertStatements.size == 1 })
        assertEquals(newer.id, shadowOf(app.contentResolver).insertStatements.single().contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
    }

    @Test
    fun picksSeveralForANewProject() {
        // 选择 turns taps into picks, each marked with a badge showing its place in the order.
        tapText(view, "选择")
        tapText(view, "旧")
        tapText(view, "新")
        // With both picked, the button counts two and badges 1 and 2 are shown.
        assertTrue(texts().toString(), "用 2 张新建项目" in texts() && "1" in texts() && "2" in texts())
        // A picked one tapped again leaves the pick, and the rest move up; tapped once more it comes last.
        tapText(view, "旧")
        assertTrue(texts().toString(), "用 1 张新建项目" in texts() && "1" in texts() && "2" !in texts())
        tapText(view, "旧")
        tapText(view, "用 2 张新建项目")
        // The home's new-project dialog (the same numbered pick) opens with both picked, in that order.
        settle(view, 500)
        // In the dialog, badge 1 sits left of 旧 and badge 2 sits right of it.
        assertTrue(texts().toString(), at("1").x < at("旧").x && at("旧").x < at("2").x)
        tapText(view, "项目名称")
        typeText(view, "两张")
        tapText(view, "创建")
        // The activity-scoped ProjectViewModel, reached through ViewModelProvider with a factory
        // that builds it from the application.
        val projects = ViewModelProvider.create(controller.get(), viewModelFactory { initializer { ProjectViewModel(app) } })[ProjectViewModel::class]
        // Polls for up to 20 000 ms until the project 两张 appears with two scenes.
        assertTrue(eventually(20_000) { settle(view, 100); projects.uiState.value.projects.any { it.name == "两张" && it.sceneCount == 2 } })
    }
}
