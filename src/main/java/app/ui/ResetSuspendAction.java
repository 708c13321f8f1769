/*
 * Suspend body that, once resumed, calls throwIfFailed on its result and then calls onReset with
 * null. h gets a fresh copy through i, which carries onReset over with the new completion, and
 * runs m on that copy with the Unit value.
 */
package app.ui;

import app.music.ui.HotspotComposables;

public final class ResetSuspendAction extends B4.j_2 implements I4.e_2 {
   public final I4.c_2 $onReset;

   public ResetSuspendAction(final I4.c_2 onReset, final kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.$onReset = onReset;
   }

   @Override
   public final Object h(final Object scope, final Object completion) {
      ResetSuspendAction action = (ResetSuspendAction)this.i((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion);
      kotlin.Unit unit = v4.o_2.a;
      action.m(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation i(final Object value, final kotlin.coroutines.Continuation completion) {
      return new ResetSuspendAction(this.$onReset, completion);
   }

   @Override
   public final Object m(final Object result) {
      HotspotComposables.throwIfFailed(result);
      this.$onReset.b(null);
      return v4.o_2.a;
   }
}
