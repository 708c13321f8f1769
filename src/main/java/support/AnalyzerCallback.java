package support;

import android.os.Handler;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.compose.runtime.State;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

import app.offline.BarcodeDecoder;
import kotlin.jvm.functions.Function1;

/**
 * The invite scan screen's frame analyzer (kind 7): reads each frame's luma plane with
 * BarcodeDecoder and hands a QR code's text to the current scan handler on the main thread, unless
 * a join is under way.
 */
public final class AnalyzerCallback implements ImageAnalysis.Analyzer {
    public final AtomicBoolean busy;
    public final Handler handler;
    public final State handlerState;
    public final int kind;

    public AnalyzerCallback(AtomicBoolean busy, Handler handler, State handlerState, int kind) {
        this.busy = busy;
        this.handler = handler;
        this.handlerState = handlerState;
        this.kind = kind;
    }

    @Override
    public void analyze(ImageProxy image) {
        String text;
        try {
            ImageProxy.PlaneProxy luma = image.getPlanes()[0];
            ByteBuffer buffer = luma.getBuffer();
            byte[] pixels = new byte[buffer.remaining()];
            buffer.get(pixels);
            text = BarcodeDecoder.decode(image.getWidth(), image.getHeight(), luma.getRowStride(), pixels);
        } finally {
            close(image);
        }
        if (text != null && !busy.get()) {
            handler.post(() -> ((Function1) handlerState.getValue()).invoke(text));
        }
    }

    private static void close(ImageProxy image) {
        try {
            image.close();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
