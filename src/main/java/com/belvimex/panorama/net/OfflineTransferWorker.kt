/*
 * Runs as a WorkManager coroutine worker that keeps refreshing the offline package list, decides
 * after each refresh whether to stop, and otherwise waits before refreshing again while showing a
 * data-sync foreground notification. runTransferLoop drives each cycle: refreshList, then
 * nextFailureCount, then evaluateNextState, then runPollLoop for a fixed or retry wait. The
 * failure count and one ElapsedTimer are passed through these calls, and the notification fields
 * are shared by tryStartForeground and updateForegroundNotice. The run start time is kept in
 * shared preferences, so the run-time cap is measured from the first stored value rather than from
 * this worker instance.
 */
package com.belvimex.panorama.net

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.drawable.Icon
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.belvimex.panorama.MainActivity
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay
import offline.Continue
import app.offline.ElapsedTimer
import app.offline.JobStatus
import app.offline.OfflinePackageStore
import app.offline.progressText
import offline.RetryPolicy
import app.offline.RetryState
import app.offline.SessionStore
import app.offline.StopState
import app.offline.SyncResult
import offline.WorkerDecision

class OfflineTransferWorker(
  context: Context,
  params: WorkerParameters
) : CoroutineWorker(context, params) {
  private val offlineManager = OfflinePackageStore.getRepository(applicationContext)
  /**
   * Set just before a normal stop, so a cancellation that arrives after the loop has ended is not
   * logged as a stop.
   */
  @Volatile
  private var finished = false
  /**
   * Stays false if setForeground failed; in that case notification updates are skipped.
   */
  private var foregroundActive = false
  private var lastNotificationText: String? = null
  private var lastUpdateTime = 0L

  /**
   * Returns success only when runTransferLoop ends on a StopState. A cancellation is logged and
   * then rethrown so that WorkManager still records the stop.
   */
  override suspend fun doWork(): Result {
    try {
      runTransferLoop()
      return Result.success()
    } catch (throwable: CancellationException) {
      if (!finished) {
        // stopReason exists only from API 31, so older devices log -1.
        val reason = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) stopReasonCode() else -1
        // 1 is the stop reason WorkManager reports when the app itself cancelled the work.
        if (reason == 1) {
          Log.i(TAG, "offline worker 被应用取消 reason=$reason")
        } else {
          // 系统或约束变化导致的停止属于正常现象，仅记录信息日志。
          Log.i(TAG, "offline worker 被系统停止 reason=$reason")
        }
      }
      throw throwable
    }
  }

  override suspend fun getForegroundInfo(): ForegroundInfo {
    return buildForegroundInfo(progressText(offlineManager.state.value))
  }

  @RequiresApi(Build.VERSION_CODES.S)
  private fun stopReasonCode(): Int = stopReason

  /**
   * The checks run in order and the first match wins. For example, a signed-out user with 25
   * failures gets SignedOut, not TooManyFailures.
   */
  private fun evaluateNextState(
    session: SessionStore,
    elapsedTimer: ElapsedTimer,
    transientFailures: Int,
    syncResult: SyncResult
  ): WorkerDecision {
    val nowMs = System.currentTimeMillis()
    val snapshot = offlineManager.state.value
    val activeWork = snapshot.hasActiveWork()
    val elapsedSeconds = elapsedTimer.elapsedSeconds(offlineManager.lastServerTs.get(), nowMs, activeWork)
    val prefs = applicationContext.applicationContext.getSharedPreferences("offline_packages", Context.MODE_PRIVATE)
    val persistedStart = prefs.getLong(PREF_WORKER_SESSION_START, 0L)
    // The first call stores the current time. Nothing here clears it, so later calls and later
    // runs keep measuring from that stored value.
    val sessionStart = if (persistedStart > 0L) {
      persistedStart
    } else {
      val now = System.currentTimeMillis()
      prefs.edit().putLong(PREF_WORKER_SESSION_START, now).apply()
      now
    }
    // Clamped so that a clock set backwards yields zero rather than a negative run time.
    val runElapsedMs = (nowMs - sessionStart).coerceAtLeast(0L)
    val runElapsedSeconds = runElapsedMs / 1000
    val signedIn = session.hasToken()
    // Idle also needs hasActiveWork to be false, the list to be loaded and no failed ids, so a
    // single queued or generating package keeps the worker running.
    val activeOverall = snapshot.packages.any {
      it.status == JobStatus.QUEUED || it.status == JobStatus.GENERATING
    }
    val stillActive = snapshot.hasActiveWork()
    val noFailures = snapshot.failedIds.isEmpty()
    return when {
      !signedIn || syncResult == SyncResult.NotSignedIn -> StopState(RetryState.SignedOut)
      snapshot.listLoaded && !activeOverall && !stillActive && noFailures -> StopState(RetryState.Idle)
      transientFailures >= 20 -> StopState(RetryState.TooManyFailures)
      // 14400 seconds is a four-hour cap on the run.
      runElapsedSeconds >= 14400L ->
        StopState(RetryState.MaxRun)
      // Stalled means work is active with no failures, but the timer's value has reached 600
      // seconds, which is ten minutes.
      stillActive && noFailures && elapsedSeconds >= 600L ->
        StopState(RetryState.Stalled)
      else -> Continue
    }
  }

  private fun buildForegroundInfo(text: String): ForegroundInfo {
    val context = applicationContext
    val channelId: String = CHANNEL_ID
    val ongoing = true
    val title = "我的离线包"
    val manager = context.getSystemService(NotificationManager::class.java)
    // The channel is created only once, at low importance; if the manager is null, channel setup
    // is skipped.
    if (manager != null && manager.getNotificationChannel(channelId) == null) {
      val channel = NotificationChannel(
        channelId,
        title,
        NotificationManager.IMPORTANCE_LOW
      )
      manager.createNotificationChannel(channel)
    }
    val launchIntent = PendingIntent.getActivity(
      context,
      0,
      Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    // Title and text are cut to 5120 characters before they go into the notification.
    val safeTitle: CharSequence = when {
      title.length > 5120 -> {
        title.subSequence(0, 5120)
      }
      else -> title
    }
    val safeText: CharSequence = when {
      text.length > 5120 -> {
        text.subSequence(0, 5120)
      }
      else -> text
    }
    val builder = Notification.Builder(context, channelId)
      .setWhen(System.currentTimeMillis())
      .setSmallIcon(android.R.drawable.stat_sys_download)
      .setOngoing(ongoing)
      .setOnlyAlertOnce(true)
      .setAutoCancel(false)
      .setContentTitle(safeTitle)
      .setContentText(safeText)
      .setContentIntent(launchIntent)
      .setNumber(0)
      .setProgress(0, 0, false)
      .setLargeIcon(null as Icon?)
      .setSubText(null)
      .setUsesChronometer(false)
      .setPriority(Notification.PRIORITY_DEFAULT)
      .setShowWhen(true)
      .setLocalOnly(false)
      .setGroup(null)
      .setSortKey(null)
      .setGroupSummary(false)
      .setCategory(null)
      .setColor(Notification.COLOR_DEFAULT)
      .setVisibility(Notification.VISIBILITY_PRIVATE)
      .setPublicVersion(null)
    // CHANNEL_ID is a non-empty constant, so sound, lights and vibration are cleared on every
    // build.
    if (!TextUtils.isEmpty(channelId)) {
      builder.setSound(null)
        .setDefaults(0)
        .setLights(0, 0, 0)
        .setVibrate(null)
    }
    val notification = builder.build()
    // The data-sync type is passed with the notification when the worker is promoted to a
    // foreground service.
    return ForegroundInfo(
      NOTIFICATION_ID,
      notification,
      ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
    )
  }

  private suspend fun runTransferLoop() {
    var transientFailures = 0
    val elapsedTimer = ElapsedTimer()
    elapsedTimer.reset()
    val session = SessionStore.getInstance(applicationContext)
    tryStartForeground()
    while (true) {
      var refreshResult = offlineManager.refreshList(force = true)
      transientFailures = nextFailureCount(refreshResult, transientFailures)
      var decision = evaluateNextState(session, elapsedTimer, transientFailures, refreshResult)
      // An Idle verdict triggers one more forced refresh, and the loop stops only if the second
      // evaluation also says stop. The failure count is updated after each refresh.
      if (decision == StopState(RetryState.Idle)) {
        // 判定空闲后再刷新一次，确认仍空闲才结束
        refreshResult = offlineManager.refreshList(force = true)
        transientFailures = nextFailureCount(refreshResult, transientFailures)
        decision = evaluateNextState(session, elapsedTimer, transientFailures, refreshResult)
      }
      if (decision is StopState) {
        finished = true
        Log.i(TAG, "offline worker 结束 reason=${decision.reason}")
        return
      }
      // These are the same three results that nextFailureCount counts, so the wait uses the retry
      // table exactly when the count has just gone up.
      val transientError = refreshResult == SyncResult.TransientFailure ||
        refreshResult == SyncResult.FeatureUnavailable ||
        refreshResult == SyncResult.NotSignedIn
      runPollLoop(
        elapsedTimer = elapsedTimer,
        waitForRetry = transientError,
        transientFailures = transientFailures
      )
    }
  }

  /**
   * Success resets the count, the three transient results add one, and any other result leaves it
   * unchanged. For example, two failures followed by Success gives 0.
   */
  private fun nextFailureCount(outcome: SyncResult, failures: Int): Int {
    return if (outcome == SyncResult.Success) {
      0
    } else if (outcome == SyncResult.TransientFailure ||
      outcome == SyncResult.FeatureUnavailable ||
      outcome == SyncResult.NotSignedIn
    ) {
      failures + 1
    } else {
      failures
    }
  }

  private suspend fun tryStartForeground() {
    try {
      val text = progressText(offlineManager.state.value)
      setForeground(buildForegroundInfo(text))
      foregroundActive = true
      lastNotificationText = text
      lastUpdateTime = System.currentTimeMillis()
    } catch (e: CancellationException) {
      throw e
    } catch (e: IllegalStateException) {
      // The worker keeps running as an ordinary background job without a notification.
      Log.w(TAG, "前台服务启动失败，降级为普通后台任务", e)
    }
  }

  /**
   * Three gates apply: the foreground must be active, the text must have changed, and at least
   * 1000 ms must have passed. A change 400 ms after the last update is dropped, and the next tick
   * sends it if it still differs.
   */
  private suspend fun updateForegroundNotice(text: String) {
    if (!foregroundActive) {
      return
    }
    if (text == lastNotificationText) {
      return
    }
    val now = System.currentTimeMillis()
    if (now - lastUpdateTime < 1000) {
      return
    }
    try {
      setForeground(buildForegroundInfo(text))
      lastNotificationText = text
      lastUpdateTime = now
    } catch (e: CancellationException) {
      throw e
    } catch (e: IllegalStateException) {
      Log.w(TAG, "更新前台通知失败", e)
      // After one failure, all later updates in this run are skipped.
      foregroundActive = false
    }
  }

  private suspend fun runPollLoop(
    elapsedTimer: ElapsedTimer,
    waitForRetry: Boolean,
    transientFailures: Int
  ) {
    val retryDelays = RetryPolicy.RETRY_DELAYS_SECONDS
    // The retry index is the failure count minus one, clamped to the table. For example, three
    // failures use entry 2, and counts beyond the table's size use its last entry.
    val retryIndex = if (waitForRetry) {
      (transientFailures - 1).coerceIn(0, retryDelays.size - 1)
    } else {
      0
    }
    val waitSeconds = if (waitForRetry) {
      retryDelays[retryIndex].toInt()
    } else {
      15
    }
    // The wait is split into one-second ticks so the notification can follow progress, and
    // cancellation takes effect within about a second.
    repeat(waitSeconds) {
      delay(1_000)
      val snapshot = offlineManager.state.value
      elapsedTimer.elapsedSeconds(offlineManager.lastServerTs.get(), System.currentTimeMillis(), snapshot.hasActiveWork())
      updateForegroundNotice(progressText(snapshot))
    }
  }

  companion object {
    private const val TAG = "OfflineTransferWorker"
    private const val PREF_WORKER_SESSION_START = "offline.worker.sessionStart"
    const val NOTIFICATION_ID = 7301
    const val CHANNEL_ID = "offline_progress"
  }
}
