package app.panorama

import android.app.Application
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.capture.CaptureViewModel
import app.ui.PanoramaScreens
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.offline.NativeProject
import app.ui.PanoramaCameraState
import app.ui.ProjectEditorContent
import java.io.ByteArrayOutputStream
import java.io.File
import panorama.CaptureMode

/** Helpers R8 merged into one class; text sizes are the packed values TextUnit holds. */
object PanoramaUtils {
    /** A warning in the log, as CameraX's Logger.w (the camera quirk loader merged into ComposeHelpers). */
    @JvmStatic
    fun warn(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }

    @JvmStatic
    fun warnWithThrowable(tag: String, message: String, error: Throwable) {
        android.util.Log.w(tag, message, error)
    }

    /** A text size in sp, as the hit test measures a label with it (z1.b_2.S). */
    @JvmStatic
    fun getSp(value: Int): Float = value.toFloat()

    /** a + b, throwing on Int overflow (Guava's IntMath.checkedAdd). */
    @JvmStatic
    fun checkedAdd2(a: Int, b: Int): Int = com.google.common.math.IntMath.checkedAdd(a, b)

    @JvmStatic
    @JvmName("sp")
    fun sp(value: Int): TextUnit = value.sp

    /** sp under the name the narration panel (LecturePanel) calls it by. */
    @JvmStatic
    @JvmName("textSize")
    fun textSize(value: Int): TextUnit = value.sp

    /** sp under the name the profile's body (NicknameEditorContent) calls it by. */
    @JvmStatic
    @JvmName("toSp")
    fun toSp(value: Int): TextUnit = value.sp

    /** The bitmap as a JPEG (quality 95) with xmp in an APP1 segment right after the start marker. */
    @JvmStatic
    fun injectXmpMetadata(bitmap: Bitmap, xmp: String): ByteArray {
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
        val payload = "http://ns.adobe.com/xap/1.0/\u0000".toByteArray() + xmp.toByteArray()
        val length = payload.size + 2
        return jpeg.copyOfRange(0, 2) + byteArrayOf(0xFF.toByte(), 0xE1.toByte(), (length shr 8).toByte(), length.toByte()) +
            payload + jpeg.copyOfRange(2, jpeg.size)
    }

    /**
     * The project's editor, opened from its card; onBack returns to the home. sceneId is the scene
     * shown first (the first scene when null); the camera and onPreview are the viewer's, which
     * comes with the hotspot and viewer work.
     */
    @JvmStatic
    @Composable
    fun ProjectScreen(project: NativeProject, onBack: () -> Unit, sceneId: String? = null, camera: PanoramaCameraState? = null, onPreview: (NativeProject) -> Unit = {}) {
        ProjectEditorContent(project, onBack, sceneId)
    }

    /**
     * The capture screens with their own CaptureViewModel, which lives while they are shown (its
     * camera and loops end when they close); onExit leaves them, onCreateProject goes on to a new
     * project.
     */
    @JvmStatic
    @Composable
    fun PanoramaCaptureScreen(onExit: () -> Unit, onCreateProject: () -> Unit) {
        val application = LocalContext.current.applicationContext as Application
        val store = remember { ViewModelStore() }
        DisposableEffect(store) { onDispose { store.clear() } }
        val viewModel = remember(store) {
            ViewModelProvider.create(store, viewModelFactory { initializer { CaptureViewModel(application) } })[CaptureViewModel::class]
        }
        PanoramaScreens.PanoramaCaptureScreen(viewModel, I4.a { onExit() }, I4.a { onCreateProject() }, u0.o_2.of(currentComposer), 0)
    }

    /**
     * What the panorama in file covers, from its GPano XMP: the full sphere when the cropped area
     * is the whole panorama's height (or no crop is given), a single row when it is less, unknown
     * without GPano XMP.
     */
    @JvmStatic
    fun readCoverageFromFile(file: File): CaptureMode {
        val head = file.inputStream().use { it.readNBytes(65536) }.toString(Charsets.ISO_8859_1)
        if (!head.contains("GPano:ProjectionType=\"equirectangular\"")) return CaptureMode.UNKNOWN
        fun field(name: String) = Regex("GPano:$name=\"(\\d+)\"").find(head)?.groupValues?.get(1)?.toInt()
        val cropped = field("CroppedAreaImageHeightPixels")
        val full = field("FullPanoHeightPixels")
        return if (cropped != null && full != null && cropped < full) CaptureMode.SINGLE_ROW else CaptureMode.FULL_SPHERE
    }
}
