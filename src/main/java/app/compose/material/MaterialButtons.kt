@file:JvmName("MaterialButtons")

package app.compose.material

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A full-width button of a dialog: the primary one filled, the other outlined. */
@Composable
fun DialogButton(text: String, primary: Boolean, onClick: () -> Unit) {
    if (primary) {
        Button(onClick, Modifier.fillMaxWidth()) { Text(text) }
    } else {
        OutlinedButton(onClick, Modifier.fillMaxWidth()) { Text(text) }
    }
}
