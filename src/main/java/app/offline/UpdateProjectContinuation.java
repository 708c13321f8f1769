/*
 * Resume state for a suspended updateProject call on the held api; invokeSuspend saves the resumed
 * value, sets label's sign bit to mark a resume, and re-enters updateProject with this object.
 */
package app.offline;

import continuations.ContinuationImpl;

public final class UpdateProjectContinuation extends ContinuationImpl {
   public final PanoramaApi api;
   public int label;
   public Object result;

   public UpdateProjectContinuation(PanoramaApi api, ContinuationImpl completion) {
      super(completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.api.updateProject(null, 0L, null, null, null, null, null, null, this);
   }
}
