/*
 * Three Object-typed slots plus a mutable timeout, filled in one of three shapes. The first shape
 * is three new ArrayLists with the metering point seeded into states and a 5000 ms timeout. The
 * second is read-only views over another session's lists. The third is a name, file and pending
 * result with a caller-given timeout. Callers must know which shape they hold before casting a
 * slot.
 */
package app.capture;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import camera.MeteringPoint;
import concurrency.PendingResult;

public final class CaptureSession {
    public final Object states;
    public final Object file;
    public final Object config;
    public long timeoutMillis;

    public CaptureSession(MeteringPoint point) {
        this.states = new ArrayList<>();
        this.file = new ArrayList<>();
        this.config = new ArrayList<>();
        this.timeoutMillis = 5000L;
        ((ArrayList) this.states).add(point);
    }

    // Copies the lists of another session as read-only views.
    public CaptureSession(CaptureSession source) {
        // The source must be list-shaped. A session from the name constructor fails the ArrayList
        // cast, and so does one built by this constructor. The views stay live, so later adds to
        // the source show through.
        this.states = Collections.unmodifiableList((ArrayList) source.states);
        this.file = Collections.unmodifiableList((ArrayList) source.file);
        this.config = Collections.unmodifiableList((ArrayList) source.config);
        this.timeoutMillis = source.timeoutMillis;
    }

    public CaptureSession(String name, long timeoutMillis, File file, PendingResult pendingResult) {
        this.states = name;
        this.timeoutMillis = timeoutMillis;
        this.file = file;
        this.config = pendingResult;
    }
}
