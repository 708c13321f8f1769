package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The labels of the scene menu's items (DropdownMenuContent): rename, and delete. */
object DropdownMenuLabels {
    private val primary: @Composable () -> Unit = { Text("重命名") }
    private val secondary: @Composable () -> Unit = { Text("删除") }

    @JvmField
    val PrimaryLambda = C0.c_2(-1386420117, primary, false)

    @JvmField
    val SecondaryLambda = C0.c_2(-1386420118, secondary, false)
}
