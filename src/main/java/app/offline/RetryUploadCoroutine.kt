/*
 * While a token exists and work is active, waits and then refreshes the list. Each failed sync
 * lengthens the next wait.
 */
package app.offline

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun OfflinePackageStore.runRetryUpload(scope: CoroutineScope) {
  var failures = 0
  while (scope.isActive) {
    // The failure count indexes the table, clamped to its last entry. For example, 5 failures with
    // 3 entries uses durations[2].
    val delaySec = DurationOptions.durations[failures.coerceAtMost(DurationOptions.durations.size - 1)]
    delay(delaySec.toLong() * 1000)
    if (!session.hasToken()) return
    val result = refreshList(true)
    failures =
      when (result) {
        SyncResult.Success, SyncResult.FeatureUnavailable, SyncResult.Cancelled -> 0
        else -> failures + 1
      }
    if (!state.value.hasActiveWork) return
  }
}
