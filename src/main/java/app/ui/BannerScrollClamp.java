/*
 * Handles drag events for one scene by adding each drag delta to a running total. The total lives
 * in a one-element array, so it survives between invokes and is shared with whoever created it.
 * Once the total passes a threshold scaled by density.a(), the scene is moved one step through
 * HotspotComposables.moveItem, with the sign of the total choosing the direction.
 */
package app.ui;

import app.music.ui.HotspotComposables;
import app.offline.Scene;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerScrollClamp implements Function2 {
   public final float[] accumulated;
   public final Y0.D_2 density;
   public final Scene scene;
   public final u0.U_2 offsetState;
   public final u0.U_2 state;

   public BannerScrollClamp(float[] accumulated, Y0.D_2 density, Scene scene, u0.U_2 offsetState, u0.U_2 state) {
      this.accumulated = accumulated;
      this.density = density;
      this.scene = scene;
      this.offsetState = offsetState;
      this.state = state;
   }

   // Moves the scene by one step each time the vertical drag passes 56 dp.
   @Override
   public final Object invoke(Object o1, Object o2) {
      Y0.s_2 change = (Y0.s_2) o1;
      M0.c_2 dragAmount = (M0.c_2) o2;
      change.a();
      float[] accumulated = this.accumulated;
      float previous = accumulated[0];
      accumulated[0] = M0.c_2.f(dragAmount.a) + previous;
      // If density.a() returns 3, the threshold is 168. A total of 170 moves the scene by +1, a
      // total of -170 moves it by -1, and anything from -168 to 168 waits for more drag.
      float threshold = this.density.a() * 56;
      float total = accumulated[0];
      Scene scene = this.scene;
      u0.U_2 offsetState = this.offsetState;
      u0.U_2 state = this.state;
      String panoId = scene.panoId;
      if (total > threshold) {
         // Resetting to zero instead of subtracting the threshold drops any overshoot, so at most
         // one step is taken per event.
         accumulated[0] = 0.0F;
         HotspotComposables.moveItem(offsetState, state, panoId, 1);
      } else if (total < -threshold) {
         accumulated[0] = 0.0F;
         HotspotComposables.moveItem(offsetState, state, panoId, -1);
      }
      return Unit.INSTANCE;
   }
}
