// The app's confirm under the name the in-app web page calls (dialogs.Dialogs.ConfirmDialog): hands
// on to app.ui.Dialogs' confirm with the message (请先登录 when there is none), 取消 and 确定.
package dialogs

import androidx.compose.runtime.Composer

object Dialogs {
    @JvmStatic
    fun ConfirmDialog(flags: Int, onCancel: () -> Any?, onConfirm: () -> Any?, message: String?, composer: Composer) {
        app.ui.Dialogs.showConfirmDialog(message ?: "请先登录", "", "确定", { onCancel() }, { onConfirm() }, 0L, "取消", false, false,
            app.ui.runtime.Composer.of(composer), flags, 0b1_1010_0000)
    }
}
