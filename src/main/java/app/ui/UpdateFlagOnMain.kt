package app.ui

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref.BooleanRef

// Waits in the main pass and records in resultHolder whether no change arrived.
private suspend fun AwaitPointerEventScope.updateFlagOnMain(resultHolder: BooleanRef): PointerInputChange? {
    val change = waitForUpOrCancellation(PointerEventPass.Main)
    val noChange = change == null
    resultHolder.element = noChange
    // Returns the change unchanged, so null pairs with a true flag.
    return change
}
