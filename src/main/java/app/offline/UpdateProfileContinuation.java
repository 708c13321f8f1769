/*
 * Resume state for a suspended updateProfile call on the held api; invokeSuspend saves the resumed
 * value, sets label's sign bit, re-enters updateProfile with this object, and lets its
 * JSONException propagate.
 */
package app.offline;

import continuations.ContinuationImpl;
import org.json.JSONException;

public final class UpdateProfileContinuation extends ContinuationImpl {
   public final PanoramaApi api;
   public int label;
   public Object result;

   public UpdateProfileContinuation(PanoramaApi api, ContinuationImpl completion) {
      super(completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(Object result) throws JSONException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.api.updateProfile(null, null, this);
   }
}
