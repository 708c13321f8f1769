/*
 * Pairs a saved still file, which must not be null, with an optional StillCaptureReading. There is
 * no equals override, so instances compare by identity.
 */
package app.capture;

import app.collections.Intrinsics;

import java.io.File;

public final class StillFrame {
    public final File file;
    public final StillCaptureReading reading;

    public StillFrame(File file, StillCaptureReading stillCaptureReading) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
        this.reading = stillCaptureReading;
    }
}
