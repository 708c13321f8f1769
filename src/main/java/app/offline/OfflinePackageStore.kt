package app.offline

import android.content.Context
import android.content.SharedPreferences
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/** The app's offline packages: their files, their preferences and the work that fetches them. */
class OfflinePackageStore(context: Context) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val prefs: SharedPreferences = context.getSharedPreferences("offline_packages", Context.MODE_PRIVATE)
    val storage = PackageStorage(File(context.filesDir, "offline_packages"))

    /** Stops the package work that is running or waiting. */
    fun cancelScheduledTasks() {
        scope.coroutineContext.cancelChildren()
    }

    /** Where the packages' files are kept: one zip a project. */
    class PackageStorage(val root: File) {
        fun fileFor(projectId: String): File = File(root, "$projectId.zip")
    }

    companion object {
        @Volatile
        private var instance: OfflinePackageStore? = null

        @JvmStatic
        fun getRepository(context: Context): OfflinePackageStore =
            instance ?: synchronized(this) { instance ?: OfflinePackageStore(context.applicationContext).also { instance = it } }
    }
}
