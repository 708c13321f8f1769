/*
 * Runs a MainStateCollector built with null inside the given scope through runInFlowScope.
 */
package app.ui

import androidx.compose.ui.input.pointer.PointerInputScope
import app.camera.runInFlowScope

class LoadUserJob {
    suspend operator fun invoke(flowScope: PointerInputScope) {
        runInFlowScope(flowScope, MainStateCollector(null))
    }
}
