// Compose's Offset is a value class: Java can neither box a packed value into one nor read one's
// packed value by name. These hand on to Offset's own members for the decompiled code that does.
@file:JvmName("Offsets")

package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/** The runtime's Offset of this packed value, boxed. */
fun box(packed: Long): Any = Offset(unpackFloat1(packed), unpackFloat2(packed))

/** The packed value of a boxed Offset. */
fun packed(offset: Any?): Long = (offset as Offset).let { packFloats(it.x, it.y) }
