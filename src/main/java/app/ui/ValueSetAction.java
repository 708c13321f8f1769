/*
 * No-argument action that stores the held OfflinePackage into the held state when invoked.
 */
package app.ui;

import app.offline.OfflinePackage;

public final class ValueSetAction implements I4.a {
   public final int variant;
   public final OfflinePackage data;
   public final u0.U_2 state;

   public ValueSetAction(OfflinePackage data, u0.U_2 state, int variant) {
      this.variant = variant;
      this.data = data;
      this.state = state;
   }

   @Override
   public final Object a() {
      Object unit = v4.o_2.a;
      OfflinePackage data = this.data;
      u0.U_2 state = this.state;
      // Both branches make the same write, so any variant value produces the same state change.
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
