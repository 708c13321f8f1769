/*
 * Value type for a capture plan, holding the per-ring steps plus the angle and time figures they
 * were computed with. copy swaps in new rows and keeps every number. equals and hashCode compare
 * rows and the four angle fields, and estimatedSeconds takes part in neither, nor in toString.
 */
package panorama;

import app.collections.Intrinsics;

import compose.ComposeInternals;

import java.util.List;

/**
 * 一个拍摄计划：每个纬度环上要拍几张，以及计算时所用的视场角。
 */
public final class CapturePlan {
    /** 每个纬度环拍多少张。 */
    public final List<PlanStep> rows;

    /**
     * Angles are in degrees as the names state; usableVerticalFovDegrees is stored apart from
     * verticalFovDegrees, and no relation between them is enforced here.
     */
    public final float horizontalFovDegrees;
    public final float verticalFovDegrees;
    public final float usableVerticalFovDegrees;
    public final float coveredLatitudeDegrees;
    public final float estimatedSeconds;

    public CapturePlan(List<PlanStep> rows, float horizontalFovDegrees, float verticalFovDegrees, float usableVerticalFovDegrees, float coveredLatitudeDegrees, float estimatedSeconds) {
        this.rows = rows;
        this.horizontalFovDegrees = horizontalFovDegrees;
        this.verticalFovDegrees = verticalFovDegrees;
        this.usableVerticalFovDegrees = usableVerticalFovDegrees;
        this.coveredLatitudeDegrees = coveredLatitudeDegrees;
        this.estimatedSeconds = estimatedSeconds;
    }

    /**
     * Returns a new plan with the given rows and this plan's five number fields; the list is
     * stored as passed.
     */
    public final CapturePlan copy(List<PlanStep> rows) {
        return new CapturePlan(rows, horizontalFovDegrees, verticalFovDegrees, usableVerticalFovDegrees, coveredLatitudeDegrees, estimatedSeconds);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CapturePlan)) {
            return false;
        }
        CapturePlan capturePlan = (CapturePlan) other;
        // Float.compare is used rather than ==, so two NaN values count as equal while 0.0f and
        // -0.0f do not.
        if (!Intrinsics.areEqual(this.rows, capturePlan.rows) || Float.compare(this.horizontalFovDegrees, capturePlan.horizontalFovDegrees) != 0 || Float.compare(this.verticalFovDegrees, capturePlan.verticalFovDegrees) != 0 || Float.compare(this.usableVerticalFovDegrees, capturePlan.usableVerticalFovDegrees) != 0 || Float.compare(this.coveredLatitudeDegrees, capturePlan.coveredLatitudeDegrees) != 0) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from the rows hash times 31, folds in the three field-of-view floats through
        // ComposeInternals.combineFloat, then adds the Float.hashCode of coveredLatitudeDegrees;
        // rows must not be null here.
        int hashCode = this.rows.hashCode() * 31;
        int hash1 = ComposeInternals.combineFloat(this.horizontalFovDegrees, hashCode, 31);
        int hash2 = ComposeInternals.combineFloat(this.verticalFovDegrees, hash1, 31);
        int hash3 = ComposeInternals.combineFloat(this.usableVerticalFovDegrees, hash2, 31);
        return Float.hashCode(this.coveredLatitudeDegrees) + hash3;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CapturePlan(rows=" + this.rows + ", horizontalFovDegrees=" + this.horizontalFovDegrees + ", verticalFovDegrees=" + this.verticalFovDegrees + ", usableVerticalFovDegrees=" + this.usableVerticalFovDegrees + ", coveredLatitudeDegrees=" + this.coveredLatitudeDegrees + ")";
    }
}
