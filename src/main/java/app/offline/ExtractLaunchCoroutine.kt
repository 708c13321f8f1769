/*
 * Launches extraction of a task in the given scope, registers that job under the task id, and
 * waits for it.
 */
package app.offline

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun OfflinePackageStore.launchExtract(
  scope: CoroutineScope,
  task: OfflinePackage,
  packageId: String,
) {
  val job = scope.launch {
    extractTask(this@launchExtract, task, packageId)
  }
  val releaseJob = jobRegistry.register(task.id, job)
  try {
    job.join()
  } finally {
    // Runs even when the join is cancelled, so the registration is always released.
    releaseJob()
  }
}
