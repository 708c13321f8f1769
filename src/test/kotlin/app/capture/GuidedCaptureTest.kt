package app.capture

import android.os.Looper
import androidx.camera.core.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.viewModelScope
import app.ui.CaptureController
import eventually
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
import resetAppSingletons

@RunWith(RobolectricTestRunner::class)
class GuidedCaptureTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        System.clearProperty("camera.frame")
        resetAppSingletons()
    }

    /** What the camera sees: a plain image in one colour. */
    private fun view(colour: Int): File = File.createTempFile("view", ".png").also { file ->
        val image = BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 320) for (y in 0 until 240) image.setRGB(x, y, colour)
        ImageIO.write(image, "png", file)
    }

    /** Holds the phone at that aim, as a hand does, until [done]. */
    private fun aim(yaw: Float, pitch: Float, done: () -> Boolean) = eventually(8000) {
        sendRotation(app, yaw, pitch)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33))
        Thread.sleep(30)
        done()
    }

    @Test
    fun aGuidedBandTakesAShotAtEachGuidePointThenStitchesAndKeepsIt() {
        loadNativeLibraries()
        addRotationSensor(app)
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val vm = CaptureViewModel(app)
        System.setProperty("camera.frame", view(0x3366cc).path)
        vm.viewModelScope.launch { vm.bindCamera(owner, Preview.SurfaceProvider { }) }
        assertTrue(aim(0f, 0f) { vm.uiState.value.phase == CaptureState.Ready && vm.uiState.value.sensorAvailable })
        val points = vm.guidePoints
        assertTrue(points.size >= 3 && points.all { it.pitchDegrees == 0f })

        CaptureController(vm.uiState.value, vm).invoke()
        assertEquals(CaptureState.Capturing, vm.uiState.value.phase)
        points.forEachIndexed { i, point ->
            System.setProperty("camera.frame", view(0x202020 + i * 0x1a0c06).path)
            val taken = aim(vm.rotationOffset + point.yawDegrees, point.pitchDegrees) { vm.capturedFrames.size > i || vm.uiState.value.phase != CaptureState.Capturing }
            assertTrue("shot $i: ${vm.uiState.value.hint}", taken)
        }
        assertTrue(eventually(60_000) { shadowOf(Looper.getMainLooper()).idle(); vm.uiState.value.didSaveToLibrary })
        val state = vm.uiState.value
        assertEquals(CaptureState.Done, state.phase)
        assertEquals(points.size, state.report!!.frameCount)
        assertTrue(state.averageRing!! >= 7.0)
        vm.keepAndContinue()
        assertEquals(CaptureState.Ready, vm.uiState.value.phase)
        assertEquals(1, vm.workerPool.listEntries().size)
        vm.cancelScanJob()
    }
}
