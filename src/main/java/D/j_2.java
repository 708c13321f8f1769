package D;

import androidx.compose.ui.unit.TextUnitKt;

/** A class R8 merged library statics into, with app code: R(value) = value.sp, packed. */
public final class j_2 {
    private j_2() {}

    public static long R(int value) {
        return TextUnitKt.getSp(value);
    }
}
