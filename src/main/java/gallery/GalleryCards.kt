package gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.camera.PanoramaThumbnail
import app.offline.ItemKey
import app.offline.LocalItem
import panorama.PanoramaGallery

/** The numbered picker's cells (PagerItemContent). */
object GalleryCards {
    /**
     * A panorama of the picker: its thumbnail, its number in the pick on it; a tap picks it or
     * takes it out, a long press previews it.
     */
    @JvmStatic
    @Composable
    fun galleryCard(gallery: PanoramaGallery, item: ItemKey, number: Int?, onPreview: () -> Unit, onPick: () -> Unit) {
        Box {
            when (item) {
                is LocalItem -> PanoramaThumbnail(item.entry, gallery, true, onPick, onPreview)
                else -> Text(item.key, Modifier.padding(12.dp), color = Color.White)
            }
            if (number != null) {
                Text("$number", Modifier.align(Alignment.TopEnd).background(Color(0xFF2F80ED)).padding(6.dp, 2.dp), color = Color.White)
            }
        }
    }
}
