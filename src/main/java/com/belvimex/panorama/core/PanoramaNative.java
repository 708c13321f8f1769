/*
 * Declares the JNI bridge to the native panorama library, exposed as a singleton whose instance
 * methods are all native. nativeCreateSession returns a long handle, which the per-session calls
 * take as their first argument and which nativeFreeSession takes to release the session. Frames,
 * orientation and timestamps go in through nativeAddFrame, and results come back through
 * caller-supplied arrays and ByteBuffers. OK and the ERROR_ constants name status codes, and
 * nativeLastError returns a message string. Helpers that take no session convert between field of
 * view and focal length, plan capture rows and advance a sweep state held in a float array.
 */
package com.belvimex.panorama.core;

import java.nio.ByteBuffer;

public final class PanoramaNative {
    public static final int $stable = 0;
    public static final int ERROR_COVERAGE = 4;
    public static final int ERROR_INTERNAL = 6;
    public static final int ERROR_INVALID_ARGUMENT = 1;
    public static final int ERROR_INVALID_STATE = 2;
    public static final int ERROR_NOT_ENOUGH_FRAMES = 3;
    public static final int ERROR_PANIC = 7;
    public static final int ERROR_REGISTRATION = 5;
    /**
     * Java-side counterpart of the value returned by nativeAbiVersion().
     */
    public static final int EXPECTED_ABI_VERSION = 1;
    /**
     * The FLAG_ values are distinct bits (1, 2, 4, 8), so several can be combined in one int and
     * tested with a bitwise AND.
     */
    public static final int FLAG_CAPTURE_ALIGNED = 2;
    public static final int FLAG_GUIDE_ALIGNED = 1;
    public static final int FLAG_READY = 4;
    public static final int FLAG_TEXTURE_WARNING = 8;
    public static final PanoramaNative INSTANCE = new PanoramaNative();
    public static final int LOCK_LONG_COUNT = 5;
    public static final int OK = 0;
    public static final int PARALLAX_FLOAT_COUNT = 11;
    public static final int REASON_ALIGNMENT = 0;
    public static final int REASON_LOCKED = 2;
    public static final int REASON_PRECISION = 1;
    /**
     * Shifting a reason left by 8 puts it above bits 0 to 7, which hold every FLAG_ value; for
     * example, REASON_LOCKED << 8 gives 512.
     */
    public static final int REASON_SHIFT = 8;
    public static final int REPORT_FLOAT_COUNT = 18;
    public static final int ROW_FLOAT_COUNT = 4;
    public static final int SUMMARY_FLOAT_COUNT = 6;
    public static final int SWEEP_FLOAT_COUNT = 4;

    static {
        // Runs when the class is first initialized, for example on first access to INSTANCE; if
        // the library cannot be loaded, loadLibrary throws UnsatisfiedLinkError and no native
        // method can be used.
        System.loadLibrary("panorama_jni");
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private PanoramaNative() {
    }

    public final native int nativeAbiVersion();

    public final native int nativeAddFrame(long session, ByteBuffer image, int width, int height, int rowStride, float[] orientation, float focalLength, int rotation, long timestamp);

    public final native int nativeCopyOutput(long session, ByteBuffer output);

    /**
     * The returned handle is the session argument for the other session methods and is handed to
     * nativeFreeSession at the end.
     */
    public final native long nativeCreateSession(int width, int height, int capacity, float focalLength, boolean guided, boolean lockExposure, boolean blend, boolean debug);

    public final native int nativeFinish(long session);

    public final native float nativeFocalFromFov(float fov, float size);

    public final native float nativeFovFromFocal(float focal, float size);

    public final native int nativeFrameCount(long session);

    public final native int nativeFrameQuality(long session, int index, float[] quality);

    public final native void nativeFreeSession(long session);

    /**
     * Takes no session handle and works on the caller's lockState array instead.
     */
    public final native int nativeGuidedUpdate(long[] lockState, float yaw, float pitch, float roll, float targetYaw, float targetPitch, boolean reset, long timestamp);

    public final native String nativeLastError();

    public final native int nativeOutputSize(long session, int[] size);

    public final native int nativeParallax(long session, float[] parallax);

    public final native int nativePlanCapture(float fovX, float fovY, float targetFovX, float targetFovY, int maxRows, float[] rows, float[] summary);

    public final native int nativeRenderFrame(long session, int index, ByteBuffer output, int width, int height, int stride);

    public final native int nativeRenderedFrameCount(long session);

    public final native int nativeReport(long session, float[] report);

    public final native int nativeSolve(long session);

    /**
     * Like nativeSweepReset, it takes no session and works on the caller's sweep array.
     */
    public final native float nativeSweepAdvance(float[] sweep, float angle, float deltaTime);

    public final native void nativeSweepReset(float[] sweep, float angle);
}
