// Stop-gap for the app's confirm dialog under the name the in-app web page calls
// (dialogs.Dialogs.ConfirmDialog, which stands for app.ui.Dialogs' confirm): app/ui/Dialogs.java is
// not in the build yet; once it is, this hands on to it. Shows the message with 取消 and 确定.
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object Dialogs {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ConfirmDialog(flags: Int, onCancel: () -> Any?, onConfirm: () -> Any?, message: String?, composer: Composer) {
        val content: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = { onCancel() },
                confirmButton = { TextButton(onClick = { onConfirm() }) { Text("确定") } },
                dismissButton = { TextButton(onClick = { onCancel() }) { Text("取消") } },
                text = { Text(message ?: "请先登录") },
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
