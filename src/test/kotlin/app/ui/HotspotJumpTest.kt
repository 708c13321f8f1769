/*
 * Checks that a scene's hotspot, scene jump and initial view survive a save and a fresh read from
 * the server. The test signs in through the view model's SMS login, uploads two small panoramas,
 * and makes a two-scene project from them. It then edits the first scene with Scene.copy, saves
 * both scenes through the view model, and reads the project back with a new PanoramaApi, so the
 * comparison is against what the server stored, not the view model's copy.
 */
package app.ui

import app.offline.NativeGroup
import app.offline.NativeHotspot
import app.offline.NativeIconConfig
import app.offline.NativeInitialView
import app.offline.NativeLink
import app.offline.NativeMedia
import app.offline.PanoramaApi
import app.offline.ProjectViewModel
import app.offline.Scene
import app.offline.SceneJumpItem
import app.offline.SceneJumpTarget
import app.offline.SmsLoginTask
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resetAppSingletons
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class HotspotJumpTest {
    private val server = StandInServer()

    @After
    fun stop() {
        resetAppSingletons()
        server.close()
    }

    @Test
    fun aScenesHotspotJumpAndInitialViewAreSavedAndReadBack() = runBlocking {
        // Starts the server and points the app at it before the view model is created.
        host.pointAppAt(server.start())
        val vm = ProjectViewModel(RuntimeEnvironment.getApplication())
        // Runs the login task directly with the debug code from the SMS request, leaving the view
        // model with a session.
        SmsLoginTask(vm, "13800138000", vm.repository.requestSmsCode("13800138000").debugCode, null).run()
        val records = (1..2).map { n ->
            val jpeg = ByteArray(64) { (it * n).toByte() }
            // The MD5 is lowercase hex, two digits per byte, and keys both the upload grant and
            // the panorama record.
            val md5 = MessageDigest.getInstance("MD5").digest(jpeg).joinToString("") { "%02x".format(it) }
            val grant = vm.repository.createPanoramaUpload(md5, "image/jpeg", "image")
            vm.repository.putBytes(grant, jpeg)
            // Each record is paired with its scene title, the form that createProject takes.
            vm.repository.createPanorama(md5, grant.key, 2, 1, 64, 0) to "场景 $n"
        }
        val project = vm.createProject("校园", ArrayList(records))!!
        val first = project.panoramas[0] as Scene
        val second = project.panoramas[1] as Scene
        val hotspot = NativeHotspot(
            "h1", "门口", 30.0, -5.0, "system", NativeIconConfig.DOT, "正门",
            listOf(NativeMedia("https://example.invalid/a.jpg", "牌子")), listOf<NativeMedia>(), null,
            NativeLink("https://example.invalid", "学校"), null,
        )
        val jump = SceneJumpItem(
            "j1", 90.0, 0.0, SceneJumpTarget(second.panoId, 45.0, 10.0, 80.0),
            NativeIconConfig("arrow-right", "#ff0000", 1.5, true, "pulse"),
        )
        val view = NativeInitialView(120.0, 5.0, 70.0, true)
        val edited = Scene.copy(first, 0, null, null, view, arrayListOf(hotspot), arrayListOf(jump), null, 2 + 4 + 8 + 512)
        // Scenes are passed edited first, then second, in project order; the !! fails the test if
        // the save returns null.
        vm.saveProject(project, project.name, project.summary, project.author, project.groups as List<NativeGroup>, listOf(edited, second), null)!!

        // A new PanoramaApi on the same session reads the project as the server has it.
        val saved = PanoramaApi(vm.session).getProject(project.projectId).panoramas[0] as Scene
        // assertEquals compares with the types' own equals, so every field given to the hotspot,
        // the jump and the view must come back unchanged.
        assertEquals(listOf(hotspot), saved.hotspots)
        assertEquals(listOf(jump), saved.sceneJumps)
        assertEquals(view, saved.initialView)
    }
}
