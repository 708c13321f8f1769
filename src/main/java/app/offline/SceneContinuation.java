/*
 * Holds the saved state of a suspended OrgManager.checkOrgStatus call: the resumed result, a state
 * label, an OrgManager and a SessionStore, kept across suspension. invokeSuspend stores the result
 * and calls checkOrgStatus again with this object as its only argument.
 */
package app.offline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SceneContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public OrgManager service;
   public SessionStore scene;
   public final OrgManager owner;

   public SceneContinuation(OrgManager p, ContinuationImpl completion) {
      super(completion);
      this.owner = p;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Flags the continuation as resumed before re-entering the suspend function.
      label |= Integer.MIN_VALUE;
      return this.owner.checkOrgStatus(this);
   }
}
