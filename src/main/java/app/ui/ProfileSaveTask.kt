/*
 * Saves the edited profile. A new avatar, if any, is cropped and compressed off the main thread
 * and uploaded through a grant from the API. Its key is sent with the nickname in one profile
 * update, whose result goes to onResult. busy, errorMessage and progressText report the run to the
 * UI and are reset in finally, including on the early return for an oversized avatar.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import androidx.compose.runtime.MutableState
import app.offline.ApiException
import app.offline.PanoramaApi
import app.offline.UserProfile
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

class ProfileSaveTask(
    private val repository: PanoramaApi,
    private val nickname: String,
    private val originalNickname: String,
    private val onResult: (UserProfile) -> Unit,
    private val stage: MutableState<Int>,
    private val busy: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val avatarBitmap: MutableState<Bitmap?>,
    private val progressText: MutableState<String?>,
    private val hasAvatar: MutableState<Boolean>
) {
    suspend fun run(scope: CoroutineScope) {
        if (stage.value == 0) return
        busy.value = true
        errorMessage.value = null
        try {
            val bitmap = avatarBitmap.value
            val key = if (bitmap == null) {
                // Without a new bitmap, the key is an empty string while hasAvatar is set and null
                // otherwise.
                if (hasAvatar.value) "" else null
            } else {
                progressText.value = "正在上传头像"
                withContext(Dispatchers.IO) { compressAvatar(bitmap) }.let { bytes ->
                    val grant = repository.createAvatarUpload()
                    // A non-positive maxSizeBytes disables the check. The message truncates to
                    // whole megabytes, so a limit of 1572864 bytes reads as 1MB.
                    if (grant.maxSizeBytes > 0 && bytes.size > grant.maxSizeBytes) {
                        errorMessage.value = "头像不能超过 " + grant.maxSizeBytes / 1024 / 1024 + "MB"
                        return
                    }
                    repository.putBytes(grant, bytes)
                    grant.key
                }
            }
            progressText.value = "正在保存资料"
            // An unchanged nickname is sent as null.
            val newNickname = nickname.takeIf { it != originalNickname }
            val user = repository.updateProfile(newNickname, key)
            onResult(user)
        } catch (error: CancellationException) {
            throw error
        } catch (error: ApiException) {
            errorMessage.value = error.message
        } catch (error: Exception) {
            Log.w("ProfileEditSheet", "保存资料失败", error)
            errorMessage.value = "保存失败，请稍后重试"
        } finally {
            busy.value = false
            progressText.value = null
        }
    }
}

/**
 * The avatar as it is uploaded: the centre square of the bitmap scaled to 512 x 512, as a JPEG of
 * quality 85 (the suspend body that BitmapThumbnailCoroutine.java is the decompiled copy of).
 */
fun compressAvatar(source: Bitmap): ByteArray {
    val square = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888)
    // Centre crop: a 1200 x 800 source gives side 800, left 200 and top 0, so the source rect
    // (200, 0, 1000, 800) is scaled onto the 512 square.
    val side = minOf(source.width, source.height)
    val left = (source.width - side) / 2
    val top = (source.height - side) / 2
    Canvas(square).drawBitmap(source, Rect(left, top, left + side, top + side), RectF(0f, 0f, 512f, 512f), null)
    return ByteArrayOutputStream().use { stream ->
        square.compress(Bitmap.CompressFormat.JPEG, 85, stream)
        square.recycle()
        stream.toByteArray()
    }
}
