package app.offline

import android.content.Context
import android.content.SharedPreferences
import android.os.StatFs
import androidx.work.WorkManager
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** The app's offline packages: their list and state, their files, their preferences and the work that fetches them. */
class OfflinePackageStore(context: Context) {
    val context: Context = context.applicationContext
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val prefs: SharedPreferences = context.getSharedPreferences("offline_packages", Context.MODE_PRIVATE)
    val storage = PackageStorage(File(context.filesDir, "offline_packages"))
    val session: SessionStore = SessionStore.getInstance(context)
    val api = PanoramaApi(session)
    val orgSync: OrgManager get() = OrgManager.getCache(session)
    val syncConfig: OrgManager get() = orgSync

    @JvmField
    val _state = MutableStateFlow(OfflinePackagesUiState())
    val state: MutableStateFlow<OfflinePackagesUiState> get() = _state
    val stateFlow: MutableStateFlow<OfflinePackagesUiState> get() = _state
    val updater: OfflinePackageStore get() = this

    /** Bytes downloaded so far, and the generation of server and download progress the worker watches for stalls. */
    @JvmField
    val counter = AtomicLong()
    val lastServerTs = AtomicLong()

    val jobRegistry = JobRegistry()
    val downloadQueue = TaskQueue(scope) { pkg -> activeUserId?.let { launchExtract(scope, pkg, it) } }

    private var lastLoadedAt = 0L

    val activeUserId: String? get() = session.userId?.takeIf { session.hasToken() }

    /** Lists the packages and brings the local state in line; downloads what is ready and was asked for here. */
    suspend fun refreshList(force: Boolean): SyncResult {
        val userId = activeUserId ?: return SyncResult.NotSignedIn
        // As with the organisation sync, a refresh that is not forced skips a list loaded in the last 5 s.
        if (!force && state.value.listLoaded && System.currentTimeMillis() - lastLoadedAt < 5000) return SyncResult.Success
        val packages = try {
            listPackages(api).sortedWith(offlinePackageOrder)
        } catch (error: CancellationException) {
            throw error
        } catch (error: ApiException) {
            if (error.httpStatus == 401) return SyncResult.NotSignedIn
            val unavailable = isServiceUnavailable(error)
            _state.update { it.copy(loaded = true, loadError = errorText(error), featureUnavailable = unavailable) }
            return if (unavailable) SyncResult.FeatureUnavailable else SyncResult.TransientFailure
        }
        if (activeUserId != userId) return SyncResult.Cancelled
        val submitted = submittedHere()
        val ids = packages.map { it.id }.toSet()
        val done = packages.filter { it.status == JobStatus.SUCCEEDED && File(storage.packageDir(userId, it.id), ".done").isFile }
            .map { it.id }.toSet()
        _state.update { old ->
            old.copy(
                packages = packages, hasLoadedOnce = true, loaded = true, loadError = null, featureUnavailable = false,
                doneIds = done, activeIds = old.activeIds intersect ids, waitingIds = old.waitingIds intersect ids,
                failedIds = old.failedIds intersect ids, submittedHere = submitted intersect ids,
            )
        }
        lastLoadedAt = System.currentTimeMillis()
        lastServerTs.set(packages.hashCode() * 31L + counter.get())
        val current = _state.value
        packages.filter {
            it.status == JobStatus.SUCCEEDED && it.id !in done && it.id !in current.failedIds && it.id !in current.activeIds &&
                (it.id in current.submittedHere || it.id in current.waitingIds)
        }.forEach { downloadQueue.add(it) }
        scope.launch { cleanStalePackages(userId, ids) }
        return SyncResult.Success
    }

    suspend fun reload() {
        refreshList(true)
    }

    /** A refresh, then refreshes with back-off for as long as packages are still being made or fetched. */
    suspend fun update(force: Boolean) {
        refreshList(force)
        if (state.value.hasActiveWork()) coroutineScope { runRetryUpload(this) }
    }

    /** Checks the estimated size of a project's package against the free space. */
    suspend fun startSession(projectId: String): PollDecision = try {
        val estimated = estimatePackageSize(api, projectId)
        if (estimated > availableSpace()) StopMessage(OFFLINE_NO_SPACE) else SessionStarted
    } catch (error: CancellationException) {
        throw error
    } catch (error: ApiException) {
        StopMessage(errorText(error))
    } catch (error: Exception) {
        StopMessage(userErrorMessage("请求失败，请稍后重试", error))
    }

    /** Asks the server to build a package of the project; it is downloaded here once it is ready. */
    suspend fun enqueue(projectId: String, requestId: String): OfflineResult = try {
        val pkg = createPackage(api, projectId, requestId)
        prefs.edit().putStringSet(SUBMITTED, submittedHere() + pkg.id).apply()
        _state.update { it.copy(packages = (listOf(pkg) + it.packages.filter { p -> p.id != pkg.id }).sortedWith(offlinePackageOrder), submittedHere = it.submittedHere + pkg.id) }
        scheduleOfflineWork(context)
        OfflineQueued
    } catch (error: CancellationException) {
        throw error
    } catch (error: ApiException) {
        // A request the server answered is spent; after a network failure the same id may be sent again.
        Failure(errorText(error), error.code != "network")
    } catch (error: Exception) {
        Failure(userErrorMessage("请求失败，请稍后重试", error), false)
    }

    /** Has the server build a failed package again, or fetches a downloaded one that failed here again. */
    suspend fun retry(pkg: OfflinePackage): OfflineResult = try {
        val again = if (pkg.status == JobStatus.FAILED) retryPackage(api, pkg.id) else pkg
        prefs.edit().putStringSet(SUBMITTED, submittedHere() + again.id).apply()
        _state.update { old ->
            old.copy(packages = old.packages.map { if (it.id == again.id) again else it }, failedIds = old.failedIds - again.id,
                submittedHere = old.submittedHere + again.id, notice = null)
        }
        if (again.status == JobStatus.SUCCEEDED) selectItemCoroutine(this, again.id)
        refreshList(true)
        scheduleOfflineWork(context)
        OfflineQueued
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        Failure(userErrorMessage("请求失败，请稍后重试", error), false)
    }

    /** Deletes a package on the server and here: its download is stopped and its files go. */
    suspend fun remove(pkg: OfflinePackage): OfflineResult = try {
        deletePackage(api, pkg.id)
        EntryEvictor(this, pkg).evict()
        activeUserId?.let { withContext(Dispatchers.IO) { storage.packageDir(it, pkg.id).deleteRecursively() } }
        prefs.edit().putStringSet(SUBMITTED, submittedHere() - pkg.id).apply()
        _state.update { old ->
            old.copy(packages = old.packages.filter { it.id != pkg.id }, doneIds = old.doneIds - pkg.id, failedIds = old.failedIds - pkg.id,
                waitingIds = old.waitingIds - pkg.id, submittedHere = old.submittedHere - pkg.id, progress = old.progress - pkg.id)
        }
        OfflineQueued
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        Failure(userErrorMessage("请求失败，请稍后重试", error), false)
    }

    /** Forgets a package's download here, so that it is fetched again. */
    fun clearPackageState(pkg: OfflinePackage) {
        activeUserId?.let { File(storage.packageDir(it, pkg.id), ".done").delete() }
        _state.update { old -> old.copy(doneIds = old.doneIds - pkg.id, failedIds = old.failedIds - pkg.id, progress = old.progress - pkg.id) }
        downloadQueue.add(pkg)
    }

    /** The downloaded zip of a package. */
    fun findPackageFile(pkg: OfflinePackage): File {
        val userId = activeUserId ?: throw DownloadFailure(1)
        val file = storage.packageFile(userId, pkg.id, pkg.fileName)
        if (!File(storage.packageDir(userId, pkg.id), ".done").isFile || !file.isFile) throw DownloadFailure(1)
        return file
    }

    /** The site root of a downloaded package, unzipped on first use. */
    suspend fun ensurePackage(pkg: OfflinePackage): File {
        val file = findPackageFile(pkg)
        val dir = storage.packageDir(activeUserId!!, pkg.id)
        val site = File(dir, "site")
        if (File(site, ".complete").isFile) return findSiteRoot(site)
        // Unzipping may write up to four times the zip's size.
        if (availableSpace() < file.length() * 4) throw MessageError("no space")
        return coroutineScope { extractPackage(this, pkg, file, site, File(dir, "site.tmp")) }!!
    }

    fun dismissLoadError() {
        _state.update { it.copy(loadError = null) }
    }

    fun availableSpace(): Long {
        storage.root.mkdirs()
        return StatFs(storage.root.path).availableBytes
    }

    /** Streams url into file from offset on (a Range request when offset > 0); progress gets the bytes in the file. */
    suspend fun downloadFile(url: String, file: File, offset: Long, progress: (Long) -> Unit) {
        val connection = withContext(Dispatchers.IO) { URL(url).openConnection() as HttpURLConnection }
        connection.connectTimeout = 15_000
        connection.readTimeout = 30_000
        if (offset > 0) connection.setRequestProperty("Range", "bytes=$offset-")
        @Suppress("UNCHECKED_CAST")
        val download = PackageDownloadJob(connection, offset, file, progress as Function1<Any?, Any?>, null) as suspend CoroutineScope.() -> Unit
        withContext(Dispatchers.IO, download)
    }

    /** Stops the package work that is running or waiting, the background transfer with it. */
    fun cancelScheduledTasks() {
        WorkManager.getInstance(context).cancelAllWork()
        scope.coroutineContext.cancelChildren()
        downloadQueue.clear()
    }

    private fun submittedHere(): Set<String> = prefs.getStringSet(SUBMITTED, null).orEmpty().toSet()

    /** Where the packages' files are kept: a folder a user, in it a folder a package. */
    class PackageStorage(val root: File) {
        fun fileFor(projectId: String): File = File(root, "$projectId.zip")

        fun dirFor(userId: String): File = File(root, userId)

        fun packageDir(userId: String, packageId: String): File = File(dirFor(userId), packageId)

        fun packageFile(userId: String, packageId: String, fileName: String): File =
            File(packageDir(userId, packageId), sanitizePathComponent(fileName.ifEmpty { "$packageId.zip" }))
    }

    companion object {
        private const val SUBMITTED = "submittedHere"
        private const val OFFLINE_NO_SPACE = "设备存储空间不足，无法下载离线包，请清理空间后重试。"

        @Volatile
        var instance: OfflinePackageStore? = null

        /** The screens (Java) reach the store as OfflinePackageStore.companion.getInstance(context). */
        @JvmField
        val companion = this

        @JvmStatic
        fun getRepository(context: Context): OfflinePackageStore =
            instance ?: synchronized(this) { instance ?: OfflinePackageStore(context.applicationContext).also { instance = it } }

        @JvmStatic
        fun getInstance(context: Context): OfflinePackageStore = getRepository(context)
    }
}

/** Downloads a ready package, retrying transient failures; the outcome goes into the state. */
internal suspend fun downloadWithRetry(store: OfflinePackageStore, pkg: OfflinePackage, userId: String) {
    store.state.update { it.copy(activeIds = it.activeIds + pkg.id, waitingIds = it.waitingIds - pkg.id) }
    var failure: FailureKind? = null
    for (attempt in 0 until DurationOptions.durations.size) {
        failure = try {
            fileDownloadCoroutine(store, userId, pkg, fetchDownloadInfo(store.api, pkg.id))
            null
        } catch (error: DownloadStatusException) {
            error.status
        } catch (error: ApiException) {
            if (error.code == "network") FailureKind.RETRYABLE else FailureKind.FATAL
        }
        if (failure != FailureKind.RETRYABLE) break
        delay((DurationOptions.durations[attempt] as Long) * 1000)
    }
    val failed = failure
    store.state.update { old ->
        old.copy(
            activeIds = old.activeIds - pkg.id, progress = old.progress - pkg.id,
            doneIds = if (failed == null) old.doneIds + pkg.id else old.doneIds,
            failedIds = if (failed == null) old.failedIds else old.failedIds + pkg.id,
            notice = if (failed == FailureKind.SPACE) OfflineNotice(System.currentTimeMillis()) else old.notice,
        )
    }
    store.lastServerTs.incrementAndGet()
}

/** A serial queue: one handler call at a time, in the order the entries came. */
class TaskQueue(private val scope: CoroutineScope, val handler: suspend (OfflinePackage) -> Unit) {
    val lock = Any()
    val pending = ArrayList<OfflinePackage>()
    var job: Job? = null

    fun add(pkg: OfflinePackage) {
        synchronized(lock) {
            if (pending.none { it.id == pkg.id }) pending.add(pkg)
            if (job == null) {
                job = scope.launch(start = kotlinx.coroutines.CoroutineStart.LAZY) { drain(this) }.also { it.start() }
            }
        }
    }

    fun remove(id: String) {
        synchronized(lock) { pending.removeAll { it.id == id } }
    }

    fun clear() {
        synchronized(lock) { pending.clear() }
    }
}

/** The running job of each package id. */
class JobRegistry {
    private val jobs = HashMap<String, Job>()

    fun register(id: String, job: Job): () -> Unit {
        synchronized(jobs) { jobs[id] = job }
        return { synchronized(jobs) { if (jobs[id] === job) jobs.remove(id) } }
    }

    /** Cancels the package's job and waits for it to end, at most timeoutMs. */
    suspend fun waitFor(id: String, timeoutMs: Long): WaitResult {
        val job = synchronized(jobs) { jobs[id] } ?: return WaitResult.OK
        job.cancel()
        return if (withTimeoutOrNull(timeoutMs) { job.join() } != null) WaitResult.OK else WaitResult.TOTAL_TIMEOUT
    }
}

/** The data-class copy under the names the Kotlin callers use: loaded is listLoaded. */
fun OfflinePackagesUiState.copy(
    packages: List<OfflinePackage> = this.packages,
    hasLoadedOnce: Boolean = this.hasLoadedOnce,
    loaded: Boolean = this.listLoaded,
    loadError: String? = this.loadError,
    featureUnavailable: Boolean = this.featureUnavailable,
    notice: OfflineNotice? = this.notice,
    doneIds: Set<String> = this.doneIds,
    activeIds: Set<String> = this.activeIds,
    waitingIds: Set<String> = this.waitingIds,
    failedIds: Set<String> = this.failedIds,
    progress: Map<String, Double> = this.progress,
    submittedHere: Set<String> = this.submittedHere,
): OfflinePackagesUiState = OfflinePackagesUiState(packages, hasLoadedOnce, loaded, loadError, featureUnavailable, notice, doneIds, activeIds,
    waitingIds, failedIds, progress, submittedHere)

val OfflinePackagesUiState.hasActiveWork: Boolean get() = hasActiveWork()
