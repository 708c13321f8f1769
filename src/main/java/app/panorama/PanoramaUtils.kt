package app.panorama

import android.app.Application
import android.graphics.Bitmap
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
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
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp
import app.offline.NativeProject
import app.offline.Scene
import app.ui.AuthSessionManager
import app.ui.NarrationPlayer
import app.ui.PanoramaCameraState
import app.ui.ProjectEditorContent
import java.io.ByteArrayOutputStream
import java.io.File
import panorama.CaptureMode
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import crop.CropMath
import drawing.DrawContext
import geometry.OffsetValue
import graphics.ImageHandle
import lambdas.Func1
import runtime.MutableFloat
import runtime.MutableValue
import ui.CropAction
import ui.CropOverlayDrawer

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

    /** A text size of `value` in the unit `type` (TextUnitType's packed value), as LabelContent packs it. */
    @JvmStatic
    @JvmName("packFloat")
    fun packFloat(value: Float, type: Long): TextUnit = TextUnit(value, TextUnitType(type))

    /** sp under the name the profile's body (NicknameEditorContent) calls it by. */
    @JvmStatic
    @JvmName("toSp")
    fun toSp(value: Int): TextUnit = value.sp

    /** A hotspot's video full size, 关闭 calling onClose (the hotspot form's MediaPreview; ComposeActionHandler kind 6). */
    @JvmStatic
    @Composable
    fun VideoPlayerScreen(url: String, onClose: () -> Any?) = app.ui.MediaPreview(app.offline.NativeMedia(url, null), true) { onClose() }

    /**
     * The avatar crop (ActionContentLambda variant 0): the bitmap under a circle (CropOverlayDrawer),
     * moved by a drag and zoomed by a pinch within CropMath's limits; 确定 hands the circle's square
     * (CropAction) to onCropped, 取消 and a dismissal call onDismiss.
     */
    @JvmStatic
    @Composable
    fun ConfirmCropDialog(bitmap: Bitmap, onDismiss: () -> Any?, onCropped: (Any?) -> Any?) {
        val zoomState = remember(bitmap) { mutableFloatStateOf(CropMath.MIN_ZOOM) }
        val zoom = remember(zoomState) { MutableFloat(zoomState) }
        val offset = remember(bitmap) { MutableValue.of(mutableStateOf(OffsetValue(0L))) }
        val image = remember(bitmap) { ImageHandle(bitmap.asImageBitmap()) }
        val cropSize = with(LocalDensity.current) { 240.dp.toPx() }
        // At zoom 1 the bitmap's shorter side fills the circle.
        val baseScale = cropSize / minOf(bitmap.width, bitmap.height)
        Dialog(onDismissRequest = { onDismiss() }) {
            Column(Modifier.background(Color(0xFF202124), RoundedCornerShape(12.dp)).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("裁剪头像", color = Color.White)
                Canvas(Modifier.padding(vertical = 12.dp).size(280.dp).clipToBounds().pointerInput(bitmap) {
                    detectTransformGestures { _, pan, zoomChange, _ ->
                        zoomState.floatValue = (zoomState.floatValue * zoomChange).coerceIn(CropMath.MIN_ZOOM, CropMath.MAX_ZOOM)
                        val moved = OffsetValue.plus((offset.value as OffsetValue).packed, android.support.v4.media.session.b_2.g(pan.x, pan.y))
                        offset.value = OffsetValue(CropMath.panOffset(baseScale, bitmap, cropSize, moved, zoomState.floatValue))
                    }
                }) {
                    CropOverlayDrawer(cropSize, baseScale, bitmap, image, zoom, offset).invoke(DrawContext(this))
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    TextButton({ onDismiss() }) { Text("取消") }
                    TextButton({ CropAction(Func1 { onCropped(it) }, bitmap, cropSize, baseScale, zoom, offset).invoke() }) { Text("确定") }
                }
            }
        }
    }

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
        // Their texts keep their font's own height: the boxes are sized for it (the status pill's 15 dp row
        // for its 12 sp count), which the theme's 24 sp body line height would overflow and clip.
        CompositionLocalProvider(LocalTextStyle provides LocalTextStyle.current.copy(lineHeight = TextUnit.Unspecified)) {
            PanoramaScreens.PanoramaCaptureScreen(viewModel, I4.a { onExit() }, I4.a { onCreateProject() }, u0.o_2.of(currentComposer), 0)
        }
    }

    /**
     * The tour's scene choice (MultiSourceHandler kind 3) on the scene already shown: its narration
     * plays or pauses, as its badge does, and the music plays on where it should.
     */
    @JvmStatic
    fun updateUploadState(player: NarrationPlayer, music: AuthSessionManager) {
        player.togglePlayback()
        music.resume()
    }

    /**
     * The tour's scene choice (MultiSourceHandler kind 3) on another scene: it becomes the current
     * one (current holds its id) and its narration is loaded, the last one stopped first, as a
     * scene shown loads it (ApplyPlaybackLambda).
     */
    @JvmStatic
    fun selectProject(project: NativeProject, player: NarrationPlayer, current: u0.U_2, stateB: u0.U_2, stateC: u0.U_2, source: u0.U_2, id: String, extra: Any?) {
        current.value = id
        player.stop()
        @Suppress("UNCHECKED_CAST")
        val scene = (project.panoramas as List<Scene>?)?.firstOrNull { it.panoId == id }
        player.load(scene?.narration, project.projectId)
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

    /**
     * The image preview's pan offset once its double tap zooms it to [scale] (ComposeEffectHandler
     * kind 6): the offset scaled by it, each axis kept within the zoomed view's overhang of the
     * viewport, whose size (an IntSize) [viewport] holds.
     */
    @JvmStatic
    fun scaledOffset(viewport: androidx.compose.runtime.MutableState<*>, offset: Long, scale: Float): Long {
        val size = viewport.value as androidx.compose.ui.unit.IntSize
        val maxX = size.width * (scale - 1f) / 2f
        val maxY = size.height * (scale - 1f) / 2f
        val x = (OffsetValue.x(offset) * scale).coerceIn(-maxX, maxX)
        val y = (OffsetValue.y(offset) * scale).coerceIn(-maxY, maxY)
        return androidx.compose.ui.util.packFloats(x, y)
    }
}
