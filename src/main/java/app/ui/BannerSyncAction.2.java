package app.ui;

// Kind 0 of BannerSyncAction (the restart of AppUtils.TextInputField(value, label, hint,
// onValueChange, limit, placeholder)), moved aside: the tree holds no such composable, and nothing
// constructs this kind. Kind 1, Dialogs.showTextField's restart, is built.
public final class BannerSyncAction implements Function2 {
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
      }
   }
}
