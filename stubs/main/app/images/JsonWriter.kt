// Facade for an invented alias of Compose's ImageKt: BitmapImage is Image(bitmap, contentDescription,
// modifier, contentScale), of an N0.g_2 (an Android bitmap).
package app.images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

object JsonWriter {
    @JvmStatic
    @Composable
    fun BitmapImage(bitmap: N0.g_2, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
        Image(bitmap.image, contentDescription, G0.q_2.unwrap(modifier), contentScale = contentScale)
    }
}
