// Stand-in for Compose's Android-only AndroidView: the view that factory makes is laid out at the
// composable's size and drawn into an Android bitmap, which the desktop canvas shows; update runs
// on every recomposition, and the view is drawn again whenever it reports itself dirty. The GL
// view's stand-in (opengl.SoftwareSurfaceView) and the camera's PreviewView hand over their frame as a bitmap.
@file:JvmName("AndroidView_androidKt")
package androidx.compose.ui.viewinterop

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.unit.IntSize
import opengl.SoftwareSurfaceView

val NoOpUpdate: View.() -> Unit = {}

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = NoOpUpdate) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    var frame by remember { mutableIntStateOf(0) }
    SideEffect { update(view) }
    LaunchedEffect(view) {
        while (true) withFrameNanos { if (view.isDirty) frame++ }
    }
    Canvas(modifier) {
        frame
        val w = size.width.toInt()
        val h = size.height.toInt()
        if (w <= 0 || h <= 0) return@Canvas
        if (view.width != w || view.height != h) {
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, w, h)
        }
        // The GL view's stand-in hands its frame over; other views draw into a bitmap.
        val bitmap = (view as? SoftwareSurfaceView)?.renderFrame() ?: (view as? androidx.camera.view.PreviewView)?.renderFrame()
            ?: Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { view.draw(android.graphics.Canvas(it)) }
        drawImage(bitmap.asImageBitmap(), dstSize = IntSize(w, h), filterQuality = FilterQuality.Low)
    }
}
