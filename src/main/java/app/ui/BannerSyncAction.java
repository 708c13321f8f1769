package app.ui;

import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs one text-input composable with captured arguments. Kind 1 calls Dialogs.showTextField
 * and kind 0 calls AppUtils.TextInputField. The second invoke argument is ignored.
 */
public final class BannerSyncAction implements Function2 {
   public final int kind;
   public final String value;
   public final Function1 onValueChange;
   public final String label;
   /**
    * Holds a G0.q_2 for kind 1 and a String placeholder for kind 0. The cast in invoke depends on
    * this pairing.
    */
   public final Object modifierOrPlaceholder;
   public final int limit;
   public final String hint;
   public final int changed;
   public final int defaults;

   public BannerSyncAction(String value, Function1 onValueChange, String label, G0.q_2 modifier, int limit, String hint, int changed, int defaults) {
      this.kind = 1;
      this.value = value;
      this.onValueChange = onValueChange;
      this.label = label;
      this.modifierOrPlaceholder = modifier;
      this.limit = limit;
      this.hint = hint;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Parameter order differs from the other constructor (hint before onValueChange, placeholder
    * instead of modifier). Only the types tell the two apart.
    */
   public BannerSyncAction(String value, String label, String hint, Function1 onValueChange, int limit, String placeholder, int changed, int defaults) {
      this.kind = 0;
      this.value = value;
      this.label = label;
      this.hint = hint;
      this.onValueChange = onValueChange;
      this.limit = limit;
      this.modifierOrPlaceholder = placeholder;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      switch (this.kind) {
         case 0: {
            u0.o_2 composer = (u0.o_2) o1;
            // The stored changed flags go in with bit 0 set. defaults is passed unchanged.
            int changedFlags = u0.d_2.a0(this.changed | 1);
            String value = this.value;
            String label = this.label;
            String placeholder = (String) this.modifierOrPlaceholder;
            int defaults = this.defaults;
            AppUtils.TextInputField(value, label, this.hint, this.onValueChange, this.limit, placeholder, composer, changedFlags, defaults);
            return Unit.INSTANCE;
         }
         default: {
            u0.o_2 composer = (u0.o_2) o1;
            int changedFlags = u0.d_2.a0(this.changed | 1);
            String hint = this.hint;
            int defaults = this.defaults;
            Dialogs.showTextField(this.value, this.onValueChange, this.label, (G0.q_2) this.modifierOrPlaceholder, this.limit, hint, composer, changedFlags, defaults);
            return Unit.INSTANCE;
         }
      }
   }
}
