package androidx.lifecycle;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.PlatformFontLoader;
import androidx.compose.ui.text.font.SkiaFontLoader;
import kotlin.coroutines.Continuation;
import com.belvimex.panorama.core.PanoramaNative;
import panorama.CapturePlan;
import panorama.PanoramaException;
import panorama.PlanStep;

import java.util.ArrayList;
import java.util.List;

/**
 * A class R8 merged library and app code into (not lifecycle's own), told apart by kind. Kind 25
 * is Compose's platform font loader, here the served Skia one. The static u is the capture planner.
 */
public final class N_2 implements PlatformFontLoader {
    public final int kind;
    private final SkiaFontLoader fontLoader = new SkiaFontLoader();

    public N_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object loadBlocking(Font font) {
        return fontLoader.loadBlocking(font);
    }

    @Override
    public Object awaitLoad(Font font, Continuation<? super Object> continuation) {
        return fontLoader.awaitLoad(font, continuation);
    }

    @Override
    public Object getCacheKey() {
        return fontLoader.getCacheKey();
    }

    /**
     * The capture plan for a SweepPattern code and the lens's horizontal field of view (the phone
     * upright, a 4:3 sensor): one band, two or three bands, or the whole sphere, denser with code 2.
     */
    public static CapturePlan u(int patternCode, float hfov) throws PanoramaException {
        float vfov = (float) Math.toDegrees(2 * Math.atan(Math.tan(Math.toRadians(hfov / 2)) * 4 / 3));
        int bands = patternCode == 3 ? 2 : patternCode == 4 ? 3 : 1;
        boolean sphere = patternCode == 1 || patternCode == 2;
        float[] rows = new float[5 * 4];
        float[] summary = new float[6];
        // A band plan stays short of 180 degrees, which the native planner takes for the whole sphere
        // (rows from pole to pole): its rows follow the field of view and the overlap.
        int count = PanoramaNative.INSTANCE.nativePlanCapture(patternCode == 2 ? hfov * 0.75f : hfov, vfov, 360f,
                sphere ? 180f : Math.min(bands * vfov * 0.8f, 179f), sphere ? 5 : bands, rows, summary);
        if (count <= 0) {
            throw new PanoramaException(PanoramaNative.INSTANCE.nativeLastError());
        }
        List<PlanStep> steps = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            steps.add(new PlanStep(rows[i * 4], (int) rows[i * 4 + 1], rows[i * 4 + 2]));
        }
        return new CapturePlan(steps, summary[0], summary[1], summary[2], summary[3], summary[4]);
    }
}
