// Facade for Compose's OffsetKt.Offset under the alias name the decompiled code gives it (packed).
package android.support.v4.media.session;

import androidx.compose.ui.geometry.OffsetKt;

public final class OffsetPacker {
    private OffsetPacker() {}

    public static long pack(float x, float y) {
        return OffsetKt.Offset(x, y);
    }
}
