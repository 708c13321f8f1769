@file:JvmName("ClickableLabels")

package app.compose.widget

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A line of text that runs onClick when tapped. */
@Composable
fun Label(text: String, onClick: () -> Unit) {
    Text(text, Modifier.clickable(onClick = onClick))
}
