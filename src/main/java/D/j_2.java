package D;

import androidx.compose.ui.unit.TextUnitKt;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * A class R8 merged library statics into, with app code: R(value) = value.sp, packed; V(x) = listOf(x);
 * I(tag, message) = CameraX's Logger.d (the camera quirk loader in ComposeHelpers).
 */
public final class j_2 {
    private j_2() {}

    public static long R(int value) {
        return TextUnitKt.getSp(value);
    }

    public static void I(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static List V(Object element) {
        return CollectionsKt.listOf(element);
    }
}
