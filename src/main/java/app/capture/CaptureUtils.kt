/*
 * Helpers for the capture flow: they turn Guava futures into coroutine waits, rotate bitmaps,
 * format camera readings into log text, and pick a tone mapping from the device's
 * exposure-compensation range. computeLutCurve snaps a requested stop offset to a whole
 * compensation index. defaultLutCurve calls it with a fixed offset of -0.67 stops.
 */
package app.capture

import android.graphics.Bitmap
import android.graphics.Matrix
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The listener resumes with the future's value, or with its exception through runCatching.
 * Cancelling the coroutine also cancels the future, with interruption.
 */
internal suspend fun <T> awaitFuture(
    future: ListenableFuture<T>,
    executor: Executor,
): T = suspendCancellableCoroutine { continuation ->
    future.addListener({ continuation.resumeWith(runCatching { future.get() }) }, executor)
    continuation.invokeOnCancellation { future.cancel(true) }
}

// On timeout the future is left running; only the wait is abandoned.
internal suspend fun awaitFutureWithDelay(
    future: ListenableFuture<Boolean>,
    executor: Executor,
    timeoutMillis: Long,
): Boolean = withTimeoutOrNull(timeoutMillis.coerceAtLeast(1L)) {
    // withTimeoutOrNull gives null on timeout, and the elvis turns that into false, so a timeout
    // looks the same as a false result. A zero or negative timeout is raised to 1 ms.
    suspendCancellableCoroutine<Boolean> { continuation ->
        future.addListener({ continuation.resume(future.get()) }, executor)
    }
} ?: false

internal fun rotateBitmap(
    degrees: Int,
    bitmap: Bitmap,
): Bitmap {
    // Any multiple of 360, including 0 and -360, returns the input itself with no copy made.
    if (degrees % 360 == 0) {
        return bitmap
    }

    val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
    val rotated =
        Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true,
        )

    // createBitmap may hand back the source itself, so the source is recycled only when a new
    // bitmap came back. After a real rotation the caller's original is recycled and must not be
    // used.
    if (rotated != bitmap) {
        bitmap.recycle()
    }

    return rotated
}

/**
 * Maps the Camera2 CONTROL_AE_STATE values 0 to 5; unknown values show as "#n".
 */
internal fun aeStateName(state: Int?): String = when (state) {
    null -> "null"
    0 -> "INACTIVE"
    1 -> "SEARCHING"
    2 -> "CONVERGED"
    3 -> "LOCKED"
    4 -> "FLASH_REQUIRED"
    5 -> "PRECAPTURE"
    else -> "#$state"
}

internal fun describeCaptureResult(result: StillCaptureReading?): String {
    if (result == null) {
        return "静态回读=无"
    }

    return buildString {
        append("静态tonemap=")
        append(tonemapModeName(result.tonemapMode))
        append(" AE=")
        append(aeStateName(result.aeState))
        append(" 补偿=")
        append(result.compensation)
        append(" 结果曝光=")
        append(result.exposureTimeNanoseconds.formatExposureTime())
        append(" 结果ISO=")
        append(result.sensitivity)
    }
}

/**
 * Any count other than 2 or 3, including 0 or a negative count, falls back to HORIZONTAL_BAND.
 */
internal fun bandsForCount(count: Int): SweepPattern = when (count) {
    2 -> SweepPattern.TWO_BANDS
    3 -> SweepPattern.THREE_BANDS
    else -> SweepPattern.HORIZONTAL_BAND
}

// Sub-second exposures are shown as "1/N s", longer ones in seconds with two decimals.
internal fun Long?.formatExposureTime(): String {
    // Example: 8,000,000 ns is 0.008 s, shown as "1/125s"; 2,500,000,000 ns is shown as "2.50s". A
    // null or non-positive value gives "?". The two-decimal form uses the default locale.
    if (this != null && this > 0L) {
        val seconds = this / 1E9
        return if (seconds < 1.0) {
            "1/${(1.0 / seconds).roundToInt()}s"
        } else {
            "%.2f".format(seconds) + "s"
        }
    }

    return "?"
}

internal fun computeLutCurve(
    mode: ToneMapMode,
    deltaStops: Double,
    caps: ExposureCapabilities,
): ToneMapping {
    val step = caps.compensationStepStops
    // Example: with a step of 1/3 stop, -0.67 / 0.333 is about -2.01, which rounds to index -2.
    // The index is then clamped to [min, max]. A non-positive step or an inverted range gives 0.
    val idx =
        if (step <= 0.0) {
            0
        } else if (caps.compensationMin <= caps.compensationMax) {
            (deltaStops / step).roundToInt()
                .coerceIn(caps.compensationMin, caps.compensationMax)
        } else {
            0
        }

    // A zero index means no curve, so DEFAULT is returned instead of a mapping with a zero offset.
    if (idx == 0) {
        return ToneMapping.DEFAULT
    }

    // The stop offset is recomputed from the snapped index, so -2 steps of 1/3 gives about -0.667,
    // not the requested value.
    return ToneMapping(mode, idx, idx.toDouble() * caps.compensationStepStops)
}

internal fun defaultLutCurve(caps: ExposureCapabilities): ToneMapping {
    // The negated comparison also rejects a NaN step. A range with min equal to max is treated as
    // having no compensation.
    if (!(caps.compensationStepStops > 0.0) || caps.compensationMin >= caps.compensationMax) {
        return ToneMapping.DEFAULT
    }

    return computeLutCurve(
        mode = ToneMapMode.SOFTWARE_LUT,
        deltaStops = -0.67,
        caps = caps,
    )
}

/**
 * Maps the Camera2 TONEMAP_MODE values 0 to 4; other values show as "#n".
 */
internal fun tonemapModeName(mode: Int?): String = when (mode) {
    null -> "null"
    0 -> "CONTRAST_CURVE"
    1 -> "FAST"
    2 -> "HIGH_QUALITY"
    3 -> "GAMMA_VALUE"
    4 -> "PRESET_CURVE"
    else -> "#$mode"
}
