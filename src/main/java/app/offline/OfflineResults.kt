// The results and errors of the offline-package jobs, under the names their callers use.
package app.offline

import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope

/** What a size check before a request decides: go on (SessionStarted) or stop with a message (StopMessage). */
interface PollDecision

object SessionStarted : PollDecision

/** What a request, retry or delete of a package gives: done (OfflineQueued) or a Failure with its message. */
interface OfflineResult

object OfflineQueued : OfflineResult

/** What the transfer worker decides after each refresh: stop (StopState) or go on. */
interface RetryDecision

/** A part download that starts over from the first byte; ResumeOffset goes on from its offset. */
object ResumeNone

/** Unzipping a downloaded package failed. */
class ExtractionFailedException(val code: Int) : Exception("extraction failed $code")

typealias ZipExtractionException = NativeBridgeException

typealias NavigationDecision = LoadPolicy

/** Exporting: the zip is missing, short or unreadable. */
typealias InvalidPackageException = CorruptException

class NoSpaceException(message: String) : AppException(message)

class PermissionDeniedException(message: String) : AppException(message)

class TransferTimeoutException(message: String) : AppException(message)

open class ExportFailedException(message: String) : AppException(message)

class SaveFailedException(message: String) : ExportFailedException(message)

typealias InsufficientStorageException = NoSpaceException

typealias ExportTimeoutException = TransferTimeoutException

typealias GenericExportException = ExportFailedException

/** Disconnects the download's connection when the download is cancelled, so a blocked read ends. */
class ConnectionCanceller(private val connection: HttpURLConnection) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = connection.closeWhenCancelled()
}
