/*
 * Holds the saved state of a suspended ProjectViewModel.uploadFile call: the resumed result, a
 * state label, a payload and a File, all kept across suspension points. invokeSuspend stores the
 * result and calls uploadFile again with this object.
 */
package app.offline;

import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Object payload;

   public File file;
   public final ProjectViewModel owner;

   public FileContinuation(ProjectViewModel p, ContinuationImpl completion) {
      super(completion);
      this.owner = p;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Flags the continuation as resumed before re-entering the suspend function.
      label |= Integer.MIN_VALUE;
      // Passes null for the four ordinary arguments and this object as the continuation.
      return this.owner.uploadFile(null, null, null, null, this);
   }
}
