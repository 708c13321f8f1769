package media;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import kotlin.io.CloseableKt;
import panorama.ExposureExif;
import panorama.PanoramaGallery;

/** Helpers the stitch job reads its frames with: decode, normalize, EXIF exposure, tone table. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** The image sampled down by powers of two while it stays at least minWidth wide, as ARGB_8888. */
    public static Bitmap decodeSampledBitmap(File file, int minWidth) {
        Bitmap bitmap = PanoramaGallery.decodeSampled(file, minWidth);
        if (bitmap == null) {
            throw new IllegalStateException("无法解码照片 " + file.getName());
        }
        return normalizeBitmap(bitmap);
    }

    /** The bitmap in ARGB_8888, the layout the stitcher reads; another config is copied and recycled. */
    public static Bitmap normalizeBitmap(Bitmap bitmap) {
        if (bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            return bitmap;
        }
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        bitmap.recycle();
        return copy;
    }

    /** Shutter time and ISO from the photo's EXIF, each null when absent. */
    public static ExposureExif readExif(File file) {
        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            double seconds = exif.getAttributeDouble(ExifInterface.TAG_EXPOSURE_TIME, -1.0d);
            int iso = exif.getAttributeInt(ExifInterface.TAG_ISO_SPEED_RATINGS, -1);
            return new ExposureExif(seconds > 0 ? seconds : null, iso > 0 ? iso : null);
        } catch (IOException e) {
            return new ExposureExif(null, null);
        }
    }

    /** Maps each colour channel through lut (256 entries); the bitmap is recycled when a copy is made. */
    public static Bitmap applyLut(Bitmap bitmap, int[] lut) {
        Bitmap out = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (out != bitmap) {
            bitmap.recycle();
        }
        int width = out.getWidth();
        int height = out.getHeight();
        int[] pixels = new int[width * height];
        out.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = (p & 0xff000000) | lut[(p >> 16) & 0xff] << 16 | lut[(p >> 8) & 0xff] << 8 | lut[p & 0xff];
        }
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }
}
