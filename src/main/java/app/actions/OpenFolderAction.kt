package app.actions

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import app.ui.postErrorMessage

/** The export's 打开文件目录: shows the Downloads folder, where the zip went, and closes the result. */
class OpenFolderAction(
    private val context: Context,
    private val exportResult: u0.U_2,
    private val message: u0.U_2,
    private val messageCount: u0.U_2,
) : I4.a {
    override fun a(): Any? {
        exportResult.value = null
        try {
            context.startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            postErrorMessage(message, messageCount, "没有可用的文件管理器")
        }
        return Unit
    }
}
