package app.offline

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

internal suspend fun TaskQueue.drain(scope: CoroutineScope) {
  // Captured so cleanup only clears the slot if a newer run has not replaced it.
  val currentJob = scope.coroutineContext[Job]
  try {
    while (scope.isActive) {
      val next = synchronized(lock) {
        if (pending.isEmpty()) {
          // Queue is drained: release the job slot if it still belongs to this run.
          if (job === currentJob) {
            job = null
          }
          null
        } else {
          pending.removeAt(0)
        }
      }
      if (next == null) {
        break
      }
      handler(next)
    }
  } finally {
    // This also runs on cancellation or a handler exception, so the slot is not left pointing at a
    // dead job.
    synchronized(lock) {
      if (job === currentJob) {
        job = null
      }
    }
  }
}
