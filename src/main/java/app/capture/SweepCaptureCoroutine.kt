/*
 * Drives a roughly 30 Hz capture loop that reads the latest orientation sample and, depending on
 * the current mode, either guides a continuous sweep or aims at discrete guide points, writing
 * hints and progress into owner.uiState. In sweep mode it waits for the band pitch, feeds yaw to
 * nativeSweepAdvance, and takes the slowest pooled bitmap each time the returned progress passes
 * owner.bandProgress, which then moves one field of view further. In shoot mode it computes the
 * aim error, scores it from 1 to 10, and runs it through a time-based hysteresis. A shot fires
 * only when the native guided state also allows it. Both paths set owner.finishing before
 * launching the save, and no further ticks are processed until finishing is cleared.
 */
package app.capture

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.belvimex.panorama.core.PanoramaNative
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import panorama.DiagLog
import panorama.PanoramaException

/** 两种拍摄模式共用的 33ms 刷新循环：
 *  - shoot：对准目标点，经迟滞稳定门控后取帧；
 *  - sweep：按累计转角判定取帧时机，并给出转动提示。
 */
internal class SweepCaptureCoroutine(
    private val owner: CaptureViewModel,
) {

    /**
     * Loops until the coroutine is cancelled or an exception escapes; each iteration is wrapped in
     * run so that return@run abandons the rest of that tick but still reaches the 33 ms delay.
     */
    suspend fun invokeSuspend() {
        while (true) {
        run {
        val s = owner.orientationSensor.latest
        if (s != null) {
            val state0 = owner.uiState.value
            // Ticks are ignored outside the Capturing phase and while a launched save still has
            // finishing set, so one crossing cannot trigger two captures.
            if (state0.phase == CaptureState.Capturing && !owner.finishing) {
                when (state0.mode) {
                CaptureMode.SWEEP -> {
                var state = owner.uiState.value
                // A leftover shoot-mode bearing arrow is cleared once and the local copy is
                // updated, so the later copies in this tick do not bring it back.
                if (state.targetBearing != null) {
                    state = state.copy(targetBearing = null)
                    owner.uiState.value = state
                }

                if (state.sweepWaitingForPitch) {
                    // A negative diff means the phone is below the band; for example, pitch 25°
                    // against a 30° target gives -5, so the hint says to raise it by 5°.
                    val diff = s.pitchDegrees - state.sweepTargetPitchDegrees
                    val latest = owner.uiState.value
                    val diffRounded = abs(diff).roundToInt()
                    val ringPrefix = if (latest.bandCount > 1) {
                        "第 ${latest.ringIndex + 1}/${latest.bandCount} 圈："
                    } else {
                        ""
                    }
                    owner.uiState.value = state.copy(
                        sweepPitchDiffDegrees = diff,
                        statusMessage = if (diff < 0f) {
                            "${ringPrefix}向上抬 ${diffRounded}°"
                        } else {
                            "${ringPrefix}向下压 ${diffRounded}°"
                        },
                    )
                    owner.sweepActive = false
                    // 俯仰尚未对准：本帧不推进扫拍
                    if (abs(diff) > 8f) return@run
                    owner.pendingRestart = false
                    PanoramaNative.INSTANCE.nativeSweepReset(owner.scanTimeline.g as FloatArray, s.yawDegrees)
                    owner.bandProgress = 0f
                    state = owner.uiState.value.copy(
                        sweepWaitingForPitch = false,
                        sweepProgressDegrees = 0f,
                    )
                    owner.uiState.value = state
                    DiagLog.log(
                        "扫拍第${state.ringIndex + 1}" +
                            "带 俯仰对准 目标${state.sweepTargetPitchDegrees.roundToInt()}° " +
                            "实际${s.pitchDegrees.roundToInt()}° 步长${owner.currentFov.roundToInt()}°"
                    )
                }

                // While scanning is false the sweep is re-zeroed on every tick, so turning done
                // before exposure locks never counts toward progress.
                if (state.mode == CaptureMode.SWEEP && !owner.scanning) {
                    // 曝光尚未锁定：累计转角归零，等待后再开始扫拍
                    PanoramaNative.INSTANCE.nativeSweepReset(owner.scanTimeline.g as FloatArray, s.yawDegrees)
                    owner.bandProgress = 0f
                    owner.sweepActive = false
                    owner.uiState.value = state.copy(
                        nextRingFrames = owner.capturedFrames.size,
                        statusMessage = "正在锁定曝光，请保持不动",
                        sweepProgressDegrees = 0f,
                    )
                } else {
                val scanHandle = owner.scanTimeline.g as FloatArray
                // The returned h is the progress in degrees that every later decision in this
                // branch compares against.
                val h = PanoramaNative.INSTANCE.nativeSweepAdvance(scanHandle, s.yawDegrees, 45f)
                val fov = owner.currentFov
                val pitchDiff = s.pitchDegrees - state.sweepTargetPitchDegrees
                val cur = state.copy(
                    sweepPitchDiffDegrees = pitchDiff,
                    nextRingFrames = owner.capturedFrames.size,
                    sweepProgressDegrees = h,
                )
                // Hints are chosen by priority: direction not yet locked, then speed over 40°/s,
                // roll over 10°, pitch over 12°, circle nearly complete (h ≥ 356), and otherwise
                // the steady-turn prompt.
                owner.uiState.value = cur.copy(
                    statusMessage = when {
                        // 尚未锁定转动方向
                        (owner.scanTimeline.g as FloatArray)[2].toInt() == 0 ->
                            buildString {
                                if (cur.bandCount > 1) append("第 ${cur.ringIndex + 1}/${cur.bandCount} 圈 ")
                                append("先向一个方向轻转，锁定方向")
                            }
                        s.angularSpeed > 40f ->
                            "转得太快了，慢一点"
                        abs(s.rollDegrees) > 10f ->
                            "把手机转正，保持竖直"
                        abs(pitchDiff) > 12f ->
                            buildString {
                                if (cur.bandCount > 1) append("第 ${cur.ringIndex + 1}/${cur.bandCount} 圈 ")
                                append(if (pitchDiff < 0f) "抬高一点" else "压低一点")
                            }
                        h >= 356f ->
                            if (cur.ringIndex + 1 < owner.shotCount) {
                                "这一圈转满了，准备扫下一圈"
                            } else {
                                "一圈已经转满，正在收尾"
                            }
                        else ->
                            buildString {
                                if (cur.bandCount > 1) append("第 ${cur.ringIndex + 1}/${cur.bandCount} 圈 ")
                                append("保持匀速，向同一方向转满一圈")
                            }
                    },
                )

                // 多带扫拍中俯仰偏离本带超过 12° 时不取帧
                val bandPitchOff = cur.mode == CaptureMode.SWEEP &&
                    cur.bandCount > 1 &&
                    !(abs(cur.sweepPitchDiffDegrees) <= 12f)
                // The pool opens 0.3 fov before the next target; with bandProgress 60 and fov 40,
                // frames are pooled from h ≥ 48, so candidates exist when h reaches 60.
                owner.sweepActive = !bandPitchOff &&
                    h >= owner.bandProgress - 0.3f * fov
                // When the target is crossed with pitch out of band, nothing is taken and the skip
                // is logged only once, until a normal tick clears pendingRestart.
                if (h >= owner.bandProgress && bandPitchOff) {
                    if (!owner.pendingRestart) {
                        owner.pendingRestart = true
                        Log.i("CaptureViewModel", "扫拍跳帧 俯仰超差 目标${cur.sweepTargetPitchDegrees.roundToInt()}° " +
                            "实际${s.pitchDegrees.roundToInt()}° 偏差${pitchDiff.roundToInt()}° " +
                            "progress=${h.roundToInt()}")
                    }
                    owner.onSweepAngle(h)
                } else {
                    owner.pendingRestart = false
                    if (h >= owner.bandProgress) {
                        // 取角速度最小的一张图像配对。
                        val pair = synchronized(owner.bitmapPool) {
                            val slowest = owner.bitmapPool.minByOrNull { it.angularSpeed }
                            slowest?.let {
                                owner.bitmapPool.remove(it)
                                // 丢弃其它帧释放内存
                                for (other in owner.bitmapPool) { other.bitmap.recycle() }
                                owner.bitmapPool.clear()
                                // no frames of the angle just taken are pooled until the tick opens the next window
                                owner.sweepActive = false
                            }
                            slowest
                        }
                        // The target was crossed but no frame was pooled yet, so bandProgress
                        // stays unchanged and the next tick tries again.
                        if (pair == null) {
                            // 暂无可用图像：仍按累计转角更新显示
                            owner.onSweepAngle((owner.scanTimeline.g as FloatArray)[0])
                        } else {
                            // The next target moves one field of view further; with fov 40 the
                            // captures fall at about 0°, 40°, 80° and so on of accumulated turn.
                            owner.bandProgress += fov
                            // finishing is set before launching the save, which blocks further
                            // ticks until that flag is cleared.
                            owner.finishing = true
                            val frameIndex = owner.capturedFrames.size
                            // The band target is read now so the saved shot keeps the band that
                            // was active at the crossing.
                            val targetAtCapture = owner.uiState.value.sweepTargetPitchDegrees.roundToInt()
                            DiagLog.log(
                                "扫拍取帧 #$frameIndex " +
                                    "累计转角=${String.format("%.1f", (owner.scanTimeline.g as FloatArray)[0])}° " +
                                    "下一目标=${String.format("%.1f", owner.bandProgress)}° " +
                                    "带=${targetAtCapture}° 角速度=${String.format("%.1f", pair.angularSpeed)}°/s " +
                                    "图像延迟=${if (pair.latencyMs >= 0f) String.format("%.0f", pair.latencyMs) + "ms" else "?"} " +
                                    "姿态对齐=${if (pair.poseAligned) "是" else "否"} ${pair.detail}"
                            )
                            owner.viewModelScope.launch {
                                owner.addSweepShot(frameIndex, pair, targetAtCapture)
                            }
                        }
                    } else {
                        owner.onSweepAngle(h)
                    }
                }
                }
                }
                CaptureMode.SHOOT -> {
                // A shotIndex past the end of guidePoints leaves nothing to aim at, so the tick is
                // skipped.
                val target = owner.guidePoints.getOrNull(owner.shotIndex) ?: return@run
                // rotationOffset plus the point's yaw is wrapped into (-180, 180]; for example,
                // 190 becomes -170.
                val yawDeg = (owner.rotationOffset + target.yawDegrees).let { p ->
                    var y = p
                    while (y > 180f) y -= 360f
                    while (y <= -180f) y += 360f
                    y
                }
                val (rvec, topoK) = s.rotationMatrix to s.yawDegrees
                val pitchTarget = target.pitchDegrees
                // 目标俯仰接近 ±90°（≥89.5°）时按极点处理
                val pole = abs(pitchTarget) >= 89.5f
                val measurement = if (!pole) {
                    // The yaw error is wrapped the same way, so the shorter turn is shown; a
                    // target of 170 against a current yaw of -170 gives 340, which becomes -20.
                    var targetHeading = yawDeg - topoK
                    while (targetHeading > 180f) targetHeading -= 360f
                    while (targetHeading <= -180f) targetHeading += 360f
                    AimMeasurement(
                        targetHeading,
                        pitchTarget - s.pitchDegrees,
                        -s.rollDegrees,
                        targetHeading,
                        pitchTarget - s.pitchDegrees,
                        false,
                    )
                } else {
                    // 极点模式：由姿态矩阵求镜头轴相对天顶/天底的倾角，并分解为水平与竖直两个分量
                    val sign = if (pitchTarget > 0f) -1.0 else 1.0
                    val axisX = rvec[3] * sign
                    val axisY = rvec[4] * sign
                    val axisZ = sign * rvec[5]
                    val horizontal = hypot(axisX, axisY)
                    // The tilt is the angle between that axis and vertical; it is then split along
                    // axisX and axisY, for example axisX 0.1, axisY 0 and axisZ 0.995 give about
                    // 5.7° of tilt, all of it in dy.
                    val tilt = Math.toDegrees(atan2(horizontal, axisZ))
                    val dy: Double
                    val dp: Double
                    if (horizontal < 1e-9) {
                        // 退化：倾角方向无法确定
                        dy = 0.0; dp = 0.0
                    } else {
                        dy = axisX * tilt / horizontal
                        dp = -tilt * axisY / horizontal
                    }
                    AimMeasurement(
                        0f,
                        if (pitchTarget > 0f) tilt.toFloat() else -tilt.toFloat(),
                        0f,
                        dy.toFloat(),
                        dp.toFloat(),
                        true,
                    )
                }
                val currentTimeMillis = System.currentTimeMillis()
                val guidedResult = PanoramaNative.INSTANCE.nativeGuidedUpdate(
                    owner.timeline.g as LongArray,
                    measurement.displayDy,
                    measurement.displayDp,
                    measurement.displayDr,
                    s.angularSpeed, // 角速度
                    0f,
                    false,
                    currentTimeMillis,
                )
                // A negative result is turned into a PanoramaException using the native error
                // text, which ends this loop.
                if (guidedResult < 0) {
                    throw PanoramaException(PanoramaNative.INSTANCE.nativeLastError())
                }
                // 低位为对准标志，第 8 位起为引导阶段
                val yawOnTarget = guidedResult and 1 != 0
                val pitchOnTarget = guidedResult and 2 != 0
                val actionableErrorStart = guidedResult and 4 != 0
                val guidedPhase = guidedResult shr 8
                // Aim offsets are scaled so that 24° reaches the edge of the ring display; a 12°
                // yaw error gives 0.5, and larger errors are clamped to ±1.
                val aimX = (measurement.targetDyDegrees / 24f).coerceIn(-1f, 1f)
                val aimY = (-measurement.targetDpDegrees / 24f).coerceIn(-1f, 1f)
                // Each ring is 0.3° wide normally and 0.75° at a pole; a 1.0° error gives
                // ceil(3.33) = 4 and a score of 7, or ceil(1.33) = 2 and a score of 9 at a pole.
                val score = (11 - ceil(
                    hypot(measurement.targetDyDegrees, measurement.targetDpDegrees) /
                        (if (measurement.pole) 0.75f else 0.3f)
                ).toInt()).coerceIn(1, 10)
                // 迟滞：≥7 环持续 1000ms 才算稳定；低于 7 环超过 300ms 才解除
                val gyro = owner.gyroFilter
                val now = System.currentTimeMillis()
                val engaged: Boolean
                if (score >= 7) {
                    gyro.releaseSince = null
                    // The first tick at 7 or above stamps stableSince, and the ring counts as
                    // engaged only after 1000 ms without a long enough drop.
                    val since = gyro.stableSince ?: now.also { gyro.stableSince = it }
                    engaged = now - since >= 1000L
                } else {
                    // A drop to 6 or below starts releaseSince; drops of 300 ms or less leave
                    // stableSince intact, and returning to 7 or above clears releaseSince.
                    if (gyro.stableSince != null) {
                        val lostSince = gyro.releaseSince ?: now.also { gyro.releaseSince = it }
                        if (now - lostSince > 300L) {
                            gyro.stableSince = null
                            gyro.releaseSince = null
                        }
                    }
                    engaged = false
                }
                // Capture needs the native flag in bit 2 together with the engaged hysteresis;
                // without the exposure lock the same condition only shows the waiting hint.
                val stepKind = if (actionableErrorStart && engaged && score >= 7) {
                    if (owner.scanning) CaptureStep.CAPTURE else CaptureStep.WAIT_FOR_EXPOSURE
                } else {
                    CaptureStep.NONE
                }
                val hintText = if (stepKind == CaptureStep.WAIT_FOR_EXPOSURE) {
                    "正在锁定曝光，请保持不动"
                } else {
                    when {
                        // A nearly aligned phone with a score still under 7 gets a fine-tuning
                        // hint before the coarser pitch and roll hints are considered.
                        abs(measurement.displayDp) <= 8f &&
                            (abs(target.pitchDegrees) >= 89.5f || abs(measurement.displayDr) <= 8f) &&
                            score < 7 ->
                            if (abs(target.pitchDegrees) >= 89.5f) "朝圆环方向微微倾斜手机" else "再对准一些"
                        abs(target.pitchDegrees) >= 89.5f -> when {
                            abs(measurement.displayDp) > 8f ->
                                if (target.pitchDegrees > 0f) "镜头朝正上方，对着天" else "镜头朝正下方，对着地"
                            guidedPhase != 2 ->
                                if (target.pitchDegrees > 0f) "对准天顶，方向随意" else "对准地面，方向随意"
                            else -> "锁定中，请保持不动"
                        }
                        abs(measurement.displayDp) > 8f ->
                            if (measurement.displayDp > 0f) "手机再抬高一点" else "手机再放低一点"
                        abs(measurement.displayDr) > 8f ->
                            "把手机转正，保持竖直"
                        guidedPhase != 2 ->
                            if (yawOnTarget) "微调，让中心十字落在圆环正中" else "缓慢转动手机，让圆环套住中心十字"
                        else -> "锁定中，请保持不动"
                    }
                }
                val targetDistance = hypot(measurement.targetDyDegrees, measurement.targetDpDegrees)
                // The bearing arrow appears only beyond 10° of total error, as a unit direction
                // plus distance; dy 12 and dp -5 give distance 13 and direction (0.923, 0.385).
                val bearing = targetDistance.takeIf { it > 10f }?.let {
                    val denominator = max(it, 1e-4f)
                    TargetBearing(
                        measurement.targetDyDegrees / denominator,
                        -measurement.targetDpDegrees / denominator,
                        it,
                    )
                }
                owner.uiState.value = owner.uiState.value.copy(
                    aimX = aimX,
                    aimY = aimY,
                    targetBearing = bearing,
                    captureScore = score,
                    yawAligned = yawOnTarget,
                    pitchAligned = pitchOnTarget,
                    statusMessage = hintText,
                    currentRingOneBased = target.rowIndex,
                )

                // Each shot's score is appended, and the running average and hit count are
                // published with the ring position at the moment of capture.
                if (stepKind == CaptureStep.CAPTURE) {
                    val scores = owner.captureScores
                    scores.add(score)
                    val current = owner.uiState.value
                    val avg = scores.average()
                    owner.uiState.value = current.copy(
                        lastHit = RingScore(current.aimX, current.aimY, score, scores.size),
                        averageScore = avg,
                    )
                    Log.i("CaptureViewModel", "对准 " +
                            "第${scores.size}张" + (if (measurement.pole) "（极点）" else "") +
                            " yaw${String.format("%+.2f", measurement.targetDyDegrees)}° pitch${String.format("%+.2f", measurement.targetDpDegrees)}° " +
                            "合成${String.format("%.2f", hypot(measurement.targetDyDegrees, measurement.targetDpDegrees))}°" +
                            " → $score 环")
                    owner.finishing = true
                    // 取帧前清零引导状态
                    (owner.timeline.g as LongArray).fill(0L)
                    val filter = owner.gyroFilter
                    filter.stableSince = null
                    filter.releaseSince = null
                    owner.viewModelScope.launch { owner.addShot(s, target) }
                }
                }
                }
            }
        }
        }
        // The wait of about 33 ms sets the tick rate, and it runs after every tick, including
        // ticks with no sample and ticks ended by return@run.
        delay(33L)
        }
    }
}
