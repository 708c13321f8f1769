// Facade for the minified name of Compose's MutableIntState, as the decompiled code reads and sets
// one: j() is intValue, k(value) sets it.
package u0

import androidx.compose.runtime.MutableIntState

interface Y_2 : MutableIntState {
    fun j(): Int = intValue

    fun k(value: Int) {
        intValue = value
    }
}
