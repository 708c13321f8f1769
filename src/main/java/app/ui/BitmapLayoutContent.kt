package app.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale

/** The lead banner's content: the image across the width, as tall as its aspect asks; a tap calls onTap. */
fun BitmapLayoutContent(bitmap: Bitmap, onTap: () -> Unit): @Composable BoxWithConstraintsScope.() -> Unit = {
    val image = remember(bitmap) { bitmap.asImageBitmap() }
    Image(
        image, "思政全景工具，详情请咨询",
        Modifier.fillMaxWidth().aspectRatio(bitmap.width.toFloat() / bitmap.height).clickable(onClick = onTap),
        contentScale = ContentScale.Crop,
    )
}
