/*
 * Replays a text field from captured arguments, drawing with the composer passed as the first
 * argument. The only constructor sets kind to 1, and invoke sends every kind to
 * Dialogs.showTextField. It casts the stored callback to ValueChangeAction and the stored object
 * to G0.q_2, and wraps the composer with Composer.of.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs one text-input composable with captured arguments. Kind 1 calls Dialogs.showTextField
 * and kind 0 calls AppUtils.TextInputField (moved aside, BannerSyncAction.2.java). The second invoke argument is ignored.
 */
public final class BannerSyncAction implements Function2 {
   public final int kind;
   public final String value;
   public final Function1 onValueChange;
   public final String label;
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

   @Override
   public final Object invoke(Object o1, Object o2) {
      switch (this.kind) {
         default: {
            u0.o_2 composer = (u0.o_2) o1;
            // The stored changed bits are or-ed with 1 and passed through u0.d_2.a0, while
            // defaults is forwarded unchanged.
            int changedFlags = u0.d_2.a0(this.changed | 1);
            String hint = this.hint;
            int defaults = this.defaults;
            // The cast of onValueChange to ValueChangeAction throws at run time if the constructor
            // was given any other Function1.
            Dialogs.showTextField(this.value, (app.ui.functions.ValueChangeAction) this.onValueChange, this.label, (G0.q_2) this.modifierOrPlaceholder, this.limit, hint, app.ui.runtime.Composer.of(composer), changedFlags, defaults);
            return Unit.INSTANCE;
         }
      }
   }
}
