/*
 * Resume state for a suspended synthesizeSpeech call on the held api; invokeSuspend saves the
 * resumed value, sets label's sign bit to mark a resume, and re-enters synthesizeSpeech with this
 * object.
 */
package app.offline;

import continuations.ContinuationImpl;

public final class SceneSuspendContinuation extends ContinuationImpl {
   public final PanoramaApi api;
   public int label;
   public Object result;

   public SceneSuspendContinuation(PanoramaApi api, ContinuationImpl completion) {
      super(completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.api.synthesizeSpeech(null, null, null, this);
   }
}
