/*
 * Holds one immutable snapshot of the capture screen: sweep and ring progress, reticle and
 * alignment readings, stitching progress and results, save and archive flags, sensor, torch and
 * lens options, and gallery details. Every field is final, so a change means building a new
 * instance; copy$default does this by taking each field either from an argument or from an
 * existing state, as two bit masks decide. equals compares all 44 fields, hashCode mixes the same
 * 44 fields in declaration order, and toString lists each of them by name.
 */
package app.capture;

import android.net.Uri;

import compose.ComposeInternals;
import kotlin.jvm.internal.Intrinsics;
import panorama.AlignmentResult;
import panorama.CapturePlan;
import panorama.PanoramaEntry;
import panorama.ParallaxReport;
import compose.ComposeStateHelper;

import java.util.List;

public final class CaptureUiState {
    public final CaptureState phase;
    public final CaptureMode mode;
    public final SweepPattern coverage;
    public final int sweepRings;
    public final int sweepRingIndex;
    public final float sweepTargetPitchDegrees;
    public final boolean sweepWaitingForPitch;
    public final float sweepPitchErrorDegrees;
    /**
     * May be null, as may targetBearing, lastShotRing, averageRing, holdingTip, report, parallax,
     * savedUri, errorMessage and latestEntry: the constructor does not check these, and equals and
     * hashCode treat null as a value of its own.
     */
    public final CapturePlan plan;
    public final int capturedCount;
    public final int totalCount;
    public final int currentRowIndex;
    public final int rowCount;
    public final float reticleOffsetX;
    public final float reticleOffsetY;
    public final TargetBearing targetBearing;
    public final RingScore lastShotRing;
    /**
     * Boxed so that no average differs from 0.0: Intrinsics.areEqual(null, 0.0) is false, and a
     * null average adds 0 to the hash.
     */
    public final Double averageRing;
    public final int liveRing;
    public final boolean aligned;
    public final boolean locked;
    public final String hint;
    public final String holdingTip;
    public final float sweepProgressDegrees;
    public final float stitchProgress;
    public final String stitchMessage;
    public final AlignmentResult report;
    public final ParallaxReport parallax;
    /**
     * Has no parameter in copy$default; a copy either keeps this value or sets it to null.
     */
    public final Uri savedUri;
    public final boolean isArchiving;
    public final boolean didSaveToLibrary;
    public final String errorMessage;
    public final boolean sensorAvailable;
    public final boolean magnetometerFreeFusion;
    public final boolean threeAxisLocked;
    public final boolean torchEnabled;
    public final boolean torchAvailable;
    public final boolean largeOutput;
    public final LensType lens;
    /**
     * Raw List stored as passed; equals and hashCode use the list's own equality, so element order
     * and contents both count.
     */
    public final List availableLenses;
    public final String lensDescription;
    public final PanoramaEntry latestEntry;
    public final int galleryCount;
    public final String inputExposure;

    /**
     * Rejects null for the nine non-null reference fields before any field is assigned, so a
     * failed check never leaves a partly built state; all other references, nullable ones
     * included, are stored as given without copying.
     */
    public CaptureUiState(CaptureState phase, CaptureMode mode, SweepPattern coverage, int sweepRings, int sweepRingIndex, float sweepTargetPitchDegrees, boolean sweepWaitingForPitch, float sweepPitchErrorDegrees, CapturePlan plan, int capturedCount, int totalCount, int currentRowIndex, int rowCount, float reticleOffsetX, float reticleOffsetY, TargetBearing targetBearing, RingScore lastShotRing, Double averageRing, int liveRing, boolean aligned, boolean locked, String hint, String holdingTip, float sweepProgressDegrees, float stitchProgress, String stitchMessage, AlignmentResult report, ParallaxReport parallax, Uri savedUri, boolean isArchiving, boolean didSaveToLibrary, String errorMessage, boolean sensorAvailable, boolean magnetometerFreeFusion, boolean threeAxisLocked, boolean torchEnabled, boolean torchAvailable, boolean largeOutput, LensType lens, List availableLenses, String lensDescription, PanoramaEntry latestEntry, int galleryCount, String inputExposure) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(coverage, "coverage");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(stitchMessage, "stitchMessage");
        Intrinsics.checkNotNullParameter(lens, "lens");
        Intrinsics.checkNotNullParameter(availableLenses, "availableLenses");
        Intrinsics.checkNotNullParameter(lensDescription, "lensDescription");
        Intrinsics.checkNotNullParameter(inputExposure, "inputExposure");
        this.phase = phase;
        this.mode = mode;
        this.coverage = coverage;
        this.sweepRings = sweepRings;
        this.sweepRingIndex = sweepRingIndex;
        this.sweepTargetPitchDegrees = sweepTargetPitchDegrees;
        this.sweepWaitingForPitch = sweepWaitingForPitch;
        this.sweepPitchErrorDegrees = sweepPitchErrorDegrees;
        this.plan = plan;
        this.capturedCount = capturedCount;
        this.totalCount = totalCount;
        this.currentRowIndex = currentRowIndex;
        this.rowCount = rowCount;
        this.reticleOffsetX = reticleOffsetX;
        this.reticleOffsetY = reticleOffsetY;
        this.targetBearing = targetBearing;
        this.lastShotRing = lastShotRing;
        this.averageRing = averageRing;
        this.liveRing = liveRing;
        this.aligned = aligned;
        this.locked = locked;
        this.hint = hint;
        this.holdingTip = holdingTip;
        this.sweepProgressDegrees = sweepProgressDegrees;
        this.stitchProgress = stitchProgress;
        this.stitchMessage = stitchMessage;
        this.report = report;
        this.parallax = parallax;
        this.savedUri = savedUri;
        this.isArchiving = isArchiving;
        this.didSaveToLibrary = didSaveToLibrary;
        this.errorMessage = errorMessage;
        this.sensorAvailable = sensorAvailable;
        this.magnetometerFreeFusion = magnetometerFreeFusion;
        this.threeAxisLocked = threeAxisLocked;
        this.torchEnabled = torchEnabled;
        this.torchAvailable = torchAvailable;
        this.largeOutput = largeOutput;
        this.lens = lens;
        this.availableLenses = availableLenses;
        this.lensDescription = lensDescription;
        this.latestEntry = latestEntry;
        this.galleryCount = galleryCount;
        this.inputExposure = inputExposure;
    }

    // The saved URI is not a copy argument: it is either kept (bit set) or cleared.
    public static CaptureUiState copy$default(CaptureUiState state, CaptureState phase, CaptureMode mode, SweepPattern coverage, int sweepRings, int sweepRingIndex, float sweepTargetPitchDegrees, boolean sweepWaitingForPitch, float sweepPitchErrorDegrees, CapturePlan plan, int capturedCount, int totalCount, int currentRowIndex, int rowCount, float reticleOffsetX, float reticleOffsetY, TargetBearing targetBearing, RingScore lastShotRing, Double averageRing, int liveRing, boolean aligned, boolean locked, String hint, String holdingTip, float sweepProgressDegrees, float stitchProgress, String stitchMessage, AlignmentResult report, ParallaxReport parallax, boolean isArchiving, boolean didSaveToLibrary, String errorMessage, boolean sensorAvailable, boolean magnetometerFreeFusion, boolean threeAxisLocked, boolean torchEnabled, boolean torchAvailable, boolean largeOutput, LensType lens, List availableLenses, String lensDescription, PanoramaEntry latestEntry, int galleryCount, String inputExposure, int mask, int mask2) {
        // Each bit of mask stands for one of the first 32 fields in declaration order, from bit 0
        // for phase to bit 31 for errorMessage, and each bit of mask2 stands for one of the last
        // 12, from bit 0 for sensorAvailable to bit 11 for inputExposure. A set bit discards the
        // passed argument and keeps the value from state; a clear bit uses the argument. For
        // example, mask 0xFFFFFFFE with mask2 0xFFF replaces only phase and keeps everything else,
        // savedUri included.
        if ((mask & 1) != 0) {
            phase = state.phase;
        }
        if ((mask & 2) != 0) {
            mode = state.mode;
        }
        if ((mask & 4) != 0) {
            coverage = state.coverage;
        }
        if ((mask & 8) != 0) {
            sweepRings = state.sweepRings;
        }
        if ((mask & 0x10) != 0) {
            sweepRingIndex = state.sweepRingIndex;
        }
        if ((mask & 0x20) != 0) {
            sweepTargetPitchDegrees = state.sweepTargetPitchDegrees;
        }
        if ((mask & 0x40) != 0) {
            sweepWaitingForPitch = state.sweepWaitingForPitch;
        }
        if ((mask & 0x80) != 0) {
            sweepPitchErrorDegrees = state.sweepPitchErrorDegrees;
        }
        if ((mask & 0x100) != 0) {
            plan = state.plan;
        }
        if ((mask & 0x200) != 0) {
            capturedCount = state.capturedCount;
        }
        if ((mask & 0x400) != 0) {
            totalCount = state.totalCount;
        }
        if ((mask & 0x800) != 0) {
            currentRowIndex = state.currentRowIndex;
        }
        if ((mask & 0x1000) != 0) {
            rowCount = state.rowCount;
        }
        if ((mask & 0x2000) != 0) {
            reticleOffsetX = state.reticleOffsetX;
        }
        if ((mask & 0x4000) != 0) {
            reticleOffsetY = state.reticleOffsetY;
        }
        if ((mask & 0x8000) != 0) {
            targetBearing = state.targetBearing;
        }
        if ((mask & 0x10000) != 0) {
            lastShotRing = state.lastShotRing;
        }
        if ((mask & 0x20000) != 0) {
            averageRing = state.averageRing;
        }
        if ((mask & 0x40000) != 0) {
            liveRing = state.liveRing;
        }
        if ((mask & 0x80000) != 0) {
            aligned = state.aligned;
        }
        if ((mask & 0x100000) != 0) {
            locked = state.locked;
        }
        if ((mask & 0x200000) != 0) {
            hint = state.hint;
        }
        if ((mask & 0x400000) != 0) {
            holdingTip = state.holdingTip;
        }
        if ((mask & 0x800000) != 0) {
            sweepProgressDegrees = state.sweepProgressDegrees;
        }
        if ((mask & 0x1000000) != 0) {
            stitchProgress = state.stitchProgress;
        }
        if ((mask & 0x2000000) != 0) {
            stitchMessage = state.stitchMessage;
        }
        if ((mask & 0x4000000) != 0) {
            report = state.report;
        }
        if ((mask & 0x8000000) != 0) {
            parallax = state.parallax;
        }
        // savedUri still owns bit 28 in field order even though it has no argument; with mask 0,
        // for example, every argument is used and the copy's savedUri is null.
        Uri savedUri = (mask & 0x10000000) != 0 ? state.savedUri : null;
        if ((mask & 0x20000000) != 0) {
            isArchiving = state.isArchiving;
        }
        if ((mask & 0x40000000) != 0) {
            didSaveToLibrary = state.didSaveToLibrary;
        }
        // 0x80000000 is the int sign bit, so mask is negative whenever errorMessage is kept; the &
        // test still works because it looks at that single bit only.
        if ((mask & 0x80000000) != 0) {
            errorMessage = state.errorMessage;
        }
        // mask2 continues the numbering at the 33rd field; bits above 0x800 are never read.
        if ((mask2 & 1) != 0) {
            sensorAvailable = state.sensorAvailable;
        }
        if ((mask2 & 2) != 0) {
            magnetometerFreeFusion = state.magnetometerFreeFusion;
        }
        if ((mask2 & 4) != 0) {
            threeAxisLocked = state.threeAxisLocked;
        }
        if ((mask2 & 8) != 0) {
            torchEnabled = state.torchEnabled;
        }
        if ((mask2 & 0x10) != 0) {
            torchAvailable = state.torchAvailable;
        }
        if ((mask2 & 0x20) != 0) {
            largeOutput = state.largeOutput;
        }
        // lens is non-null: if this bit is clear, the lens argument itself must be non-null or the
        // check below rejects it.
        if ((mask2 & 0x40) != 0) {
            lens = state.lens;
        }
        if ((mask2 & 0x80) != 0) {
            availableLenses = state.availableLenses;
        }
        if ((mask2 & 0x100) != 0) {
            lensDescription = state.lensDescription;
        }
        if ((mask2 & 0x200) != 0) {
            latestEntry = state.latestEntry;
        }
        if ((mask2 & 0x400) != 0) {
            galleryCount = state.galleryCount;
        }
        if ((mask2 & 0x800) != 0) {
            inputExposure = state.inputExposure;
        }
        // These checks run after the merge, so a null argument for a kept field does no harm,
        // because the state's value has replaced it. A null for a non-null field whose bit is
        // clear is rejected here, before the constructor checks again.
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(coverage, "coverage");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(stitchMessage, "stitchMessage");
        Intrinsics.checkNotNullParameter(lens, "lens");
        Intrinsics.checkNotNullParameter(availableLenses, "availableLenses");
        Intrinsics.checkNotNullParameter(lensDescription, "lensDescription");
        Intrinsics.checkNotNullParameter(inputExposure, "inputExposure");
        // savedUri comes from the local chosen above; every other value is the merged argument.
        return new CaptureUiState(phase, mode, coverage, sweepRings, sweepRingIndex, sweepTargetPitchDegrees, sweepWaitingForPitch, sweepPitchErrorDegrees, plan, capturedCount, totalCount, currentRowIndex, rowCount, reticleOffsetX, reticleOffsetY, targetBearing, lastShotRing, averageRing, liveRing, aligned, locked, hint, holdingTip, sweepProgressDegrees, stitchProgress, stitchMessage, report, parallax, savedUri, isArchiving, didSaveToLibrary, errorMessage, sensorAvailable, magnetometerFreeFusion, threeAxisLocked, torchEnabled, torchAvailable, largeOutput, lens, availableLenses, lensDescription, latestEntry, galleryCount, inputExposure);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof CaptureUiState)) {
            return false;
        }
        CaptureUiState other = (CaptureUiState) obj;
        // Float fields go through Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
        // phase, mode, coverage and lens compare by reference identity with ==. Every other
        // reference goes through Intrinsics.areEqual, which treats two nulls as equal.
        return this.phase == other.phase && this.mode == other.mode && this.coverage == other.coverage && this.sweepRings == other.sweepRings && this.sweepRingIndex == other.sweepRingIndex && Float.compare(this.sweepTargetPitchDegrees, other.sweepTargetPitchDegrees) == 0 && this.sweepWaitingForPitch == other.sweepWaitingForPitch && Float.compare(this.sweepPitchErrorDegrees, other.sweepPitchErrorDegrees) == 0 && Intrinsics.areEqual(this.plan, other.plan) && this.capturedCount == other.capturedCount && this.totalCount == other.totalCount && this.currentRowIndex == other.currentRowIndex && this.rowCount == other.rowCount && Float.compare(this.reticleOffsetX, other.reticleOffsetX) == 0 && Float.compare(this.reticleOffsetY, other.reticleOffsetY) == 0 && Intrinsics.areEqual(this.targetBearing, other.targetBearing) && Intrinsics.areEqual(this.lastShotRing, other.lastShotRing) && Intrinsics.areEqual(this.averageRing, other.averageRing) && this.liveRing == other.liveRing && this.aligned == other.aligned && this.locked == other.locked && Intrinsics.areEqual(this.hint, other.hint) && Intrinsics.areEqual(this.holdingTip, other.holdingTip) && Float.compare(this.sweepProgressDegrees, other.sweepProgressDegrees) == 0 && Float.compare(this.stitchProgress, other.stitchProgress) == 0 && Intrinsics.areEqual(this.stitchMessage, other.stitchMessage) && Intrinsics.areEqual(this.report, other.report) && Intrinsics.areEqual(this.parallax, other.parallax) && Intrinsics.areEqual(this.savedUri, other.savedUri) && this.isArchiving == other.isArchiving && this.didSaveToLibrary == other.didSaveToLibrary && Intrinsics.areEqual(this.errorMessage, other.errorMessage) && this.sensorAvailable == other.sensorAvailable && this.magnetometerFreeFusion == other.magnetometerFreeFusion && this.threeAxisLocked == other.threeAxisLocked && this.torchEnabled == other.torchEnabled && this.torchAvailable == other.torchAvailable && this.largeOutput == other.largeOutput && this.lens == other.lens && Intrinsics.areEqual(this.availableLenses, other.availableLenses) && Intrinsics.areEqual(this.lensDescription, other.lensDescription) && Intrinsics.areEqual(this.latestEntry, other.latestEntry) && this.galleryCount == other.galleryCount && Intrinsics.areEqual(this.inputExposure, other.inputExposure);
    }

    @Override
    public final int hashCode() {
        // Starts the 31-multiplier chain from phase, mode and coverage, so the result depends on
        // field order as well as values. For example, with hashes 1, 2 and 3 for phase, mode and
        // coverage: (2 + 1*31) = 33, 33*31 = 1023, 1023 + 3 = 1026, and 1026*31 = 31806. Int
        // overflow in later steps wraps around silently.
        int iHashCode = (this.coverage.hashCode() + ((this.mode.hashCode() + (this.phase.hashCode() * 31)) * 31)) * 31;
        int hash = ComposeInternals.hashInt(this.sweepRings, iHashCode, 31);
        hash = ComposeInternals.hashInt(this.sweepRingIndex, hash, 31);
        hash = ComposeInternals.hashBoolean(ComposeInternals.hashFloat(this.sweepTargetPitchDegrees, hash, 31), 31, this.sweepWaitingForPitch);
        hash = ComposeInternals.hashFloat(this.sweepPitchErrorDegrees, hash, 31);
        CapturePlan capturePlan = this.plan;
        // A null plan adds 0 before the multiply by 31; each nullable field below is folded the
        // same way.
        hash = (hash + (capturePlan == null ? 0 : capturePlan.hashCode())) * 31;
        hash = ComposeInternals.hashInt(this.capturedCount, hash, 31);
        hash = ComposeInternals.hashInt(this.totalCount, hash, 31);
        hash = ComposeInternals.hashInt(this.currentRowIndex, hash, 31);
        hash = ComposeInternals.hashInt(this.rowCount, hash, 31);
        hash = ComposeInternals.hashFloat(this.reticleOffsetX, hash, 31);
        hash = ComposeInternals.hashFloat(this.reticleOffsetY, hash, 31);
        TargetBearing bearing = this.targetBearing;
        hash = (hash + (bearing == null ? 0 : bearing.hashCode())) * 31;
        RingScore ringScore = this.lastShotRing;
        hash = (hash + (ringScore == null ? 0 : ringScore.hashCode())) * 31;
        Double average = this.averageRing;
        hash = (hash + (average == null ? 0 : average.hashCode())) * 31;
        hash = ComposeInternals.hashBoolean(ComposeInternals.hashBoolean(ComposeInternals.hashInt(this.liveRing, hash, 31), 31, this.aligned), 31, this.locked);
        hash = ComposeStateHelper.hashWithString(this.hint, hash, 31);
        String tip = this.holdingTip;
        hash = (hash + (tip == null ? 0 : tip.hashCode())) * 31;
        hash = ComposeInternals.hashFloat(this.sweepProgressDegrees, hash, 31);
        hash = ComposeInternals.hashFloat(this.stitchProgress, hash, 31);
        hash = ComposeStateHelper.hashWithString(this.stitchMessage, hash, 31);
        AlignmentResult alignmentResult = this.report;
        hash = (hash + (alignmentResult == null ? 0 : alignmentResult.hashCode())) * 31;
        ParallaxReport parallaxReport = this.parallax;
        hash = (hash + (parallaxReport == null ? 0 : parallaxReport.hashCode())) * 31;
        Uri uri = this.savedUri;
        // savedUri is folded inline with the same null-as-0 rule, then the two archive flags
        // follow.
        hash = ComposeInternals.hashBoolean(ComposeInternals.hashBoolean((hash + (uri == null ? 0 : uri.hashCode())) * 31, 31, this.isArchiving), 31, this.didSaveToLibrary);
        String error = this.errorMessage;
        hash = ComposeInternals.hashBoolean(ComposeInternals.hashBoolean(ComposeInternals.hashBoolean(ComposeInternals.hashBoolean(ComposeInternals.hashBoolean(ComposeInternals.hashBoolean((hash + (error == null ? 0 : error.hashCode())) * 31, 31, this.sensorAvailable), 31, this.magnetometerFreeFusion), 31, this.threeAxisLocked), 31, this.torchEnabled), 31, this.torchAvailable), 31, this.largeOutput);
        // lens and availableLenses are non-null by construction, so they are hashed without a null
        // test.
        hash = (this.lens.hashCode() + hash) * 31;
        hash = (this.availableLenses.hashCode() + hash) * 31;
        hash = ComposeStateHelper.hashWithString(this.lensDescription, hash, 31);
        PanoramaEntry entry = this.latestEntry;
        hash = (hash + (entry != null ? entry.hashCode() : 0)) * 31;
        hash = ComposeInternals.hashInt(this.galleryCount, hash, 31);
        // inputExposure is added last, without the trailing multiply by 31 that every earlier
        // inline step applies.
        return this.inputExposure.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, the same order the bits of copy$default follow.
        StringBuilder sb = new StringBuilder("CaptureUiState(phase=");
        sb.append(this.phase);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", coverage=");
        sb.append(this.coverage);
        sb.append(", sweepRings=");
        sb.append(this.sweepRings);
        sb.append(", sweepRingIndex=");
        sb.append(this.sweepRingIndex);
        sb.append(", sweepTargetPitchDegrees=");
        sb.append(this.sweepTargetPitchDegrees);
        sb.append(", sweepWaitingForPitch=");
        sb.append(this.sweepWaitingForPitch);
        sb.append(", sweepPitchErrorDegrees=");
        sb.append(this.sweepPitchErrorDegrees);
        sb.append(", plan=");
        sb.append(this.plan);
        sb.append(", capturedCount=");
        sb.append(this.capturedCount);
        sb.append(", totalCount=");
        sb.append(this.totalCount);
        sb.append(", currentRowIndex=");
        sb.append(this.currentRowIndex);
        sb.append(", rowCount=");
        sb.append(this.rowCount);
        sb.append(", reticleOffsetX=");
        sb.append(this.reticleOffsetX);
        sb.append(", reticleOffsetY=");
        sb.append(this.reticleOffsetY);
        sb.append(", targetBearing=");
        sb.append(this.targetBearing);
        sb.append(", lastShotRing=");
        sb.append(this.lastShotRing);
        sb.append(", averageRing=");
        sb.append(this.averageRing);
        sb.append(", liveRing=");
        sb.append(this.liveRing);
        sb.append(", aligned=");
        sb.append(this.aligned);
        sb.append(", locked=");
        sb.append(this.locked);
        sb.append(", hint=");
        sb.append(this.hint);
        sb.append(", holdingTip=");
        sb.append(this.holdingTip);
        sb.append(", sweepProgressDegrees=");
        sb.append(this.sweepProgressDegrees);
        sb.append(", stitchProgress=");
        sb.append(this.stitchProgress);
        sb.append(", stitchMessage=");
        sb.append(this.stitchMessage);
        sb.append(", report=");
        sb.append(this.report);
        sb.append(", parallax=");
        sb.append(this.parallax);
        sb.append(", savedUri=");
        sb.append(this.savedUri);
        sb.append(", isArchiving=");
        sb.append(this.isArchiving);
        sb.append(", didSaveToLibrary=");
        sb.append(this.didSaveToLibrary);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", sensorAvailable=");
        sb.append(this.sensorAvailable);
        sb.append(", magnetometerFreeFusion=");
        sb.append(this.magnetometerFreeFusion);
        sb.append(", threeAxisLocked=");
        sb.append(this.threeAxisLocked);
        sb.append(", torchEnabled=");
        sb.append(this.torchEnabled);
        sb.append(", torchAvailable=");
        sb.append(this.torchAvailable);
        sb.append(", largeOutput=");
        sb.append(this.largeOutput);
        sb.append(", lens=");
        sb.append(this.lens);
        sb.append(", availableLenses=");
        sb.append(this.availableLenses);
        sb.append(", lensDescription=");
        sb.append(this.lensDescription);
        sb.append(", latestEntry=");
        sb.append(this.latestEntry);
        sb.append(", galleryCount=");
        sb.append(this.galleryCount);
        sb.append(", inputExposure=");
        // The last field and the closing parenthesis go through ComposeInternals.appendAndBuild,
        // whose result is the returned string.
        return ComposeInternals.appendAndBuild(sb, this.inputExposure, ")");
    }
}
