/*
 * Reads the text of a QR code from a luminance plane laid out in rows of rowStride bytes,
 * returning null when the frame size is invalid or no code can be read.
 */
package app.offline;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import java.util.List;
import java.util.Map;

public abstract class BarcodeDecoder {
    /**
     * One shared hint map searches only for QR_CODE with TRY_HARDER on, and the same map is set on
     * each new reader.
     */
    public static final Object decodeHints;

    static {
        Pair[] hints = new Pair[2];
        DecodeHintType formatsHint = DecodeHintType.POSSIBLE_FORMATS;
        List formats = kotlin.collections.CollectionsKt.listOf(BarcodeFormat.QR_CODE);
        hints[0] = new Pair(formatsHint, formats);
        DecodeHintType tryHarderHint = DecodeHintType.TRY_HARDER;
        Boolean tryHarder = Boolean.TRUE;
        hints[1] = new Pair(tryHarderHint, tryHarder);
        decodeHints = MapsKt.mapOf(hints);
    }

    public static String decode(int width, int height, int rowStride, byte[] pixels) {
        String text = null;
        // Bad dimensions skip decoding and return null. The buffer must reach the width of the
        // last row, e.g. 640×480 with stride 672 needs 479×672+640 = 322,528 bytes.
        if (width > 0 && height > 0 && rowStride >= width) {
            if (pixels.length < (height - 1) * rowStride + width) {
                return null;
            }

            MultiFormatReader reader = new MultiFormatReader();
            reader.setHints((Map) decodeHints);

            try {
                // never taken; lets the checked exceptions below be caught
                if (false) {
                    throw (ChecksumException) null;
                }
                if (false) {
                    throw (FormatException) null;
                }
                // Treats the whole width×height region at offset 0,0 as the image, reading rows
                // rowStride bytes apart, not mirrored.
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(pixels, rowStride, height, 0, 0, width, height, false);
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
                // Not-found, checksum and format errors are swallowed, so text stays null; any
                // other exception propagates after reset runs.
                text = reader.decodeWithState(bitmap).getText();
            } catch (NotFoundException | ChecksumException | FormatException e) {
            } finally {
                reader.reset();
            }
        }
        return text;
    }
}
