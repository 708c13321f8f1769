/*
 * Runs the capture view model and the capture screen end to end under Robolectric, with the
 * camera's picture taken from a PNG named by the camera.frame system property and the phone's aim
 * fed through a simulated rotation sensor. view() makes and caches single-colour images, aim()
 * keeps reporting one orientation while advancing the main looper until a condition holds, and
 * openCamera() brings a view model to Ready with the sensor seen. The tests check the guided shot
 * sequence through the UI, an angle-driven sweep and its stitched band, and how the plan, export
 * size and torch follow controller commands.
 */
package app.capture

import android.os.Looper
import androidx.camera.core.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.viewModelScope
import app.ui.CaptureController
import eventually
import host.composeView
import host.settle
import host.tap
import host.addRotationSensor
import host.loadNativeLibraries
import host.sendRotation
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemProperties
import panorama.PanoramaEntry
import panorama.PanoramaGallery
import resetAppSingletons
import screenTexts
import server.StandInServer
import startSignedInAt
import tapText

@RunWith(RobolectricTestRunner::class)
class GuidedCaptureTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * System properties are JVM-wide, so without this cleanup a later test would still see the
     * last frame path, and the telemetry, session and package singletons would carry over.
     */
    @After
    fun reset() {
        System.clearProperty("camera.frame")
        resetAppSingletons()
    }

    /**
     * Generated frame images by colour, so a colour asked for twice (0x3366cc by openCamera and by
     * the first test) is written only once per test instance.
     */
    private val views = HashMap<Int, File>()

    /** What the camera sees: a plain image in one colour. */
    private fun view(colour: Int): File = views.getOrPut(colour) {
        File.createTempFile("view", ".png").also { file ->
            val image = BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB)
            // Sets every pixel, so each frame is one flat colour and only its colour tells shots
            // apart.
            for (x in 0 until 320) for (y in 0 until 240) image.setRGB(x, y, colour)
            ImageIO.write(image, "png", file)
        }
    }

    /** Holds the phone at that aim, as a hand does, until [done]. */
    private fun aim(yaw: Float, pitch: Float, done: () -> Boolean) = eventually(8000) {
        // Each round sends the orientation, advances the main looper by one 33 ms frame so posted
        // sensor and UI work runs, and sleeps 30 ms of real time; eventually(8000) repeats this
        // with its own 20 ms pause until done() holds or 8 seconds pass, and returns which.
        sendRotation(app, yaw, pitch)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33))
        Thread.sleep(30)
        done()
    }

    /** The capture screen's start: the camera bound to a resumed screen, the sensor reporting. */
    private fun openCamera(mode: CaptureMode): CaptureViewModel {
        loadNativeLibraries()
        addRotationSensor(app)
        // A lifecycle owner already RESUMED, so binding gets a live lifecycle without an activity;
        // createUnsafe skips LifecycleRegistry's main-thread check.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val vm = CaptureViewModel(app)
        vm.setMode(mode)
        // Set before binding is launched, so the property is in place whenever binding reads it.
        System.setProperty("camera.frame", view(0x3366cc).path)
        // bindCamera suspends, so it is launched in the view model's scope; the surface provider
        // ignores its requests because nothing draws the preview.
        vm.viewModelScope.launch { vm.bindCamera(owner, Preview.SurfaceProvider { }) }
        // Both conditions must hold: Ready shows binding finished and sensorAvailable shows
        // readings arrived; if 8 seconds pass the test fails here rather than at a later step.
        assertTrue(aim(0f, 0f) { vm.uiState.value.phase == CaptureState.Ready && vm.uiState.value.sensorAvailable })
        return vm
    }

    @Test
    fun aGuidedBandFromTheHomeTakesAShotAtEachGuidePointThenStitchesAndKeepsIt() {
        loadNativeLibraries()
        addRotationSensor(app)
        System.setProperty("camera.frame", view(0x3366cc).path)
        val server = StandInServer()
        try {
            val screen = composeView(startSignedInAt(server.start()).get())
            settle(screen, 1500)
            tapText(screen, "拍摄全景")
            fun texts() = screenTexts(screen).map { it.first }
            // held still for two seconds while the camera binds; then the shutter (the bottom bar's middle) starts the capture
            eventually(2000) { aim(0f, 0f) { true }; screen.render(); false }
            assertTrue(texts().toString(), "引导拍摄" in texts())
            // The 新建项目 label gives the bottom bar's height; x is the screen's middle.
            tap(screen, screen.width / 2f, screenTexts(screen).first { it.first == "新建项目" }.second.y)
            // Matches the progress counter such as "1 / 8"; group 2 is the planned total.
            val count = Regex("(\\d+) / (\\d+)")
            assertTrue(eventually { settle(screen, 100); texts().any { count.matches(it) } })
            val total = count.matchEntire(texts().first { count.matches(it) })!!.groupValues[2].toInt()
            // A band needs at least three guide points.
            assertTrue("$total shots", total >= 3)
            for (i in 0 until total) {
                // Each shot gets its own colour, 0x202020 plus i times 0x1a0c06: shot 0 is
                // 0x202020, shot 1 is 0x3a2c26, so consecutive frames differ.
                System.setProperty("camera.frame", view(0x202020 + i * 0x1a0c06).path)
                // Aims at guide point i, yaw i times 360 over total: with 8 shots that is 0, 45, …
                // 315 degrees, all level.
                val taken = aim(i * 360f / total, 0f) {
                    screen.render()
                    // The shot counts as taken once the counter shows i + 1, or once no counter is
                    // left, as after the last shot when the screen has moved on.
                    texts().let { "${i + 1} / $total" in it || it.none { text -> count.matches(text) } }
                }
                assertTrue("shot $i: ${texts()}", taken)
                // the exposure is locked for the shots: no warning beside the count
                if (i == 0) assertTrue(texts().toString(), "曝光未锁定" !in texts())
            }
            // Stitching may take up to a minute; this result is ignored so the next assert can
            // report the screen's texts on failure.
            eventually(60_000) { settle(screen, 100); "保留并继续拍摄" in texts() }
            assertTrue(texts().toString(), "保留并继续拍摄" in texts())
            assertTrue(texts().toString(), texts().any { "4096 × 2048" in it && "对准" in it })
            // saved into the gallery, then kept: a new session starts
            assertTrue(eventually(30_000) { settle(screen, 100); PanoramaGallery(app).listEntries().size == 1 })
            tapText(screen, "保留并继续拍摄")
            // Back at the guided start, which shows keeping began a new session.
            assertTrue(eventually { settle(screen, 100); "引导拍摄" in texts() })
        } finally {
            server.close()
        }
    }

    @Test
    fun aSweepTakesFramesByAngleRoundTheBandThenStitchesABandWithNoGap() {
        val vm = openCamera(CaptureMode.SWEEP)
        // The two-argument command, unlike the (vm, state, n) commands of the next test; the aim
        // below waits until it has set vm.scanning.
        CaptureController(vm.uiState.value, vm).invoke()
        var yaw = 0f
        assertTrue(aim(0f, 0f) { vm.scanning })
        // turned one way in 30 degree steps, each held a moment, a little more than once round
        assertTrue(eventually(60_000) {
            // Yaw keeps growing past 360 without wrapping; each 30 degree step is held 1.2 s of
            // real time through aim, and the loop ends once the phase leaves Capturing, within 60
            // s.
            yaw += 30f
            val held = System.currentTimeMillis() + 1200
            aim(yaw, 0f) { System.currentTimeMillis() > held }
            vm.uiState.value.phase != CaptureState.Capturing
        })
        // The looper is idled each round so posted results land before didSaveToLibrary is read.
        assertTrue(eventually(60_000) { shadowOf(Looper.getMainLooper()).idle(); vm.uiState.value.didSaveToLibrary })
        val frames = vm.uiState.value.report!!.frameCount
        // one frame a field-of-view step: 360 / 45 degrees
        assertTrue("$frames frames", frames in 8..9)
        // the band's rows, 10 degrees either side of the horizon, hold picture in every column
        val band = ImageIO.read((PanoramaGallery(app).listEntries().single() as PanoramaEntry).file)
        for (latitude in listOf(-10, 0, 10)) {
            // Maps latitude to a row: with a 2048 pixel height, latitude 10 gives 1024 − 113 =
            // 911, and −10 gives 1137.
            val y = band.height / 2 - latitude * band.height / 180
            // A pixel whose red, green and blue sum below 24 is nearly black and counts as an
            // empty column.
            val empty = (0 until band.width).filter { x -> band.getRGB(x, y).let { (it shr 16 and 0xff) + (it shr 8 and 0xff) + (it and 0xff) } < 24 }
            assertTrue("latitude $latitude: ${empty.size} empty columns from ${empty.firstOrNull()}", empty.isEmpty())
        }
        // Cancels the view model's scan job before the test returns.
        vm.cancelScanJob()
    }

    @Test
    fun thePlanFollowsModeCoverageRingsAndMemoryAndTheTorchFollowsTheCamera() {
        val vm = openCamera(CaptureMode.SHOOT)
        // The shot count planned for the default coverage, compared with after the change.
        val band = vm.uiState.value.totalCount
        // Command 2 in shoot mode switches to FULL_SPHERE_DENSE, which must plan more shots than
        // the band and exactly countShotsFor's number.
        CaptureController(vm, vm.uiState.value, 2).invoke()
        assertEquals(SweepPattern.FULL_SPHERE_DENSE, vm.uiState.value.coverage)
        assertTrue(vm.uiState.value.totalCount > band)
        assertEquals(vm.countShotsFor(SweepPattern.FULL_SPHERE_DENSE), vm.uiState.value.totalCount)

        // Switching to sweep resets coverage to the horizontal band; the same command 2 then gives
        // TWO_BANDS with two rows, so its outcome depends on the mode.
        vm.setMode(CaptureMode.SWEEP)
        assertEquals(SweepPattern.HORIZONTAL_BAND, vm.uiState.value.coverage)
        CaptureController(vm, vm.uiState.value, 2).invoke()
        assertEquals(SweepPattern.TWO_BANDS, vm.uiState.value.coverage)
        assertEquals(2, vm.uiState.value.rowCount)
        // more rings never take fewer shots
        assertTrue((1..3).map { vm.estimateSweep(it).first }.zipWithNext().all { (fewer, more) -> more > fewer })

        // 8192 x 4096 only with a large memory class
        ShadowSystemProperties.override("dalvik.vm.heapsize", "128m")
        // Command 1 gets a state with largeOutput false; with a 128m heap the width stays 4096 and
        // the error message names 8192.
        CaptureController(vm, vm.uiState.value.copy(largeOutput = false), 1).invoke()
        assertEquals(4096, vm.exportWidth)
        assertTrue(vm.uiState.value.errorMessage!!.contains("8192"))
        ShadowSystemProperties.override("dalvik.vm.heapsize", "512m")
        // With a 512m heap the same command on the current state gives 8192 × 4096.
        CaptureController(vm, vm.uiState.value, 1).invoke()
        assertEquals(8192 to 4096, vm.exportWidth to vm.exportHeight)

        assertTrue(vm.uiState.value.torchAvailable)
        // Command 3 turns the torch on and, given again, off; each change is waited for through
        // aim, which keeps the looper running, rather than read at once.
        CaptureController(vm, vm.uiState.value, 3).invoke()
        assertTrue(aim(0f, 0f) { vm.uiState.value.torchEnabled })
        CaptureController(vm, vm.uiState.value, 3).invoke()
        assertTrue(aim(0f, 0f) { !vm.uiState.value.torchEnabled })
        vm.cancelScanJob()
    }
}
