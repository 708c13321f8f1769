/*
 * Tests the stitching and saving stage of CaptureViewModel without a camera. frame() writes a
 * flat-colour JPEG per shot into the view model's panorama directory and pairs it with a level
 * quaternion for its yaw; stitch() adds those frames to capturedFrames, starts stitching and idles
 * the main looper until the state meets a test's condition. The tests check output size and where
 * colours land, failure on a bad orientation, keeping while archiving, software tone correction
 * and a save that cannot happen.
 */
package app.capture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import app.telemetry.Telemetry
import eventually
import host.loadNativeLibraries
import java.io.File
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import resetAppSingletons

@RunWith(RobolectricTestRunner::class)
class PanoramaStitchTest {
    /**
     * One colour per frame index, so each frame's place in the panorama is found by its colour;
     * frame() defaults to colours[index], so index stays below 8.
     */
    private val colours = intArrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.WHITE, Color.rgb(255, 128, 0))

    @Before
    fun load() = loadNativeLibraries()

    @After
    fun reset() = resetAppSingletons()

    /** A 640 x 480 photo in one colour, shot level at that yaw with a 60 degree lens (focal 554 px). */
    private fun frame(
        vm: CaptureViewModel, index: Int, yaw: Double, quaternion: FloatArray? = null,
        colour: Int = colours[index], still: StillCaptureReading? = null,
    ): CapturedFrame {
        val file = File(vm.panoramaDirFile, "frame-$index.jpg")
        val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        // Rotation about the vertical axis in x, y, z, w order: yaw 90 gives (0, 0.707, 0, 0.707).
        val half = Math.toRadians(yaw) / 2
        // Focal 554 px is 320 / tan 30°, a 60 degree view across 640 pixels.
        return CapturedFrame(file, quaternion ?: floatArrayOf(0f, sin(half).toFloat(), 0f, cos(half).toFloat()), 554f, 640, 0, index * 1_000_000L, still)
    }

    private fun stitch(vm: CaptureViewModel, frames: List<CapturedFrame>, until: (CaptureUiState) -> Boolean) {
        // Frames are added before startStitching, which reads them; each round idles the looper,
        // for up to 60 s.
        vm.capturedFrames.addAll(frames)
        vm.startStitching()
        assertTrue(eventually(60_000) { shadowOf(Looper.getMainLooper()).idle(); until(vm.uiState.value) })
    }

    @Test
    fun eightShotsAroundMakeATwoToOnePanoramaThatIsSavedToTheGallery() {
        // Consent first, so the save is queued as a telemetry event, checked at the end.
        Telemetry.setConsent(true)
        val vm = CaptureViewModel(RuntimeEnvironment.getApplication())
        stitch(vm, (0 until 8).map { frame(vm, it, it * 45.0) }) { it.didSaveToLibrary }

        val state = vm.uiState.value
        assertEquals(CaptureState.Done, state.phase)
        val report = state.report!!
        assertEquals(8, report.frameCount)
        assertEquals(1, report.rowCount)
        assertEquals(360f, report.longitudeCoverageDeg())
        // A single level row covers only part of the sphere, so the ratio sits well below 1.
        assertTrue(report.coverageRatio() in 0.3f..0.7f)
        val panorama = vm.previewBitmap!!
        assertEquals(4096, panorama.width)
        assertEquals(2048, panorama.height)
        // each frame's colour at its yaw on the horizon (yaw 0 is the middle), black at the poles
        for (i in 0 until 8) {
            // Yaw 0 is column 2048 and each degree 4096 / 360 pixels: frame 2 lands at 3072, frame
            // 5 at 4608 mod 4096 = 512.
            val x = (2048 + i * 45 * 4096 / 360) % 4096
            val p = panorama.getPixel(x, 1024)
            // Each of the three channels within 24 of the frame's colour, allowing for JPEG error.
            assertTrue("frame $i", (0..2).all { abs((p shr it * 8 and 255) - (colours[i] shr it * 8 and 255)) < 24 })
        }
        // Near the top pole no frame reaches, so it stays black.
        assertEquals(Color.BLACK, panorama.getPixel(100, 5))

        val entry = state.latestEntry!!
        assertEquals(1, state.galleryCount)
        assertEquals(listOf(entry.file), vm.workerPool.listEntries().map { (it as panorama.PanoramaEntry).file })
        val saved = BitmapFactory.decodeFile(entry.file.path)
        assertEquals(4096 to 2048, saved.width to saved.height)
        // The JPEG's bytes read as ISO-8859-1 so its XMP text can be searched; the GPano
        // projection type marks it as an equirectangular panorama.
        assertTrue(String(entry.file.readBytes(), Charsets.ISO_8859_1).contains("GPano:ProjectionType=\"equirectangular\""))
        assertTrue(eventually {
            // The queue is reloaded each round before looking for the pano_capture_saved event.
            Telemetry.instance!!.eventQueue.let { q -> q.load(); q.queue.any { "pano_capture_saved" in (it as app.telemetry.QueuedEvent).json } }
        })
    }

    @Test
    fun aFrameTheStitcherRefusesFailsTheStitchWithTheRetryMessage() {
        val vm = CaptureViewModel(RuntimeEnvironment.getApplication())
        // Frame 2 gets an all-zero quaternion, which is no rotation; the stitch must fail with the
        // retry message and save nothing.
        val frames = (0 until 4).map { frame(vm, it, it * 45.0, if (it == 2) FloatArray(4) else null) }
        stitch(vm, frames) { it.phase == CaptureState.Failed }
        assertEquals("拼接失败，请重新拍摄。", vm.uiState.value.errorMessage)
        assertEquals(null, vm.uiState.value.latestEntry)
    }

    @Test
    fun keepAndContinueWhileSavingStartsAfreshOnceSaved() {
        val vm = CaptureViewModel(RuntimeEnvironment.getApplication())
        stitch(vm, (0 until 4).map { frame(vm, it, it * 45.0) }) { it.phase == CaptureState.Done }
        // Done is reached while the save is still archiving, so keepAndContinue runs during it.
        assertTrue(vm.uiState.value.isArchiving)
        vm.keepAndContinue()
        assertTrue(eventually(60_000) { shadowOf(Looper.getMainLooper()).idle(); vm.uiState.value.phase == CaptureState.Ready })
        assertEquals(null, vm.previewBitmap)
        // The save in progress still completes: one entry.
        assertEquals(1, vm.workerPool.listEntries().size)
    }

    @Test
    fun aToneCurveTheCameraDidNotApplyIsAppliedInSoftware() {
        val vm = CaptureViewModel(RuntimeEnvironment.getApplication())
        // The preference is set directly, and each frame carries the reading the test calls
        // notApplied.
        vm._cachedPreference = ToneMapping(ToneMapMode.HAL_CURVE, -2, -0.67)
        val notApplied = StillCaptureReading(1, 2, -2, 10_000_000L, 100)
        stitch(vm, (0 until 4).map { frame(vm, it, it * 45.0, colour = Color.GRAY, still = notApplied) }) { it.phase != CaptureState.Stitching }
        assertEquals(CaptureState.Done, vm.uiState.value.phase)
        // The exposure line reports the software table at −0.67 EV.
        assertTrue(vm.uiState.value.inputExposure.startsWith("色调 SOFTWARE_LUT/-0.67EV"))
        // Gray's red channel is 136; the corrected centre pixel must exceed 156.
        assertTrue(Color.red(vm.previewBitmap!!.getPixel(2048, 1024)) > Color.red(Color.GRAY) + 20)
    }

    @Test
    fun aPanoramaThatCannotBeSavedLeavesTheGalleryAsItWasAndSaysSo() = runBlocking {
        val vm = CaptureViewModel(RuntimeEnvironment.getApplication())
        // savePanorama called directly with a 64 × 32 bitmap and no other results; it must set the
        // message and leave the gallery empty.
        savePanorama(vm, CaptureMode.SWEEP, false, CaptureResult(Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888), null, null))
        assertEquals("这张还没保存到全景图，请先保存再导出。", vm.uiState.value.errorMessage)
        assertEquals(false, vm.uiState.value.didSaveToLibrary)
        assertTrue(vm.workerPool.listEntries().isEmpty())
    }
}
