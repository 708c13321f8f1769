package app.camera

import android.graphics.Bitmap
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.LoadThumbnailState
import panorama.PanoramaEntry
import panorama.PanoramaGallery

fun maxOf(value: Long, minimum: Long): Long = value.coerceAtLeast(minimum)

fun maxOf(value: Double, minimum: Double): Double = value.coerceAtLeast(minimum)

fun minOf(value: Long, maximum: Long): Long = value.coerceAtMost(maximum)

fun clamp(value: Long, minimum: Long, maximum: Long): Long = value.coerceIn(minimum, maximum)

fun clampInt(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

fun coerceIn(value: Double, minimum: Double, maximum: Double): Double = value.coerceIn(minimum, maximum)

fun coerceAtLeast(value: Double, minimum: Double): Double = value.coerceAtLeast(minimum)

/** Spread in EV between the brightest and darkest exposed frames; 0 with fewer than two known. */
fun evSpan(values: List<Double?>): Double = values.filterNotNull().let { if (it.size < 2) 0.0 else it.max() - it.min() }

/** Frames come out washed out: bright on average, or with much of the image clipped. */
fun isWashedOut(meanLuma: Double, meanBright: Double): Boolean = meanLuma > 0.75 || meanBright > 0.15

/** The JSON reader's whitespace: space, tab, line feed and carriage return. */
fun Char.isBlankChar(): Boolean = this == ' ' || this == '\t' || this == '\n' || this == '\r'

/** A panorama's thumbnail, loaded off the main thread, as a grid cell: tap and long press. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PanoramaThumbnail(entry: PanoramaEntry, gallery: PanoramaGallery, enabled: Boolean, onClick: () -> Unit, onLongClick: () -> Unit) {
    val thumbnail by produceState<Any?>(null, entry) { LoadThumbnailState(gallery, entry)(this) }
    Box(
        Modifier.fillMaxWidth().aspectRatio(2f).clip(RoundedCornerShape(8.dp)).background(Color(0xFF2A2F3A))
            .combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick),
    ) {
        (thumbnail as? Bitmap)?.let { Image(it.asImageBitmap(), entry.displayTitle(), Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
        Text(entry.displayTitle(), Modifier.align(Alignment.BottomStart).background(Color(0x99000000)).padding(6.dp, 2.dp), color = Color.White, fontSize = 12.sp)
    }
}

/** A panorama as a list row: thumbnail, title, size; tap opens it, the selected row is marked, "更多" opens its actions. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PhotoItemContent(
    entry: PanoramaEntry, gallery: PanoramaGallery, enabled: Boolean, selected: Boolean,
    onClick: () -> Unit, onLongClick: () -> Unit, onMore: () -> Unit,
) {
    val thumbnail by produceState<Any?>(null, entry) { LoadThumbnailState(gallery, entry)(this) }
    Row(
        Modifier.fillMaxWidth().background(if (selected) Color(0xFF1F3B5C) else Color.Transparent)
            .combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick).padding(12.dp, 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.width(120.dp).aspectRatio(2f).clip(RoundedCornerShape(6.dp)).background(Color(0xFF2A2F3A))) {
            (thumbnail as? Bitmap)?.let { Image(it.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
        }
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Text(entry.displayTitle(), color = Color.White, fontSize = 15.sp)
            Text("${entry.width} × ${entry.height}", color = Color(0xFFAAB2C0), fontSize = 12.sp)
        }
        TextButton(onClick = onMore, enabled = enabled) { Text("更多") }
    }
}
