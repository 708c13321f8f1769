/*
 * Wraps one panorama-core native session held as a long handle, where 0 means released. Each
 * frame, render, finish, report and output call first runs ensureOpen. It then passes the handle
 * to a PanoramaNative method and hands the status code to checkResult, which throws
 * PanoramaException on any non-zero code. close frees the handle once and zeroes it, and later
 * calls then throw IllegalStateException.
 */
package panorama;

import android.graphics.Bitmap;

import androidx.lifecycle.BitmapBuffers;

import app.collections.Intrinsics;

import compose.ComposeInternals;

import com.belvimex.panorama.core.PanoramaNative;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 一次全景拼接会话，封装 panorama-core 的原生会话句柄。
 * 原生调用返回错误码时以 {@link PanoramaException} 抛出；会话释放后再调用会抛出 {@link IllegalStateException}。
 */
public final class PanoramaSession implements Closeable {
    /** 原生会话句柄，0 表示已释放。 */
    public long nativeHandle;

    /** 把一帧画面连同其姿态四元数送入会话。 */
    public void addFrame(Bitmap bitmap, float[] quaternion, float zoomRatio, int historySize, long xCenterNs) throws PanoramaException {
        Intrinsics.checkNotNullParameter(quaternion, "quaternion");
        // ensureOpen runs before the quaternion length check, so a released session reports
        // IllegalStateException even when the quaternion is also bad.
        ensureOpen();
        if (quaternion.length != 4) {
            throw new IllegalArgumentException("四元数必须是 4 个分量");
        }
        checkResult(PanoramaNative.INSTANCE.nativeAddFrame(nativeHandle, BitmapBuffers.toByteBuffer(bitmap), bitmap.getWidth(), bitmap.getHeight(), 4, quaternion, zoomRatio, historySize, xCenterNs));
    }

    @Override
    public void close() {
        long handle = nativeHandle;
        // A second call finds the handle at 0 and does nothing.
        if (handle != 0) {
            PanoramaNative.INSTANCE.nativeFreeSession(handle);
            nativeHandle = 0L;
        }
    }

    public Bitmap outputBitmap() throws PanoramaException {
        ensureOpen();
        ensureOpen();
        int[] sizeBuffer = new int[2];
        // The native side fills sizeBuffer with the width, then the height.
        checkResult(PanoramaNative.INSTANCE.nativeOutputSize(nativeHandle, sizeBuffer));
        int width = sizeBuffer[0];
        int height = sizeBuffer[1];
        // Four bytes per pixel in native byte order; for 4000 x 2000 that is 32,000,000 bytes,
        // matching the ARGB_8888 bitmap below.
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        long handle = nativeHandle;
        Intrinsics.checkNotNull(buffer);
        checkResult(PanoramaNative.INSTANCE.nativeCopyOutput(handle, buffer));
        // copyPixelsFromBuffer reads from the buffer's position, so the position is reset to 0
        // after the native copy.
        buffer.rewind();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        bitmap.copyPixelsFromBuffer(buffer);
        return bitmap;
    }

    public void finish() throws PanoramaException {
        ensureOpen();
        checkResult(PanoramaNative.INSTANCE.nativeFinish(nativeHandle));
    }

    public ParallaxReport getParallax() throws PanoramaException {
        ensureOpen();
        float[] report = new float[11];
        checkResult(PanoramaNative.INSTANCE.nativeParallax(nativeHandle, report));
        // Slot 0 is truncated to int, slots 1 to 9 pass through unchanged, and slot 10 becomes
        // true when it is non-zero.
        return new ParallaxReport((int) report[0], report[1], report[2], report[3], report[4], report[5], report[6], report[7], report[8], report[9], !(report[10] == 0.0f));
    }

    public void renderFrame(int frameIndex, Bitmap bitmap) throws PanoramaException {
        ensureOpen();
        checkResult(PanoramaNative.INSTANCE.nativeRenderFrame(nativeHandle, frameIndex, BitmapBuffers.toByteBuffer(bitmap), bitmap.getWidth(), bitmap.getHeight(), 4));
    }

    public AlignmentResult getReport() throws PanoramaException {
        ensureOpen();
        float[] report = new float[18];
        checkResult(PanoramaNative.INSTANCE.nativeReport(nativeHandle, report));
        // The first seven of the 18 slots are truncated to int, and the remaining eleven stay
        // float.
        return new AlignmentResult((int) report[0], (int) report[1], (int) report[2], (int) report[3], (int) report[4], (int) report[5], (int) report[6], report[7], report[8], report[9], report[10], report[11], report[12], report[13], report[14], report[15], report[16], report[17]);
    }

    public final void ensureOpen() {
        if (this.nativeHandle == 0) {
            throw new IllegalStateException("会话已释放");
        }
    }

    public static void checkResult(int result) throws PanoramaException {
        if (result != 0) {
            String message = PanoramaNative.INSTANCE.nativeLastError();
            // When the native side has no message, the text is built by
            // ComposeInternals.withPrefix from the code and a fixed prefix.
            if (message.length() == 0) {
                message = ComposeInternals.withPrefix(result, "panorama-core 返回错误码 ");
            }
            throw new PanoramaException(message);
        }
    }
}
