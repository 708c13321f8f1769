// Facade for foundation's SizeKt members under the letters ComposeHelpers' LabeledProgress calls:
// e = height, q = wrapContentWidth.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun Modifier.e(height: Dp): Modifier = height(height)

fun Modifier.q(align: Alignment.Horizontal, unbounded: Boolean): Modifier = wrapContentWidth(align, unbounded)
