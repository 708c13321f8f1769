package app.ui;

import app.functions.Function0;
import app.kotlin.Unit;
import app.offline.OfflinePackage;
import app.runtime.MutableState;

/**
 * A no-argument callback that stores data into state.
 */
public final class ValueSetAction implements Function0 {
   public final int variant;
   public final OfflinePackage data;
   public final MutableState state;

   public ValueSetAction(OfflinePackage data, MutableState state, int variant) {
      this.variant = variant;
      this.data = data;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      OfflinePackage data = this.data;
      MutableState state = this.state;
      // Both variants do the same thing. The variant value only tells the callers' instances
      // apart.
      switch (variant) {
         case 0:
            {
               float listItemHeight = OfflinePackageScreens.listItemHeight;
               state.setValue(data);
               return unit;
            }
         default:
            {
               float listItemHeight = OfflinePackageScreens.listItemHeight;
               state.setValue(data);
               return unit;
            }
      }
   }
}
