@file:JvmName("ProfileScreen")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Read by callers only so that this class is initialised first. */
const val stable = 0

/** The space around a menu row's content, in dp. */
const val itemSpacing = 16

/**
 * A row of the profile menu: an icon, the title and a value; a clickable row runs onClick and ends
 * in an arrow.
 */
@Composable
fun MenuItem(title: String, value: String, clickable: Boolean = false, onClick: (() -> Unit)? = null, icon: @Composable () -> Unit) {
    val rowModifier = if (clickable && onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Row(
        rowModifier.fillMaxWidth().padding(itemSpacing.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon()
        Text(title, Modifier.weight(1f))
        Text(value)
        if (clickable) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
        }
    }
}
