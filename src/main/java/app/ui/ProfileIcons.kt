/*
 * Holds the profile menu's leading icons as composable lambdas. Each lambda draws one Material
 * icon with a null content description, so accessibility services treat it as decorative.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The icons at the start of the profile screen's menu rows. */
object ProfileIcons {
    @JvmField
    val PenIcon: @Composable () -> Unit = { Icon(Icons.Filled.Edit, null) }

    @JvmField
    val LogoutIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ExitToApp, null) }

    @JvmField
    val ProfileIcon: @Composable () -> Unit = { Icon(Icons.Filled.Person, null) }

    @JvmField
    val NoteIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.List, null) }

    @JvmField
    val OrderIcon: @Composable () -> Unit = { Icon(Icons.Filled.ShoppingCart, null) }

    @JvmField
    val InviteIcon: @Composable () -> Unit = { Icon(Icons.Filled.Share, null) }
}
