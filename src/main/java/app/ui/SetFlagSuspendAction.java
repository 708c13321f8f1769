/*
 * Suspend body that reports a fixed flag: after throwIfFailed on its result, m passes the captured
 * ok value to onFinished. i copies both captured values into a new instance for the given
 * completion, and h runs m on that copy with the Unit value.
 */
package app.ui;

import app.music.ui.HotspotComposables;

public final class SetFlagSuspendAction extends B4.j_2 implements I4.e_2 {
   public final I4.c_2 $onFinished;
   public final boolean $ok;

   public SetFlagSuspendAction(final I4.c_2 onFinished, final boolean ok, final kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.$onFinished = onFinished;
      this.$ok = ok;
   }

   @Override
   public final Object h(final Object scope, final Object completion) {
      SetFlagSuspendAction action = (SetFlagSuspendAction)this.i((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion);
      kotlin.Unit unit = v4.o_2.a;
      action.m(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation i(final Object value, final kotlin.coroutines.Continuation completion) {
      return new SetFlagSuspendAction(this.$onFinished, this.$ok, completion);
   }

   @Override
   public final Object m(final Object result) {
      HotspotComposables.throwIfFailed(result);
      // Autoboxing here gives onFinished, whose parameter is an Object, a Boolean.
      Boolean ok = this.$ok;
      this.$onFinished.b(ok);
      return v4.o_2.a;
   }
}
