/*
 * Runs the package-to-directory step on the IO dispatcher as a job registered under the request
 * id, and returns its file. Cancellation passes straight through, and a CancelledException from
 * the native bridge is rethrown as a CancellationException. Any other failure is logged with the
 * id and becomes ExtractionFailedException(0).
 */
package app.offline

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import panorama.DiagLog
import java.io.File
import java.util.concurrent.CancellationException

internal suspend fun OfflinePackageStore.extractPackage(
  scope: CoroutineScope,
  request: OfflinePackage,
  packageFile: File,
  outputDir: File,
  tempFile: File,
): File? {
  val id = request.id
  val job = scope.async(Dispatchers.IO, block = DownloadToDirectory(tempFile, outputDir, packageFile, request, null) as suspend CoroutineScope.() -> File)
  val releaseJob = jobRegistry.register(id, job)
  try {
    return job.await()
  } catch (exception: CancellationException) {
    throw exception
  } catch (error: NativeBridgeException) {
    if (error is CancelledException) {
      throw CancellationException("cancelled")
    }
    DiagLog.log("离线包解压失败 $id: ${error.message}")
    throw ExtractionFailedException(0)
  } catch (error: Exception) {
    DiagLog.log("离线包解压失败 $id: ${error.message}")
    throw ExtractionFailedException(0)
  } finally {
    // Unregisters the job on every exit path: success, cancellation or failure.
    releaseJob()
  }
}
