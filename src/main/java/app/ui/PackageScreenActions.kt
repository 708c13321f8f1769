package app.ui


/** Clears a state of the packages screen (kind 11: the package shown, 12: the export result). */
class ClearStateAction(private val state: u0.U_2, @Suppress("UNUSED_PARAMETER") kind: Int) : I4.a {
    override fun a(): Any? {
        state.value = null
        return Unit
    }
}

/** Closes the delete confirmation: no package to delete, no row swiped open. */
class CancelDeleteAction(private val pendingDelete: u0.U_2, private val revealed: u0.U_2, @Suppress("UNUSED_PARAMETER") kind: Int) : I4.a {
    override fun a(): Any? {
        pendingDelete.value = null
        revealed.value = null
        return Unit
    }
}

/** The screen's back: closes it unless an export's copy is running (its notice is up). */
class BackAction(private val onClose: I4.a, private val progressText: u0.U_2, @Suppress("UNUSED_PARAMETER") kind: Int) : I4.a {
    override fun a(): Any? {
        if (progressText.value == null) onClose.a()
        return Unit
    }
}
