// Facade for the minified members of Compose's Alignment, FontWeight and Color companions that
// ComposeHelpers.kt (package app.joingroup) reads: the alignments as G0.b_2 names them, the weights
// A = Bold, w = W600, z = Medium, and Color's c = White, b(alpha, color) = color.copy(alpha).
package app.joingroup

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

internal val Alignment.Companion.z: Alignment get() = Center
internal val Alignment.Companion.g: Alignment get() = TopStart
internal val Alignment.Companion.y: Alignment get() = CenterStart
internal val Alignment.Companion.b0: Alignment.Horizontal get() = Start
internal val Alignment.Companion.Z: Alignment.Vertical get() = CenterVertically

internal val FontWeight.Companion.A: FontWeight get() = Bold
internal val FontWeight.Companion.w: FontWeight get() = W600
internal val FontWeight.Companion.z: FontWeight get() = Medium

internal val Color.Companion.c: Color get() = White
internal fun Color.Companion.b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
