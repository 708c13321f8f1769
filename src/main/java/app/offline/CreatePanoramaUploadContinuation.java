/*
 * Resume state for a suspended createPanoramaUpload call on the held api: invokeSuspend saves the
 * resumed value, sets label's sign bit to mark a resume, and calls back into that api with this
 * object.
 */
package app.offline;

import continuations.ContinuationImpl;

public final class CreatePanoramaUploadContinuation extends ContinuationImpl {
   public final PanoramaApi api;
   public int label;
   public String name;
   public Object result;

   public CreatePanoramaUploadContinuation(PanoramaApi api, ContinuationImpl completion) {
      super(completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.api.createPanoramaUpload(null, null, null, this);
   }
}
