package app.capture;

import java.util.Comparator;

import camera.Comparisons;
import panorama.PlanStep;

// Orders plan steps by the absolute value of their angle.
public final class AbsValueComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The sign is ignored, so steps at -30 and 30 compare as equal.
        return Comparisons.compareValues(Math.abs(((PlanStep) obj).angle), Math.abs(((PlanStep) obj2).angle));
    }
}
