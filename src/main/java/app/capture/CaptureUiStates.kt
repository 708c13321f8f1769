/*
 * Gives the CaptureUiState class a Kotlin copy, and adds read-only alias properties over it,
 * SensorSample and AimMeasurement. copy takes each field under its own name, defaulting to the
 * receiver's value, plus a second set of alias parameters whose defaults are the matching primary
 * parameters. The alias is what reaches the constructor, so it wins when both are named. For
 * example, copy(reticleOffsetX = 3f) passes 3f through aimX, while copy(reticleOffsetX = 3f, aimX
 * = 5f) stores 5f. savedUri has no parameter and comes from the receiver. Arguments go by
 * position, so the list must keep the constructor's parameter order.
 */
package app.capture

import panorama.AlignmentResult
import panorama.CapturePlan
import panorama.PanoramaEntry
import panorama.ParallaxReport

/** Kotlin's copy for the Java state class: each field is kept unless named; savedUri is always kept. */
fun CaptureUiState.copy(
    phase: CaptureState = this.phase,
    mode: CaptureMode = this.mode,
    coverage: SweepPattern = this.coverage,
    sweepRings: Int = this.sweepRings,
    sweepRingIndex: Int = this.sweepRingIndex,
    sweepTargetPitchDegrees: Float = this.sweepTargetPitchDegrees,
    sweepWaitingForPitch: Boolean = this.sweepWaitingForPitch,
    sweepPitchErrorDegrees: Float = this.sweepPitchErrorDegrees,
    plan: CapturePlan? = this.plan,
    capturedCount: Int = this.capturedCount,
    totalCount: Int = this.totalCount,
    currentRowIndex: Int = this.currentRowIndex,
    rowCount: Int = this.rowCount,
    reticleOffsetX: Float = this.reticleOffsetX,
    reticleOffsetY: Float = this.reticleOffsetY,
    targetBearing: TargetBearing? = this.targetBearing,
    lastShotRing: RingScore? = this.lastShotRing,
    averageRing: Double? = this.averageRing,
    liveRing: Int = this.liveRing,
    aligned: Boolean = this.aligned,
    locked: Boolean = this.locked,
    hint: String = this.hint,
    holdingTip: String? = this.holdingTip,
    sweepProgressDegrees: Float = this.sweepProgressDegrees,
    stitchProgress: Float = this.stitchProgress,
    stitchMessage: String = this.stitchMessage,
    report: AlignmentResult? = this.report,
    parallax: ParallaxReport? = this.parallax,
    isArchiving: Boolean = this.isArchiving,
    didSaveToLibrary: Boolean = this.didSaveToLibrary,
    errorMessage: String? = this.errorMessage,
    sensorAvailable: Boolean = this.sensorAvailable,
    magnetometerFreeFusion: Boolean = this.magnetometerFreeFusion,
    threeAxisLocked: Boolean = this.threeAxisLocked,
    torchEnabled: Boolean = this.torchEnabled,
    torchAvailable: Boolean = this.torchAvailable,
    largeOutput: Boolean = this.largeOutput,
    lens: LensType = this.lens,
    availableLenses: List<*> = this.availableLenses,
    lensDescription: String = this.lensDescription,
    latestEntry: PanoramaEntry? = this.latestEntry,
    galleryCount: Int = this.galleryCount,
    inputExposure: String = this.inputExposure,
    // The same fields under the names the capture tick and its coroutines write them by.
    aimX: Float = reticleOffsetX,
    aimY: Float = reticleOffsetY,
    captureScore: Int = liveRing,
    yawAligned: Boolean = aligned,
    pitchAligned: Boolean = locked,
    statusMessage: String = hint,
    currentRingOneBased: Int = currentRowIndex,
    lastHit: RingScore? = lastShotRing,
    averageScore: Double? = averageRing,
    sweepPitchDiffDegrees: Float = sweepPitchErrorDegrees,
    nextRingFrames: Int = capturedCount,
    message: String? = errorMessage,
    completeCard: String? = holdingTip,
    id: Boolean = threeAxisLocked,
): CaptureUiState = CaptureUiState(
    phase, mode, coverage, sweepRings, sweepRingIndex, sweepTargetPitchDegrees, sweepWaitingForPitch, sweepPitchDiffDegrees, plan, nextRingFrames, totalCount, currentRingOneBased, rowCount, aimX, aimY, targetBearing, lastHit, averageScore, captureScore, yawAligned, pitchAligned, statusMessage, completeCard, sweepProgressDegrees, stitchProgress, stitchMessage, report, parallax, savedUri, isArchiving, didSaveToLibrary, message, sensorAvailable, magnetometerFreeFusion, id, torchEnabled, torchAvailable, largeOutput, lens, availableLenses, lensDescription, latestEntry, galleryCount, inputExposure,
)

/**
 * These are read-only, so changing the band count or ring index goes through copy(sweepRings = …)
 * or copy(sweepRingIndex = …).
 */
val CaptureUiState.bandCount get() = sweepRings
val CaptureUiState.ringIndex get() = sweepRingIndex
/**
 * This shares its name with a copy parameter, so a value read here can be written back through
 * copy(sweepPitchDiffDegrees = …), which overrides sweepPitchErrorDegrees.
 */
val CaptureUiState.sweepPitchDiffDegrees get() = sweepPitchErrorDegrees
/**
 * This reads reticleOffsetX unchanged; a value written via copy(aimX = …) takes precedence over
 * copy(reticleOffsetX = …).
 */
val CaptureUiState.aimX get() = reticleOffsetX
val CaptureUiState.aimY get() = reticleOffsetY

// A sweep frame's fields under the names the capture tick reads them by.
val SensorSample.angularSpeed get() = score
/**
 * This returns level as it stands, with no scaling or unit conversion.
 */
val SensorSample.latencyMs get() = level
val SensorSample.poseAligned get() = steady
val SensorSample.detail get() = liveReading

// An aim measurement's fields under the names the capture tick reads them by.
val AimMeasurement.displayDy get() = lockYawDegrees
/**
 * The display angles are the stored lock angles, with yaw, pitch and roll mapped one to one and no
 * offset.
 */
val AimMeasurement.displayDp get() = lockPitchDegrees
val AimMeasurement.displayDr get() = lockRollDegrees
/**
 * The target angles read the screen yaw and pitch fields directly.
 */
val AimMeasurement.targetDyDegrees get() = screenYawDegrees
val AimMeasurement.targetDpDegrees get() = screenPitchDegrees
val AimMeasurement.pole get() = isPole
