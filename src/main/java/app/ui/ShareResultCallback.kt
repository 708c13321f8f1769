package app.ui

import android.content.Context
import app.offline.OfflinePackage
import app.offline.OfflinePackageStore
import kotlinx.coroutines.CoroutineScope

/**
 * The storage permission's answer (asked below Android 10 for an export): granted, the package
 * waiting in [exportTarget] is copied to Downloads; refused, the screen says so.
 */
class ShareResultCallback(
    private val exportTarget: u0.U_2,
    private val store: OfflinePackageStore,
    private val scope: CoroutineScope,
    private val message: u0.U_2,
    private val messageCount: u0.U_2,
    private val progressText: u0.U_2,
    private val context: Context,
    private val exportResult: u0.U_2,
) : I4.c_2 {
    override fun b(value: Any?): Any? {
        val pkg = exportTarget.value as OfflinePackage?
        exportTarget.value = null
        if (value == true) {
            if (pkg != null) OfflinePackageScreens.copyPackageFile(store, scope, message, messageCount, progressText, context, exportResult, pkg)
        } else {
            OfflinePackageScreens.postErrorMessage(message, messageCount, "未获得存储权限，无法导出。请在系统设置中允许后重试")
        }
        return Unit
    }
}
