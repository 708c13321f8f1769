// Facade for Compose's MutableState under the alias name the music panel (UploadFormContent) gives
// it: of(state) gives a runtime state this type by delegation (a u0.U_2 too, as the R8 groups
// that take the same states type them).
package app.composition

import androidx.compose.runtime.MutableState

interface ValueState : u0.U_2 {
    private class Of(state: MutableState<Any?>) : ValueState, MutableState<Any?> by state

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(state: MutableState<*>): ValueState = state as? ValueState ?: Of(state as MutableState<Any?>)
    }
}
