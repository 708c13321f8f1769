package app.panorama

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.offline.NativeProject
import app.ui.PanoramaCameraState
import app.ui.ProjectEditorContent
import java.io.ByteArrayOutputStream

/** Helpers R8 merged into one class; text sizes are the packed values TextUnit holds. */
object PanoramaUtils {
    @JvmStatic
    @JvmName("sp")
    fun sp(value: Int): TextUnit = value.sp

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
}
