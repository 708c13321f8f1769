/*
 * Holds the saved state of a suspended OrgManager.syncOrgStatus call: the resumed result, a state
 * label and an OrgManager. invokeSuspend stores the result and calls syncOrgStatus again with this
 * object.
 */
package app.offline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation2 extends ContinuationImpl {
   public int label;
   public OrgManager service;
   public Object result;
   public final OrgManager owner;

   public SessionContinuation2(OrgManager p, ContinuationImpl completion) {
      super(completion);
      this.owner = p;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Flags the continuation as resumed before re-entering the suspend function.
      label |= Integer.MIN_VALUE;
      // Every re-entry from here passes false as the first argument.
      return this.owner.syncOrgStatus(false, this);
   }
}
