/*
 * Holds the saved state of a suspended ProjectViewModel.uploadBytes call: the resumed result, a
 * state label, a payload and a byte array. invokeSuspend stores the result and calls uploadBytes
 * again with this object.
 */
package app.offline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public Object payload;
   public byte[] bytes;
   public final ProjectViewModel owner;

   public UploadContinuation2(ProjectViewModel p, ContinuationImpl completion) {
      super(completion);
      this.owner = p;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Flags the continuation as resumed before re-entering the suspend function.
      label |= Integer.MIN_VALUE;
      // Passes null for the four ordinary arguments and this object as the continuation.
      return this.owner.uploadBytes(null, null, null, null, this);
   }
}
