// Facade for the minified name of kotlin.io.FilesKt.
package G4;

import java.io.File;
import java.nio.charset.Charset;
import kotlin.io.FilesKt;

public final class l_2 {
    private l_2() {}

    public static String p0(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }

    public static void r0(File file, String text, Charset charset) {
        FilesKt.writeText(file, text, charset);
    }
}
