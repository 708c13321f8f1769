// Facade for the minified name of Compose's DisposableEffectResult, as the decompiled code
// implements it: a is dispose.
package u0

import androidx.compose.runtime.DisposableEffectResult

interface D_2 : DisposableEffectResult {
    fun a()

    override fun dispose() = a()
}
