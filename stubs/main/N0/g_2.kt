// Facade for the minified name of Compose's AndroidImageBitmap: an Android bitmap, with image its
// desktop ImageBitmap.
package N0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

class g_2(bitmap: Bitmap) {
    @JvmField val image: ImageBitmap = bitmap.asImageBitmap()
}
