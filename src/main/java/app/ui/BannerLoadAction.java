/*
 * Computes on demand where a hotspot's yaw and pitch land on screen for the current panorama
 * camera. It builds a projector from that camera, the captured value and the capture mode. It
 * returns null while the camera state holds no camera, so callers must handle a missing point.
 */
package app.ui;

import app.offline.NativeHotspot;
import kotlin.jvm.functions.Function0;
import panorama.CaptureMode;

public final class BannerLoadAction implements Function0 {
   public final int kind;
   public final u0.U_2 cameraState;
   public final long value;
   public final CaptureMode mode;
   public final NativeHotspot hotspot;

   public BannerLoadAction(u0.U_2 cameraState, long value, CaptureMode mode, NativeHotspot hotspot, int kind) {
      this.kind = kind;
      this.cameraState = cameraState;
      this.value = value;
      this.mode = mode;
      this.hotspot = hotspot;
   }

   @Override
   public final Object invoke() {
      // Both branches run the same steps, so kind does not change the result.
      switch (this.kind) {
         case 0: {
            // The camera is read on every invoke, so the point follows the latest camera state
            // rather than one captured at construction.
            PanoramaCameraState camera = (PanoramaCameraState) this.cameraState.getValue();
            ScreenPoint point;
            if (camera != null) {
               ViewportProjector projector = app.viewer.Closeables.createProjector(camera, this.value, this.mode);
               NativeHotspot hotspot = this.hotspot;
               point = projector.projectPoint(hotspot.yaw, hotspot.pitch);
            } else {
               point = null;
            }
            return point;
         }
         default: {
            PanoramaCameraState camera = (PanoramaCameraState) this.cameraState.getValue();
            ScreenPoint point;
            if (camera != null) {
               ViewportProjector projector = app.viewer.Closeables.createProjector(camera, this.value, this.mode);
               NativeHotspot hotspot = this.hotspot;
               point = projector.projectPoint(hotspot.yaw, hotspot.pitch);
            } else {
               point = null;
            }
            return point;
         }
      }
   }
}
