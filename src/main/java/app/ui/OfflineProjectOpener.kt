/*
 * Resolves the requested offline package to a file through the store and publishes the outcome as
 * a PackageState: ReadyState holding the file on success, or a FailedResult with one of two fixed
 * messages picked by exception type.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.offline.MessageError
import app.offline.OfflinePackage
import app.offline.OfflinePackageStore
import java.io.File
import java.util.concurrent.CancellationException

class OfflineProjectOpener(
    private val repository: OfflinePackageStore,
    private val request: OfflinePackage,
    private val output: MutableState<PackageState?>,
) {
    suspend fun invokeSuspend() {
        output.value = try {
            val file: File = repository.ensurePackage(request)
            ReadyState(file)
        } catch (exception: CancellationException) {
            // Rethrowing keeps cancellation from being shown as a failure, and output then keeps
            // its previous value.
            throw exception
        } catch (exception: MessageError) {
            // This clause must stay before the Exception clause so MessageError gets its own
            // message rather than the generic one.
            FailedResult("\u8bbe\u5907\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3\uff0c\u65e0\u6cd5\u6253\u5f00\u79bb\u7ebf\u9879\u76ee\uff0c\u8bf7\u6e05\u7406\u7a7a\u95f4\u540e\u91cd\u8bd5\u3002")
        } catch (exception: Exception) {
            FailedResult("\u79bb\u7ebf\u5305\u6587\u4ef6\u5df2\u635f\u574f\uff0c\u8bf7\u5220\u9664\u540e\u91cd\u65b0\u4e0b\u8f7d")
        }
    }
}
