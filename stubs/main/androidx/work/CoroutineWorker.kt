// Stand-in for androidx.work's CoroutineWorker (work-runtime is not served): the worker the app
// subclasses, its parameters, result and foreground info, with the members the app calls. The
// WorkManager stand-in beside it runs doWork on a coroutine.
package androidx.work

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import java.util.UUID

class WorkerParameters(val id: UUID)

class ForegroundInfo(val notificationId: Int, val notification: Notification, val foregroundServiceType: Int)

abstract class CoroutineWorker(appContext: Context, val params: WorkerParameters) {
    val applicationContext: Context = appContext.applicationContext

    /** Why the run was stopped: 1 when the app cancelled it; 0 while it runs. */
    @Volatile
    var stopReason: Int = 0
        internal set

    /** The foreground info last handed to setForeground, kept: no service is started for it. */
    @Volatile
    var foregroundInfo: ForegroundInfo? = null
        private set

    abstract suspend fun doWork(): Result

    open suspend fun getForegroundInfo(): ForegroundInfo = throw IllegalStateException("no foreground info")

    /** Shows the notification as a foreground service would, and keeps the info. */
    suspend fun setForeground(info: ForegroundInfo) {
        foregroundInfo = info
        applicationContext.getSystemService(NotificationManager::class.java)?.notify(info.notificationId, info.notification)
    }

    sealed class Result {
        object Success : Result()

        object Failure : Result()

        companion object {
            @JvmStatic
            fun success(): Result = Success

            @JvmStatic
            fun failure(): Result = Failure
        }
    }
}
