/*
 * Decodes the image at the URI held in uriFlow off the main thread and publishes either the bitmap
 * or an error message, clearing loadingFlow after each decode attempt.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import u0.MutableState

private suspend fun decodeSelectedImage(uriFlow: MutableState<Uri?>, context: Context, errorFlow: MutableState<String?>, bitmapFlow: MutableState<Bitmap?>, loadingFlow: MutableState<Boolean>) {
    val uri = uriFlow.value
    // A null URI returns at once and leaves every state as it was.
    if (uri == null) return
    val bitmap = withContext(Dispatchers.IO) {
        DecodeSampledBitmapSuspend(context, uri)
    }
    // On decode failure the error is set, and loadingFlow is cleared in both cases.
    if (bitmap == null) {
        val message = "这张图片无法读取，请换一张试试"
        errorFlow.value = message
        loadingFlow.value = false
    } else {
        bitmapFlow.value = bitmap
        loadingFlow.value = false
        errorFlow.value = null
    }
}
