/*
 * Takes one guided photo and records it with the pose quaternion and timestamp from the rotation
 * request, the focal length and the rounded pitch of the guide point. Each successful shot
 * advances shotIndex, and stitching starts once every guide point has a photo. A failed shot only
 * sets a retry message and leaves the index unchanged. The owner's finishing flag is cleared on
 * every exit path, including cancellation.
 */
package app.capture

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.roundToInt
import panorama.DiagLog
import panorama.RotationSample

/**
 * 协程：拍一张引导照片，连同姿态四元数等信息记入帧列表；引导点拍完后开始拼接。
 */
internal class CaptureShotCoroutine(
    private val owner: CaptureViewModel,
    private val request: RotationSample,
    private val characteristics: GuidePoint
) {
    suspend fun run() {
        try {
                try {
                    val captured = owner.pipeline.takePicture("guided-${owner.capturedFrames.size}.jpg")
                    val shutterReading = captured.reading
                    // 静态拍照没有应用自定义色调曲线时只记录一次警告，本轮相机参数保持不变。
                    if (!owner.exporting && owner.lensFacing.mode == ToneMapMode.HAL_CURVE) {
                        val tm = shutterReading?.tonemapMode
                        if (tm != null && tm != android.hardware.camera2.CameraCharacteristics.TONEMAP_MODE_CONTRAST_CURVE) {
                            // Setting exporting makes the outer check false for later shots, so
                            // the warning is logged at most once while the flag stays set.
                            owner.exporting = true
                            DiagLog.log("警告 静态拍照未应用自定义色调曲线 帧#${owner.capturedFrames.size} tonemap=${when(tm){0->"CONTRAST_CURVE"; 1->"FAST"; 2->"HIGH_QUALITY"; 3->"GAMMA_VALUE"; 4->"PRESET_CURVE"; else->"#$tm"}}，本轮相机参数不变，拼接时按整轮回读决定是否改套软件 LUT")
                        }
                    }
                    // With no known capture size the width is 0, and the focal length below is
                    // then recorded as 0f instead of being computed.
                    val frameWidth = owner.pipeline.captureSize?.width ?: 0
                    // 把拍照请求里的姿态四元数与时间戳和这张照片一起记录。
                    val frame = CapturedFrame(
                        captured.file,
                    request.quaternion,
                    if (frameWidth > 0) owner.pipeline.computeFocalLength(frameWidth) else 0f,
                        frameWidth,
                    characteristics.pitchDegrees.roundToInt(),
                    request.timestampNanoseconds,
                        shutterReading
                    )
                    owner.capturedFrames.add(frame)
                    // Only a saved frame advances the index, so the same guide point is tried
                    // again after a failure.
                    owner.shotIndex++

                    owner.uiState.value = owner.uiState.value.copy(
                        capturedCount = owner.capturedFrames.size
                )

                    // For example, with 12 guide points the twelfth successful shot makes
                    // shotIndex 12 and triggers stitching.
                    if (owner.shotIndex >= owner.guidePoints.size) {
                        owner.startStitching()
                    }
                } catch (ex: CancellationException) {
                    // Cancellation is rethrown so the coroutine stops instead of showing the retry
                    // message.
                    throw ex
                } catch (ex: Exception) {
                    Log.e("CaptureViewModel", "拍照失败", ex)
                    owner.uiState.value = owner.uiState.value.copy(
                        message = "这一张没有拍成，请重试"
                    )
                }
        } finally {
                // Runs after success, failure or cancellation, so a new shot can always start.
                owner.finishing = false
            }
    }
}
