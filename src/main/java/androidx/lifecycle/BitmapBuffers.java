package androidx.lifecycle;

/**
 * A class of the app's that R8 named in this package; the gallery keeps one, sized for 18 bitmaps.
 */
public final class BitmapBuffers {
    public final int size;

    public BitmapBuffers(int size) {
        this.size = size;
    }
}
