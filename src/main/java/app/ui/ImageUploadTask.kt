/*
 * Decodes image bytes from a bridge request, re-encodes them as JPEG on the IO dispatcher, uploads
 * them under a random file name and replies to the callback with the URL. Each kind of failure is
 * mapped to its own error code before the reply.
 */
package app.ui

import android.graphics.BitmapFactory
import app.offline.ApiException
import app.offline.ProjectViewModel
import app.webbridge.BridgeException
import app.webbridge.BridgeReplier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.UUID

internal class ImageUploadTask(private val uploader: ProjectViewModel, private val bridge: BridgeReplier, private val callbackId: String, private val imageBytes: ByteArray) {
    suspend operator fun invoke() {
        try {
            val jpeg = withContext(Dispatchers.IO) {
                // A null from decoding or from either helper reaches the elvis and becomes a
                // bad_image error.
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)?.scaledDownTo(1600)?.jpegBytes(quality = 85)
                    ?: throw BridgeException("bad_image", "图片解析失败")
            }
            val url = uploader.uploadBytes(jpeg, "h5-${UUID.randomUUID()}.jpg", "image/jpeg", "image")
            bridge.sendReply(callbackId, true, JSONObject().put("url", url), null)
        } catch (error: BridgeException) {
            bridge.sendError(callbackId, error.code, error.message)
        } catch (error: ApiException) {
            // An HTTP 401 becomes login_required; other API errors keep their own message.
            if (error.httpStatus == 401) bridge.sendError(callbackId, "login_required", "请先登录") else bridge.sendError(callbackId, "failed", error.message)
        } catch (error: Exception) {
            bridge.sendError(callbackId, "failed", "上传失败")
        }
    }
}
