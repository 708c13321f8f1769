/*
 * Resume state for a suspended OfflineUtils.createPackage call; invokeSuspend saves the resumed
 * value, sets label's sign bit, and re-enters createPackage with this object.
 */
package app.offline;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class CreateContinuation extends ContinuationImpl {
   public int label;
   public Object result;

   public CreateContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return OfflineUtils.createPackage(null, null, null, this);
   }
}
