// Stand-in for androidx.work's WorkManager (work-runtime is not served): it runs each enqueued
// worker for real, on a coroutine of its own; unique work runs one request after another under its
// name. Constraints are kept with the request and not enforced; there is no database, so nothing
// outlives the process.
package androidx.work

import android.app.NotificationManager
import android.content.Context
import android.util.Log
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

enum class NetworkType { CONNECTED }

/** APPEND_OR_REPLACE: a new request runs after the unfinished one of that name, or at once. */
enum class ExistingWorkPolicy { APPEND_OR_REPLACE }

class Constraints private constructor(val requiredNetworkType: NetworkType?) {
    class Builder {
        private var networkType: NetworkType? = null

        fun setRequiredNetworkType(type: NetworkType): Builder = apply { networkType = type }

        fun build(): Constraints = Constraints(networkType)
    }
}

class OneTimeWorkRequest(val workerClass: Class<out CoroutineWorker>, val constraints: Constraints?) {
    val id: UUID = UUID.randomUUID()

    class Builder(private val workerClass: Class<out CoroutineWorker>) {
        private var constraints: Constraints? = null

        fun setConstraints(constraints: Constraints): Builder = apply { this.constraints = constraints }

        fun build(): OneTimeWorkRequest = OneTimeWorkRequest(workerClass, constraints)
    }
}

inline fun <reified W : CoroutineWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
    OneTimeWorkRequest.Builder(W::class.java)

class WorkManager private constructor(private val context: Context) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val uniqueWork = HashMap<String, Job>()

    fun enqueueUniqueWork(name: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
        synchronized(uniqueWork) {
            val previous = uniqueWork[name]
            uniqueWork[name] = scope.launch {
                previous?.join()
                run(request)
            }
        }
    }

    /** Cancels every run, waiting or running. */
    fun cancelAllWork() {
        synchronized(uniqueWork) {
            uniqueWork.values.forEach { it.cancel() }
            uniqueWork.clear()
        }
    }

    private suspend fun run(request: OneTimeWorkRequest) {
        val worker = request.workerClass.getConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(context, WorkerParameters(request.id))
        try {
            worker.doWork()
        } catch (error: kotlinx.coroutines.CancellationException) {
            worker.stopReason = 1
            throw error
        } catch (error: Exception) {
            Log.w("WorkManager", "worker ${request.workerClass.name} failed", error)
        } finally {
            // The foreground service ends with the work, and its notification with it.
            worker.foregroundInfo?.let {
                context.getSystemService(NotificationManager::class.java)?.cancel(it.notificationId)
            }
        }
    }

    companion object {
        @Volatile
        private var instance: WorkManager? = null

        @JvmStatic
        fun getInstance(context: Context): WorkManager = synchronized(this) {
            instance?.takeIf { it.context === context.applicationContext }
                ?: WorkManager(context.applicationContext).also { instance = it }
        }
    }
}
