package blocks

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.role

/** Semantics of the in-app web page's title bar: kind 13 the close cell (a button), kind 14 the progress track. */
class SemanticsBlock(@JvmField val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (kind == 13) {
            receiver.role = Role.Button
        } else {
            receiver.progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
        }
    }
}
