/*
 * Deletes local package files outside the kept set once the server reports them missing, checking
 * each one by fetching it from the API.
 */
package app.offline

import java.io.File
import java.util.concurrent.CancellationException

// OfflinePackageStore cleanup helpers.

internal suspend fun OfflinePackageStore.cleanStalePackages(
    dirName: String,
    kept: Set<String>
) {
    val folderFiles = storage.dirFor(dirName).listFiles()?.filter { it.name !in kept } ?: emptyList()
    for (file in folderFiles) {
        // Stops as soon as the active user no longer matches dirName, leaving the remaining files
        // untouched.
        if (activeUserId != dirName) return
        try {
            fetchPackage(api, file.name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            // Only a 404 with code package_not_found deletes the file; other API errors keep it.
            if (e.httpStatus == 404 && e.code == "package_not_found") {
                file.deleteRecursively()
            }
        } catch (_: Exception) {
            // Other failures are ignored and the file is kept.
        }
    }
}
