/*
 * Holds the saved state of a suspended OfflinePackageStore.deletePackage call: the resumed result,
 * a state label, a store and an OfflinePackage request. invokeSuspend stores the result and calls
 * deletePackage again with this object.
 */
package app.offline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public OfflinePackageStore service;
   public OfflinePackage request;
   public final OfflinePackageStore owner;

   public ResultContinuation(OfflinePackageStore p, ContinuationImpl completion) {
      super(completion);
      this.owner = p;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Flags the continuation as resumed before re-entering the suspend function.
      label |= Integer.MIN_VALUE;
      // Passes null for the package argument and this object as the continuation.
      return this.owner.deletePackage(null, this);
   }
}
