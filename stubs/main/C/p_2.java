// Facade for the minified name of kotlin.io.CloseableKt.
package C;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class p_2 {
    private p_2() {}

    public static void U(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
