package D;

import androidx.compose.ui.unit.TextUnitKt;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** A class R8 merged library statics into, with app code: R(value) = value.sp, packed; V(x) = listOf(x). */
public final class j_2 {
    private j_2() {}

    public static long R(int value) {
        return TextUnitKt.getSp(value);
    }

    public static List V(Object element) {
        return CollectionsKt.listOf(element);
    }
}
