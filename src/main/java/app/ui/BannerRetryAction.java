/*
 * Replays the panorama gallery composable with the index, enabled flag, content padding and both
 * callbacks captured at construction, drawing with the composer passed as the first argument; the
 * second argument is ignored. The stored changed bits are or-ed with 1 and passed through
 * u0.d_2.a0 before the call, while defaults is forwarded as is.
 */
package app.ui;

import app.gallery.BannerMarkerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BannerRetryAction implements Function2 {
   public final int index;
   public final boolean enabled;
   public final c0.Q_2 contentPadding;
   public final Function1 onChange;
   public final Function0 onClick;
   public final int changed;
   public final int defaults;

   public BannerRetryAction(int index, boolean enabled, c0.Q_2 contentPadding, Function1 onChange, Function0 onClick, int changed, int defaults) {
      this.index = index;
      this.enabled = enabled;
      this.contentPadding = contentPadding;
      this.onChange = onChange;
      this.onClick = onClick;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      u0.o_2 composer = (u0.o_2) o1;
      int changedFlags = u0.d_2.a0(this.changed | 1);
      Function0 onClick = this.onClick;
      int defaults = this.defaults;
      BannerMarkerKt.showPanoramaGallery(this.index, this.enabled, this.contentPadding, this.onChange, onClick, composer, changedFlags, defaults);
      return Unit.INSTANCE;
   }
}
