// Facade for material3's TextButton under the alias name the decompiled code gives it: a text
// button with its label.
package buttons

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

object Buttons {
    @JvmStatic
    @Composable
    fun TextButton(label: String, onClick: () -> Any?) {
        TextButton(onClick = { onClick() }) { Text(label) }
    }
}
