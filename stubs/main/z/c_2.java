// Facade for the minified name of R8's merge of library statics that holds Compose's SizeKt: k(width,
// height) = Size(width, height), packed.
package z;

import androidx.compose.ui.geometry.SizeKt;

public final class c_2 {
    private c_2() {}

    public static long k(float width, float height) {
        return SizeKt.Size(width, height);
    }
}
