/*
 * Resume state for a suspended submitPackage call on owner; invokeSuspend saves the resumed value,
 * sets label's sign bit to mark a resume, and re-enters owner.submitPackage with this object.
 */
package app.offline;

import continuations.ContinuationImpl;

public final class SubmitPackageContinuation extends ContinuationImpl {
   public OfflinePackageStore store;
   public final OfflinePackageStore owner;
   public int label;
   public Object result;

   public SubmitPackageContinuation(OfflinePackageStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.submitPackage(null, null, this);
   }
}
