/*
 * Turns a full round of captured frames into a panorama. It unlocks exposure under the owner's
 * mutex, prepares frames on the IO dispatcher, and stitches and decodes on the Default dispatcher.
 * It then stores both bitmaps, marks the state Done with the report and parallax, and starts
 * saving in a separate viewModelScope coroutine. Any exception moves the state to Failed with a
 * message.
 */
package app.capture

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.offline.ProjectStateException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 协程：在互斥锁内先让相机管线解锁曝光，再把一整轮帧拼成全景，回写拼接结果，并异步保存。
 */
internal class StitchCoroutine(
    private val viewModel: CaptureViewModel,
    private val shots: List<CapturedFrame>,
    private val options: ToneMapping
) {
    suspend fun run() {
            // Exposure is unlocked before stitching begins, and the lock is released before the
            // long IO and Default work starts.
            viewModel.mutex.withLock { viewModel.pipeline.unlockExposure() }
            try {
                withContext(Dispatchers.IO) {
                    CaptureViewModel.prepareStitchFrames(viewModel, shots)
                }

                // 拼接和解码都放在 Default 线程上完成。
                val result = withContext(Dispatchers.Default) {
                    CaptureViewModel.computeStitch(viewModel, shots, options)
                }
                val preview = withContext(Dispatchers.Default) {
                    CaptureViewModel.loadStitchedBitmap(result, viewModel)
                }
                // previewBitmap holds the stitch result, and analysisBitmap holds the bitmap
                // loaded from it.
                viewModel.previewBitmap = result.bitmap
                viewModel.analysisBitmap = preview

                viewModel.uiState.value = viewModel.uiState.value.copy(
                    phase = CaptureState.Done,
                stitchProgress = 1f,
                stitchMessage = "全景已生成",
                report = result.report,
                parallax = result.parallax,
                isArchiving = true,
                didSaveToLibrary = false
            )

                // 保存在 viewModelScope 中另起协程执行；全景宽度达到 8192 时作为大图处理。
                val mode = viewModel.uiState.value.mode
                // For example, a width of 8192 selects the large-image save and a width of 8191
                // does not.
                val use8k = result.bitmap.width >= 8192
                // Saving runs in its own coroutine, so this method returns without waiting for it.
                viewModel.viewModelScope.launch {
                    savePanorama(viewModel, mode, use8k, result)
                }
            } catch (ex: Exception) {
                Log.e("CaptureViewModel", "拼接失败", ex)
                // Only a ProjectStateException shows its own message; any other error shows the
                // generic retry text.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    phase = CaptureState.Failed,
                errorMessage = (ex as? ProjectStateException)?.message ?: "拼接失败，请重新拍摄。",
            )
        }
    }
}
