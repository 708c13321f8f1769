// Facade for the minified name of Compose's MutableFloatState, as the decompiled code reads and
// sets one: j() is floatValue, k(value) sets it.
package u0

import androidx.compose.runtime.MutableFloatState

interface X_2 : MutableFloatState {
    fun j(): Float = floatValue

    fun k(value: Float) {
        floatValue = value
    }
}
