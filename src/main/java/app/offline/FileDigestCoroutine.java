/*
 * Coroutine body that reads a PanoramaEntry's file in 4 MiB chunks, feeds each chunk into an MD5
 * MessageDigest and returns w4.k_2.Z0 applied to the 16-byte digest. Any failure, such as a
 * missing file, escapes unchanged through rethrow.
 */
package app.offline;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

import panorama.PanoramaEntry;

public final class FileDigestCoroutine extends B4.j_2 implements I4.e_2 {
    public final PanoramaEntry file;

    public FileDigestCoroutine(PanoramaEntry mediaFile, z4.d_2 completion) {
        super(2, completion);
        this.file = mediaFile;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((FileDigestCoroutine) i((S4.A_2) scope, (z4.d_2) continuation)).m(v4.o_2.a);
    }

    @Override
    public final z4.d_2 i(Object value, z4.d_2 completion) {
        return new FileDigestCoroutine(this.file, completion);
    }

    @Override
    public final Object m(Object result) {
        try {
            W0.c_2.d1(result);
            File file = this.file.file;
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                // Each read fills up to 4194304 bytes (4 MiB), and only the first read bytes are
                // hashed. A short final read therefore adds no stale data left from the previous
                // chunk.
                byte[] buffer = new byte[4194304];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    // read returns -1 at end of file, which stops the loop; an empty file yields
                    // the MD5 of no input.
                    if (read <= 0) {
                        break;
                    }
                    messageDigest.update(buffer, 0, read);
                }
            } catch (Throwable error) {
                C.p_2.U(fileInputStream, error);
                throw error;
            }
            C.p_2.U(fileInputStream, null);
            byte[] digest = messageDigest.digest();
            J4.j_2.d(digest, "digest(...)");
            return w4.k_2.Z0(digest, new S4.u_2(7));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing at runtime and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
