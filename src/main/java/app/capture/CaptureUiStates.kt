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
): CaptureUiState = CaptureUiState(
    phase, mode, coverage, sweepRings, sweepRingIndex, sweepTargetPitchDegrees, sweepWaitingForPitch, sweepPitchErrorDegrees, plan, capturedCount, totalCount, currentRowIndex, rowCount, reticleOffsetX, reticleOffsetY, targetBearing, lastShotRing, averageRing, liveRing, aligned, locked, hint, holdingTip, sweepProgressDegrees, stitchProgress, stitchMessage, report, parallax, savedUri, isArchiving, didSaveToLibrary, errorMessage, sensorAvailable, magnetometerFreeFusion, threeAxisLocked, torchEnabled, torchAvailable, largeOutput, lens, availableLenses, lensDescription, latestEntry, galleryCount, inputExposure,
)
