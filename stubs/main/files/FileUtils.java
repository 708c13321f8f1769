// Facade for kotlin.io.FilesKt under the alias name the decompiled code uses.
package files;

import java.io.File;

public final class FileUtils {
    private FileUtils() {}

    public static void writeBytes(File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }
}
