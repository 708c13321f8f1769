package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.offline.ProjectViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend block that the crop's confirm (SceneGridLambda kind 0) launches: the cropped bitmap
 * goes through processAvatarImage (a JPEG within the upload limit, BitmapJpegContinuation, then the
 * upload, whose URL lands in url).
 */
class CropSaveTask(
    private val viewModel: ProjectViewModel,
    private val bitmap: Bitmap,
    private val processing: MutableState<Boolean>,
    private val url: MutableState<String?>,
    private val error: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = processAvatarImage(viewModel, bitmap, processing, url, error)
}
