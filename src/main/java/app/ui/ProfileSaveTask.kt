package app.ui

import android.graphics.Bitmap
import android.util.Log
import androidx.compose.runtime.MutableState
import app.offline.ApiException
import app.offline.PanoramaApi
import app.offline.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileSaveTask(
    private val repository: PanoramaApi,
    private val nickname: String,
    private val originalNickname: String,
    private val onResult: (UserInfo) -> Unit,
    private val stage: MutableState<Int>,
    private val busy: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val avatarBitmap: MutableState<Bitmap?>,
    private val progressText: MutableState<String?>,
    private val hasAvatar: MutableState<Boolean>
) {
    suspend fun run(scope: CoroutineScope) {
        // Returns before busy is set, so stage 0 leaves all state untouched.
        if (stage.value == 0) return
        busy.value = true
        errorMessage.value = null
        try {
            val bitmap = avatarBitmap.value
            val key = if (bitmap == null) {
                // Without a new bitmap nothing is uploaded, and the key sent depends only on
                // hasAvatar.
                if (hasAvatar.value) "" else null
            } else {
                progressText.value = "正在上传头像"
                withContext(Dispatchers.IO) { compressAvatar(bitmap) }.let { bytes ->
                    val grant = repository.createAvatarUploadGrant()
                    // A maxBytes of zero or less skips the size check. The MB figure is integer
                    // division, so 2621440 bytes shows as "2MB".
                    if (grant.maxBytes > 0 && bytes.size > grant.maxBytes) {
                        errorMessage.value = "头像不能超过 " + grant.maxBytes / 1024 / 1024 + "MB"
                        // Leaves run early, but finally still clears busy and progressText.
                        return
                    }
                    repository.uploadAvatar(grant, bytes)
                    grant.key
                }
            }
            progressText.value = "正在保存资料"
            // An unchanged nickname is sent as null.
            val newNickname = nickname.takeIf { it != originalNickname }
            val user = repository.updateProfile(newNickname, key)
            onResult(user)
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
