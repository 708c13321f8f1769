/*
 * Leaves the current organisation through the host and reports any failure with the host notifier.
 * The host's busy flag is cleared in every outcome.
 */
package app.ui

import android.util.Log
import app.offline.ApiException
import app.offline.userErrorMessage
import java.util.concurrent.CancellationException

class OrgLeaveTask(private val host: OrgLeaveHost) {
    suspend fun run() {
        try {
            host.orgManager.leaveOrg()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            // An admin_cannot_leave error with an empty message gets fixed text; any other API
            // error shows its own message.
            if (e.code == "admin_cannot_leave" && e.message.isEmpty()) {
                host.notifier.showMessage("\u7ec4\u7ec7\u7ba1\u7406\u5458\u4e0d\u80fd\u81ea\u884c\u9000\u51fa\u7ec4\u7ec7\uff0c\u8bf7\u8054\u7cfb\u5e73\u53f0\u7ba1\u7406\u5458")
            } else {
                host.notifier.showMessage(e.message)
            }
        } catch (e: Exception) {
            Log.w("OrgLeave", "\u9000\u51fa\u7ec4\u7ec7\u5931\u8d25", e)
            val message = userErrorMessage("\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", e)
            host.notifier.showMessage(message)
        } finally {
            host.setBusy(false)
        }
    }
}
