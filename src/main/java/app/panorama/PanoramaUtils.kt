package app.panorama

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Helpers R8 merged into one class; text sizes are the packed values TextUnit holds. */
object PanoramaUtils {
    @JvmStatic
    @JvmName("sp")
    fun sp(value: Int): TextUnit = value.sp
}
