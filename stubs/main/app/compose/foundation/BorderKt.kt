// Facade for Compose's BorderKt under the alias name the decompiled code gives it: a border of a
// width in dp and a colour packed in a long, in a shape.
@file:JvmName("BorderKt")

package app.compose.foundation

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@JvmName("border")
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    G0.q_2.unwrap(modifier).border(width.dp, Color(color.toULong()), shape)
