/*
 * Holds the saved state of a suspended DownloadSaver.fetchList call: the resumed result and a
 * state label. invokeSuspend stores the result and calls fetchList again with this object.
 */
package app.offline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final DownloadSaver owner;

   public TaskContinuation(DownloadSaver p, ContinuationImpl completion) {
      super(completion);
      this.owner = p;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Flags the continuation as resumed before re-entering the suspend function.
      label |= Integer.MIN_VALUE;
      // Passes null for the first argument and this object as the continuation.
      return this.owner.fetchList(null, this);
   }
}
