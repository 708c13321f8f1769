package widgets

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/**
 * The pieces a hotspot's media previews draw (R8 merged them into one class with the text size):
 * sp, the loaded image, the load failure with a retry, the loading line.
 */
object TextSizes {
    @JvmStatic
    fun sp(value: Int): Long = app.text.TextSizes.sp(value)

    /** The loaded image, whole within [modifier]. */
    @JvmStatic
    @Composable
    fun PreviewImage(bitmap: Bitmap, modifier: Modifier) {
        Image(bitmap.asImageBitmap(), null, G0.q_2.unwrap(modifier), contentScale = ContentScale.Fit)
    }

    /** A load failure: its [text] and 重试, which runs [onRetry]. */
    @JvmStatic
    @Composable
    fun ReloadButton(text: String, onRetry: () -> Any?) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text)
            TextButton({ onRetry() }) { Text("重试") }
        }
    }

    /** A load under way: a spinner and its [text]. */
    @JvmStatic
    @Composable
    fun LoadingIndicator(text: String) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            CircularProgressIndicator(Modifier.size(20.dp))
            Text(text)
        }
    }
}
