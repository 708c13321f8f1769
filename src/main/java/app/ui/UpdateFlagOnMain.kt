package app.ui

import kotlin.jvm.internal.Ref.BooleanRef

// Waits in the main pass and records in resultHolder whether no change arrived.
private suspend fun Y0.B_2.updateFlagOnMain(resultHolder: BooleanRef): Y0.s_2? {
    val change = Z.i1_2.e(this, Y0.j_2.Main)
    val noChange = change == null
    resultHolder.element = noChange
    // Returns the change unchanged, so null pairs with a true flag.
    return change
}
