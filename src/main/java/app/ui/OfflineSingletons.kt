package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** The packages screen's icons, one solid shape each: the back arrow's triangle, the empty list's box. */
object OfflineSingletons {
    @JvmField
    val backIcon: ImageVector = ImageVector.Builder("back", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.White)) {
        moveTo(16f, 4f)
        lineTo(6f, 12f)
        lineTo(16f, 20f)
        close()
    }.build()

    @JvmField
    val emptyIcon: ImageVector = ImageVector.Builder("empty", 48.dp, 48.dp, 48f, 48f).path(fill = SolidColor(Color.White)) {
        moveTo(8f, 14f)
        lineTo(40f, 14f)
        lineTo(40f, 38f)
        lineTo(8f, 38f)
        close()
    }.build()
}
