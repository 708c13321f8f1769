/*
 * Holds two independent BindCameraContinuation instances, ops and extraOps, both created with each
 * set.
 */
package app.ops;

import app.panorama.PanoramaUtils;

public final class DoubleOperationSet extends PanoramaUtils {
    public final BindCameraContinuation ops = new BindCameraContinuation();
    public final BindCameraContinuation extraOps = new BindCameraContinuation();
}
