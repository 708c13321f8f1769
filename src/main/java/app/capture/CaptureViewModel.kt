/*
 * Holds and drives the state of a panorama capture screen. Binding the camera starts a repeating
 * capture tick and a loop that drains preview frames. Guided or sweep shots then fill
 * capturedFrames, and a finished capture hands a copy of those frames to a stitch coroutine. All
 * screen state lives in one CaptureUiState flow that is replaced through copy(). The @Volatile
 * fields and the synchronized bitmapPool carry data between the camera's analysis callback and the
 * tick. A scan plan built from the coverage pattern and the pipeline's field of view sets the
 * guide points and totals, and the plan is rebuilt whenever mode, pattern, band count or sphere
 * density changes outside Capturing.
 */
package app.capture

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.N_2
import androidx.lifecycle.a0_2
import androidx.lifecycle.viewModelScope
import app.joingroup.GyroFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import panorama.DiagLog
import panorama.PanoramaEntry
import panorama.PanoramaException
import panorama.PanoramaGallery
import panorama.RotationSample
import panorama.RotationTracker
import java.io.File
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The AndroidViewModel base supplies the Application, which is used here for the cache directory,
 * the sensor tracker, the gallery and the ActivityManager memory check.
 */
class CaptureViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Progress within the current sweep band; onSweepAngle sets it back to 0 when it moves on to
     * the next band.
     */
    @Volatile var bandProgress = 0f
    /**
     * Gates onAnalysisFrame: while this is false, incoming analysis frames are recycled instead of
     * pooled. It is cleared on a band change, at the end of a sweep and on a session reset.
     */
    @Volatile var sweepActive = false
    /**
     * Set by keepAndContinue when Done is confirmed while archiving is still running, so that the
     * session reset is left for later; resetSession clears it.
     */
    @Volatile var continueAfterArchive = false
    @Volatile var previewBitmap: Bitmap? = null
    @Volatile var analysisBitmap: Bitmap? = null
    /**
     * Makes preferLargeOutput a one-time attempt per view model.
     */
    var largeOutputChecked = false
    var shotIndex = 0
    var rotationOffset = 0f
    var finishing = false
    var frameJob: Job? = null
    var readyJob: Job? = null
    var sweepJob: Job? = null
    @Volatile var scanning = false
    var exporting = false
    var sweepDone = false
    @Volatile var analysisBusy = false
    var keepReady = false
    var pendingRestart = false
    /** Ring scores of the guided shots taken so far. */
    val captureScores = ArrayList<Int>()
    /** The exposure-lock job of the capture under way. */
    var resetJob: Job? = null
    private var tickJob: Job? = null

    val orientationSensor = RotationTracker(application)

    /**
     * The directory is created at construction, so the pipeline is handed a folder that already
     * exists.
     */
    val panoramaDirFile = File(application.cacheDir, "panorama").also { it.mkdirs() }
    @JvmField val pipeline = PanoramaPipeline(application, panoramaDirFile)
    @JvmField val workerPool = PanoramaGallery(application)

    init {
        DiagLog.init(application)
    }

    /**
     * The starting state is the Preparing phase, the DEFAULT mode, the HORIZONTAL_BAND pattern and
     * the WIDE lens; the positional arguments follow the order of CaptureUiState's constructor.
     */
    val _uiState = MutableStateFlow(
        CaptureUiState(
            CaptureState.Preparing, CaptureMode.DEFAULT, SweepPattern.HORIZONTAL_BAND,
            1, 0, 0f, false, 0f, null, 0, 0, 0, 1, 0f, 0f, null, null, null, 0, false, false,
            "", null, 0f, 0f, "", null, null, null, false, false, null,
            true, true, false, false, false, false,
            LensType.WIDE, listOf(LensType.WIDE), "", null, 0, "",
        ),
    )
    /**
     * This is the same MutableStateFlow object as _uiState, so a write through either name changes
     * the same state.
     */
    @JvmField val uiState: MutableStateFlow<CaptureUiState> = _uiState

    val capturedFrames = ArrayList<CapturedFrame>()
    var guidePoints: List<GuidePoint> = emptyList()
    val mutex = Mutex()
    val dispatcher get() = mutex
    var _cachedPreference = ToneMapping.DEFAULT
    /**
     * Reads and writes _cachedPreference, a ToneMapping; cancelSweepJob sets it back to DEFAULT,
     * and startStitching passes its current value to the stitch.
     */
    var lensFacing: ToneMapping
        get() = _cachedPreference
        set(value) { _cachedPreference = value }
    val frameHistory = ArrayList<CapturedFrame>()
    val timeline = a0_2(25)
    val gyroFilter = GyroFilter(12, false)
    val scanTimeline = a0_2(26)
    /**
     * Analysis frames waiting to become sweep shots. Every access synchronizes on the deque
     * itself, because onAnalysisFrame runs on the camera's analysis thread.
     */
    val bitmapPool = ArrayDeque<SensorSample>()
    /**
     * Starts at 4096 × 2048; checkExportMemory switches between that and 8192 × 4096, always
     * keeping the height at half the width.
     */
    @JvmField var exportWidth = 4096
    @JvmField var exportHeight = 2048

    /**
     * Returns the total shot count and the estimated seconds for a sweep with the given number of
     * bands, without touching state. For example, two rows of 9 shots each give 18 as the first
     * value. A PanoramaException from planning gives (0, 0).
     */
    fun estimateSweep(bandCount: Int): Pair<Int, Int> {
        val plan = try {
            val fov = pipeline.fovDegrees
            N_2.u(SweepPattern.bandsForCount(bandCount).code, fov)
        } catch (e: PanoramaException) {
            Log.w("CaptureViewModel", "试算扫拍规划失败", e)
            return Pair(0, 0)
        }
        return Pair(plan.rows.sumOf { it.shotCount }, plan.estimatedSeconds.roundToInt())
    }

    /**
     * Gives the number of rows in the current plan, with a floor of 1, so no plan or an empty row
     * list both count as one band.
     */
    fun bandCount(): Int = (_uiState.value.plan?.rows?.size ?: 1).coerceAtLeast(1)

    /**
     * Both of these are aliases: shotCount returns the same value as bandCount(), and currentFov
     * returns the same value as currentYawStep().
     */
    val shotCount get() = bandCount()
    val currentFov get() = currentYawStep()

    /**
     * Picks the plan row for the current sweep ring, clamping the ring index to the last row; with
     * 2 rows and a ring index of 5 it reads rows[1]. With no plan or no rows it falls back to 40.
     */
    fun currentYawStep(): Float {
        val rows = _uiState.value.plan?.rows
        val step = if (rows != null && rows.isNotEmpty()) {
            rows[_uiState.value.sweepRingIndex.coerceAtMost(rows.size - 1)]
        } else {
            null
        }
        return step?.yawStep ?: 40f
    }

    /**
     * Runs the full camera teardown first, then frees the bitmaps and deletes every captured
     * frame's file on disk.
     */
    override fun onCleared() {
        cancelScanJob()
        pipeline.destroy()
        val preview = previewBitmap
        val analysis = analysisBitmap
        // The analysis bitmap can be the very same object as the preview bitmap; it is recycled
        // only when it is distinct, so one bitmap is never recycled twice.
        if (analysis != null && analysis !== preview) analysis.recycle()
        preview?.recycle()
        analysisBitmap = null
        previewBitmap = null
        capturedFrames.forEach { it.file.delete() }
    }

    fun preferLargeOutput() {
        if (largeOutputChecked) return
        // This return comes before the flag is set, so a call made during Capturing leaves the
        // one-time attempt available for later.
        if (_uiState.value.phase == CaptureState.Capturing) return
        largeOutputChecked = true
        val prevError = _uiState.value.errorMessage
        // 启动时自动尝试大尺寸导出，失败时不展示内存提示，恢复原有错误信息
        if (!checkExportMemory(true)) {
            // checkExportMemory has written its own low-memory message by this point; putting back
            // the earlier value hides that message on this automatic attempt.
            _uiState.value = _uiState.value.copy(errorMessage = prevError)
        }
    }

    /**
     * Stops the preview-draining loop, detaches the pipeline callback and empties the pool, then
     * moves to Stitching at 2% before the stitch coroutine starts.
     */
    fun startStitching() {
        frameJob?.cancel(null)
        frameJob = null
        finishing = false
        pipeline.stateCallback = null
        recycleBitmapPool()
        _uiState.value = _uiState.value.copy(
            phase = CaptureState.Stitching,
            stitchProgress = 0.02f,
            stitchMessage = "正在读取照片",
        )
        // A snapshot of the frames, so the stitch works on a fixed list even if capturedFrames is
        // cleared or added to while it runs.
        val frames = capturedFrames.toList()
        val tone = _cachedPreference
        viewModelScope.launch { stitchFrames(frames, tone) }
    }

    suspend fun stitchFrames(frames: List<CapturedFrame>, tone: ToneMapping) = StitchCoroutine(this, frames, tone).run()

    /** The capture tick: guided aiming and sweep progress, every 33 ms. */
    suspend fun updatePreviewAndAnalysis() = SweepCaptureCoroutine(this).invokeSuspend()

    // The preview frames' statistics are not drawn by any screen yet; each frame is let go.
    fun processLatestFrame(frame: Bitmap) = frame.recycle()

    suspend fun addShot(sample: RotationSample, target: GuidePoint) = CaptureShotCoroutine(this, sample, target).run()

    suspend fun addSweepShot(index: Int, pooled: SensorSample, row: Int) = AddShotCoroutine(this, index, pooled, row).run()

    /** A sweep's analysis frame: kept with its pose in the pool the tick takes the next shot from. */
    fun onAnalysisFrame(image: ImageProxy) {
        try {
            // A frame that arrives before any sensor sample exists, or outside an active sweep, is
            // dropped; the finally block still closes it.
            val sample = orientationSensor.latest ?: return
            if (!sweepActive) return
            val timestamp = image.imageInfo.timestamp
            val pose = orientationSensor.sampleAt(timestamp)
            val bitmap = rotateBitmap(image.imageInfo.rotationDegrees, image.toBitmap())
            // Gives the age of the frame in milliseconds, relative to the newest sensor sample. A
            // sample at 1,050,000,000 ns and a frame at 1,000,000,000 ns give 50 ms. When no pose
            // matches the frame's timestamp, the latency is -1, the newest quaternion is used and
            // the matched flag is false.
            val latency = if (pose != null) (sample.timestampNanoseconds - timestamp) / 1_000_000f else -1f
            // sweepActive is read again under the pool's lock: a shot taken meanwhile has closed the window
            synchronized(bitmapPool) {
                if (sweepActive) {
                    bitmapPool.add(SensorSample(bitmap, pose ?: sample.quaternion, sample.angularSpeed, timestamp, latency, pose != null, ""))
                } else {
                    bitmap.recycle()
                }
            }
        } finally {
            // Closing the ImageProxy releases the image back to CameraX, which will not hand over
            // further analysis frames while images stay open.
            image.close()
        }
    }

    fun clearBitmapPool() = recycleBitmapPool()

    /**
     * Binds the camera in sweep or guided configuration and starts the orientation sensor. It then
     * publishes Ready together with what the sensor, torch and lens support, builds the plan and
     * tries large output. Any exception moves the screen to Failed.
     */
    suspend fun bindCamera(lifecycleOwner: LifecycleOwner, surfaceProvider: Preview.SurfaceProvider) {
        try {
            pipeline.bindCamera(lifecycleOwner, surfaceProvider, _uiState.value.mode == CaptureMode.SWEEP)

            orientationSensor.start()
            _uiState.value = _uiState.value.copy(
                phase = CaptureState.Ready,
                errorMessage = if (orientationSensor.isAvailable()) {
                    null
                } else {
                    "这台手机没有可用的方向传感器，无法使用引导拍摄。"
                },
                sensorAvailable = orientationSensor.isAvailable(),
                magnetometerFreeFusion = orientationSensor.usesRotationVector(),
                torchAvailable = pipeline.hasTorch(),
                lens = pipeline.currentLensType,
                availableLenses = listOf(LensType.WIDE),
                lensDescription = buildStatusText(),
            )

            // Runs after binding, so the plan uses the field of view the pipeline reports for the
            // lens it has just bound.
            buildScanPlan()
            preferLargeOutput()

            // Any earlier tick loop is cancelled first, so rebinding never leaves two ticks
            // running at once.
            tickJob?.cancel(null)
            tickJob = viewModelScope.launch {
                while (isActive) {
                    updatePreviewAndAnalysis()
                }
            }

            frameJob?.cancel(null)
            // Pulls the newest preview frame over and over; each frame is passed to
            // processLatestFrame, which recycles it.
            frameJob = viewModelScope.launch {
                while (isActive) {
                    val f = pipeline.takeLatestPreview()
                    if (f != null) {
                        processLatestFrame(f)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("CaptureViewModel", "相机绑定失败", e)
            _uiState.value = _uiState.value.copy(
                phase = CaptureState.Failed,
                errorMessage = "相机暂时不可用，请重启 App 后重试",
            )
        }
    }

    /** Stops a capture that is running (leaving the camera screen); any other phase is kept. */
    fun stopCapture() {
        if (_uiState.value.phase == CaptureState.Capturing) resetCapture()
    }

    /**
     * Throws away this capture's frames and their files and returns to Ready, keeping the plan,
     * mode and export settings. Unlike resetSession, it leaves the preview bitmaps, frameHistory
     * and the stitch fields as they are.
     */
    fun resetCapture() {
        finishing = false
        pipeline.stateCallback = null
        recycleBitmapPool()
        cancelReadyJob()
        capturedFrames.forEach { it.file.delete() }
        capturedFrames.clear()
        sweepDone = false
        cancelSweepJob()
        viewModelScope.launch {
            _uiState.update { it.copy(phase = CaptureState.Ready, lensDescription = buildStatusText()) }
        }
        _uiState.value = _uiState.value.copy(
            phase = CaptureState.Ready,
            sweepRingIndex = 0,
            sweepWaitingForPitch = false,
            sweepPitchErrorDegrees = 0f,
            capturedCount = 0,
            targetBearing = null,
            averageRing = null,
            hint = "",
            sweepProgressDegrees = 0f,
            locked = false,
        )
    }

    /**
     * Besides cancelling the ready job, this clears the holding tip that goes with it.
     */
    fun cancelReadyJob() {
        readyJob?.cancel(null)
        readyJob = null
        _uiState.value = _uiState.value.copy(holdingTip = null)
    }

    fun recycleBitmapPool() {
        // Every pooled bitmap is recycled before the deque is cleared, under the same lock that
        // onAnalysisFrame uses.
        synchronized(bitmapPool) {
            bitmapPool.forEach { it.bitmap.recycle() }
            bitmapPool.clear()
        }
    }

    /**
     * Builds the lens line shown on screen from the lens label, the rounded horizontal field of
     * view, and the photo and analysis sizes. A size that is null is left out, so a field of view
     * of 64.6 with no sizes gives only the label and 65°.
     */
    fun buildStatusText(): String {
        val photoSize = pipeline.photoSize
        val analysisSize = pipeline.analysisSize
        val builder = StringBuilder()
        builder.append(pipeline.currentLensType.label())
        builder.append(" · 水平视场 ")
        builder.append(pipeline.fovDegrees.roundToInt())
        builder.append("°")
        if (photoSize != null) {
            builder.append(" · 照片 ${photoSize.width}×${photoSize.height}")
        }
        if (analysisSize != null) {
            builder.append(" · 分析帧 ${analysisSize.width}×${analysisSize.height}")
        }
        return builder.toString()
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(errorMessage = null)
    }

    /**
     * Works out the shot total for a pattern without changing state; a planning failure is logged
     * and counts as 0.
     */
    fun countShotsFor(pattern: SweepPattern): Int {
        return try {
            val fov = pipeline.fovDegrees
            val plan = N_2.u(pattern.code, fov)
            plan.rows.sumOf { it.shotCount }
        } catch (e: PanoramaException) {
            Log.w("CaptureViewModel", "试算采集规划失败", e)
            0
        }
    }

    /** A gallery panorama's thumbnail, for the capture screen's gallery button. */
    fun decodeBitmap(entry: PanoramaEntry): Bitmap? = PanoramaGallery.loadThumbnail(entry)

    fun keepAndContinue() {
        DiagLog.log(
            "对勾 keepAndContinue phase=${_uiState.value.phase} archiving=${_uiState.value.isArchiving} " +
                "entry=${_uiState.value.latestEntry?.id}",
        )
        if (_uiState.value.phase != CaptureState.Done) return
        // The session is reset at once only when archiving is finished and an entry exists;
        // otherwise the flag below defers the reset.
        if (!_uiState.value.isArchiving && _uiState.value.latestEntry != null) {
            continueAfterArchive = false
            resetSession()
            return
        }
        // 归档尚未完成，等归档结束后再继续
        continueAfterArchive = true
    }

    fun onSweepAngle(angle: Float) {
        val value = _uiState.value
        if (value.phase != CaptureState.Capturing || value.mode != CaptureMode.SWEEP) return
        // 转过 356° 视为这一带已扫满一圈
        if (angle < 356f) return
        // While the user is still tilting to the next band's pitch, further full turns are
        // ignored.
        if (value.sweepWaitingForPitch) return
        // When more bands remain, pooling is stopped and the pool emptied, the ring index moves up
        // by one, and the screen waits for the new band's target pitch.
        if (value.sweepRingIndex + 1 < bandCount()) {
            sweepActive = false
            recycleBitmapPool()
            val ringIndex = _uiState.value.sweepRingIndex
            val nextRing = ringIndex + 1
            bandProgress = 0f
            val rows = _uiState.value.plan?.rows
            var targetPitch = 0f
            if (rows != null) {
                // The index is clamped to the last row, and the coerceAtLeast keeps it at 0 when
                // the row list is empty, where getOrNull then gives null and the pitch stays 0.
                val step = rows.getOrNull(nextRing.coerceAtMost((rows.size - 1).coerceAtLeast(0)))
                if (step != null) {
                    targetPitch = step.pitch
                }
            }
            _uiState.value = _uiState.value.copy(
                sweepRingIndex = nextRing,
                sweepTargetPitchDegrees = targetPitch,
                sweepWaitingForPitch = true,
                sweepProgressDegrees = 0f,
            )
            // The ring index is zero-based, so ringIndex + 2 is the one-based number of the new
            // band: leaving ring 0 of 3 logs band 2/3.
            DiagLog.log(
                "扫拍换带 → 第${ringIndex + 2}/${bandCount()}带 目标俯仰${targetPitch.roundToInt()}° " +
                    "已拍${capturedFrames.size}张",
            )
            return
        }
        // On the last band, fewer than 3 frames does not finish the sweep; the next angle report
        // over 356° checks again.
        if (capturedFrames.size < 3) return
        finishing = true
        pipeline.stateCallback = null
        sweepActive = false
        startStitching()
    }

    /**
     * Clamps the progress to 0..1, so a value of 1.2 is shown as 1.
     */
    fun updateProgress(text: String, progress: Float) {
        _uiState.value = _uiState.value.copy(
            stitchProgress = progress.coerceIn(0f, 1f),
            stitchMessage = text,
        )
    }

    /**
     * Builds the plan for the current coverage and lens field of view. On a PanoramaException it
     * reports an error and keeps the previous plan and guide points.
     */
    fun buildScanPlan() {
        val value = _uiState.value
        val plan = try {
            val fov = pipeline.fovDegrees
            N_2.u(value.coverage.code, fov)
        } catch (e: PanoramaException) {
            Log.e("CaptureViewModel", "拍摄计划生成失败", e)
            _uiState.value = value.copy(errorMessage = "暂时无法准备拍摄，请重启 App 后重试")
            return
        }
        var rows = plan.rows
        if (value.mode != CaptureMode.SWEEP) {
            // For guided capture, rows are ordered by distance from the horizon; sortedBy is
            // stable, so pitches 60, 0, -60 become 0, 60, -60.
            rows = rows.sortedBy { abs(it.pitch) }
        }
        // Each row contributes shotCount points spaced by yawStep from yaw 0, so 8 shots at 45°
        // give yaws 0 to 315. rowIndex is the row's position after sorting.
        guidePoints = rows.flatMapIndexed { rowIndex, step ->
            (0 until step.shotCount).map { GuidePoint(step.pitch, it * step.yawStep, rowIndex) }
        }
        // The plan is stored with the reordered rows, so row indexes in the state match the guide
        // points.
        _uiState.value = _uiState.value.copy(
            plan = plan.copy(rows),
            totalCount = guidePoints.size,
            rowCount = rows.size,
        )
    }

    /**
     * A full teardown: every loop and the sweep are cancelled, the camera is unbound, the sensor
     * is stopped and the pool is emptied. Only bindCamera starts capture again.
     */
    fun cancelScanJob() {
        tickJob?.cancel(null)
        tickJob = null
        frameJob?.cancel(null)
        frameJob = null
        readyJob?.cancel(null)
        readyJob = null
        pipeline.stateCallback = null
        cancelSweepJob()
        pipeline.unbind()
        orientationSensor.stop()
        recycleBitmapPool()
        _uiState.value = _uiState.value.copy(
            holdingTip = null,
            threeAxisLocked = false,
        )
    }

    /**
     * Also puts the tone preference back to DEFAULT, so each sweep job starts from the default.
     */
    fun cancelSweepJob() {
        sweepJob?.cancel(null)
        sweepJob = null
        scanning = false
        _cachedPreference = ToneMapping.DEFAULT
    }

    /**
     * A wider reset than resetCapture: it also frees the preview bitmaps, history, filter and
     * stitch results and clears the error.
     */
    fun resetSession() {
        continueAfterArchive = false
        cancelSweepJob()
        val preview = previewBitmap
        val analysis = analysisBitmap
        if (analysis != null && analysis !== preview) analysis.recycle()
        preview?.recycle()
        analysisBitmap = null
        previewBitmap = null
        capturedFrames.forEach { it.file.delete() }
        capturedFrames.clear()
        shotIndex = 0
        finishing = false
        sweepActive = false
        sweepDone = false
        frameHistory.clear()
        recycleBitmapPool()
        cancelReadyJob()
        (timeline.g as LongArray).fill(0L)
        gyroFilter.reset()
        _uiState.value = _uiState.value.copy(
            phase = CaptureState.Ready,
            sweepRingIndex = 0,
            sweepWaitingForPitch = false,
            sweepPitchErrorDegrees = 0f,
            capturedCount = 0,
            targetBearing = null,
            averageRing = null,
            lastShotRing = null,
            liveRing = 0,
            hint = "",
            sweepProgressDegrees = 0f,
            stitchProgress = 0f,
            stitchMessage = "",
            holdingTip = null,
            parallax = null,
            report = null,
            isArchiving = false,
            didSaveToLibrary = false,
            errorMessage = null,
        )
        // startStitching cancels the preview-draining loop, so the loop is started again here for
        // the next capture.
        frameJob?.cancel(null)
        frameJob = viewModelScope.launch {
            while (isActive) {
                val f = pipeline.takeLatestPreview()
                if (f != null) {
                    processLatestFrame(f)
                }
            }
        }
    }

    /**
     * In sweep mode the pattern argument is ignored, and coverage comes from the current band
     * count instead.
     */
    fun selectBand(pattern: SweepPattern) {
        val s = _uiState.value
        if (s.phase == CaptureState.Capturing) return
        if (s.mode == CaptureMode.SWEEP) {
            _uiState.value = s.copy(coverage = SweepPattern.bandsForCount(s.sweepRings))
            buildScanPlan()
            return
        }
        _uiState.value = s.copy(coverage = pattern)
        buildScanPlan()
    }

    /**
     * Switches the export size to large or standard. While Capturing, nothing changes and the
     * current setting is returned. Large output needs a largeMemoryClass of at least 256 MB on a
     * device that is not low-RAM; if that fails, it sets an error and returns false, leaving the
     * size as it was.
     */
    fun checkExportMemory(largeOutput: Boolean): Boolean {
        if (_uiState.value.phase == CaptureState.Capturing) {
            return _uiState.value.largeOutput
        }
        if (largeOutput) {
            val am = getApplication<Application>().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memClass = am.largeMemoryClass
            val isLowMem = am.isLowRamDevice
            if (isLowMem || memClass < 256) {
                Log.w(
                    "CaptureViewModel",
                    "内存不足以导出 8192 × 4096：largeMemoryClass=$memClass MB，需要 256 MB，isLowRamDevice=$isLowMem",
                )
                _uiState.value = _uiState.value.copy(
                    errorMessage = "这台手机的内存较小，无法稳定导出 8192 × 4096，已保持 4096 × 2048。",
                )
                return false
            }
        }
        // Picks a width of 8192 or 4096, with the height at half of it: 4096 or 2048.
        val ew = if (largeOutput) 8192 else 4096
        exportWidth = ew
        exportHeight = ew / 2
        _uiState.value = _uiState.value.copy(largeOutput = largeOutput)
        return true
    }

    fun setMode(mode: CaptureMode) {
        val s = _uiState.value
        if (mode == s.mode || s.phase == CaptureState.Capturing) return
        val defaultP = if (mode == CaptureMode.SWEEP) {
            SweepPattern.bandsForCount(s.sweepRings)
        } else {
            s.coverage.let {
                // Band patterns belong to sweep mode only, so on leaving sweep a two-band or
                // three-band coverage becomes FULL_SPHERE, and any other coverage is kept.
                if (it != SweepPattern.TWO_BANDS && it != SweepPattern.THREE_BANDS) it else SweepPattern.FULL_SPHERE
            }
        }
        _uiState.value = s.copy(mode = mode, coverage = defaultP)
        buildScanPlan()
    }

    fun setFullSphere(isFullSphere: Boolean) {
        val s = _uiState.value
        // Has no effect unless the current coverage is already a full sphere; it only toggles
        // between the dense and normal variants.
        if (s.phase == CaptureState.Capturing || !s.coverage.isFullSphere) return
        val target = if (isFullSphere) SweepPattern.FULL_SPHERE_DENSE else SweepPattern.FULL_SPHERE
        _uiState.value = s.copy(coverage = target)
        buildScanPlan()
    }

    fun setBandCount(count: Int) {
        val s = _uiState.value
        // Clamps the requested count to 1..3, so a request of 5 becomes 3. A count equal to the
        // current one changes nothing.
        val clamped = count.coerceIn(1, 3)
        if (s.phase == CaptureState.Capturing || clamped == s.sweepRings) return
        // Outside sweep mode the band count is still stored, but the coverage is left as it is.
        val newPattern = if (s.mode == CaptureMode.SWEEP) SweepPattern.bandsForCount(clamped) else s.coverage
        _uiState.value = s.copy(coverage = newPattern, sweepRings = clamped)
        buildScanPlan()
    }

    companion object {
        fun prepareStitchFrames(owner: CaptureViewModel, frames: List<CapturedFrame>) = DiagnosticFrameDumper(owner, frames).dump()

        // The bodies of these three are the decompiled lambdas beside this file.
        @Suppress("UNCHECKED_CAST")
        suspend fun computeStitch(owner: CaptureViewModel, frames: List<CapturedFrame>, tone: ToneMapping): CaptureResult =
            coroutineScope(PanoramaStitchJob(owner, frames, tone, null) as suspend CoroutineScope.() -> CaptureResult)

        @Suppress("UNCHECKED_CAST")
        suspend fun loadStitchedBitmap(result: CaptureResult, owner: CaptureViewModel): Bitmap =
            coroutineScope(BitmapDownscaleJob(result, owner, null) as suspend CoroutineScope.() -> Bitmap)

        /**
         * Returns the mean luma, using the 0.299, 0.587 and 0.114 weights and scaled to 0..1, then
         * the share of near-black pixels, then the share of clipped pixels. A pure red pixel (255,
         * 0, 0) adds 76.245 to the sum and counts as clipped, because any single channel at 250 or
         * above is enough.
         */
        @JvmStatic
        fun analyzeBitmap(bitmap: Bitmap): ExposureSample {
            val width = bitmap.width
            val height = bitmap.height
            if (width <= 0 || height <= 0) return ExposureSample(0.0, 0.0, 0.0)
            val pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            if (pixels.isEmpty()) return ExposureSample(0.0, 0.0, 0.0)
            var lumaSum = 0.0
            var highlightCount = 0L
            var darkCount = 0L
            pixels.forEach { pixel ->
                val r = pixel shr 16 and 0xff
                val g = pixel shr 8 and 0xff
                val b = pixel and 0xff
                lumaSum += 0.299 * r + 0.587 * g + 0.114 * b
                if (r >= 250 || g >= 250 || b >= 250) highlightCount++
                if (r <= 5 && g <= 5 && b <= 5) darkCount++
            }
            return ExposureSample(
                lumaSum / pixels.size / 255.0,
                darkCount.toDouble() / pixels.size,
                highlightCount.toDouble() / pixels.size,
            )
        }
    }
}

/**
 * Runs ExposureReadStep in a child coroutineScope and returns the list of gallery entries it
 * produces.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun readExposureSteps(owner: CaptureViewModel): List<PanoramaEntry> =
    coroutineScope(ExposureReadStep(owner, null) as suspend CoroutineScope.() -> List<PanoramaEntry>)

/**
 * Runs SweepFrameSaver for one pooled sample in a child coroutineScope; its result is nullable, so
 * the caller can receive no frame.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun buildCapturedFrame(owner: CaptureViewModel, index: Int, pooled: SensorSample, row: Int): CapturedFrame? =
    coroutineScope(SweepFrameSaver(owner, index, pooled, row, null) as suspend CoroutineScope.() -> CapturedFrame?)
