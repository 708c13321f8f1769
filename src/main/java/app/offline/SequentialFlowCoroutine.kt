/*
 * Joins each job in list order, one at a time, and then returns true.
 */
package app.offline

import kotlinx.coroutines.Job

private suspend fun List<Job>.joinSequentially(): Boolean {
  for (job in this@joinSequentially) {
    job.join()
  }
  return true
}
