package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.offline.ProjectViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend block that the crop's confirm (SceneGridLambda kind 0) launches: the cropped bitmap
 * goes through processAvatarImage (a JPEG within the upload limit, BitmapJpegContinuation, then the
 * upload, whose URL lands in url). The states come typed as the first commit's decompiled caller holds them.
 */
@Suppress("UNCHECKED_CAST")
class CropSaveTask(
    private val viewModel: ProjectViewModel,
    private val bitmap: Bitmap,
    private val processing: MutableState<*>,
    private val url: MutableState<*>,
    private val error: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = processAvatarImage(
        viewModel, bitmap, processing as MutableState<Boolean>, url as MutableState<String?>, error as MutableState<String?>,
    )
}
