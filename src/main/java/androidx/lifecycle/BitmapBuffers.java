package androidx.lifecycle;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** A class R8 gave a library package: the bitmap's pixels for the native stitcher. */
public final class BitmapBuffers {
    public final int kind;

    public BitmapBuffers(int kind) {
        this.kind = kind;
    }

    /** The pixels as a direct buffer, R, G, B, A bytes, width * 4 bytes a row, rewound. */
    public static ByteBuffer toByteBuffer(Bitmap bitmap) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(bitmap.getWidth() * bitmap.getHeight() * 4).order(ByteOrder.nativeOrder());
        bitmap.copyPixelsToBuffer(buffer);
        buffer.rewind();
        return buffer;
    }
}
