/*
 * Wraps a single BindCameraContinuation, created once per set, in a PanoramaUtils subclass.
 */
package app.ops;

import app.panorama.PanoramaUtils;

public final class OperationSet extends PanoramaUtils {
    public final BindCameraContinuation ops = new BindCameraContinuation();
}
