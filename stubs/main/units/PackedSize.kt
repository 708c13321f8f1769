// Facade for androidx.compose.ui.unit.IntSize as the decompiled code reads it: Java can't unbox a
// boxed IntSize by name, so this takes one and gives its packed value (width in the high 32 bits,
// height in the low 32).
package units

import androidx.compose.ui.unit.IntSize

class PackedSize(size: Any) {
    @JvmField
    val packedValue: Long = (size as IntSize).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }
}
