package app.ui

import androidx.compose.runtime.MutableState
import app.offline.OrgManager

/** What leaving the organisation works with: the manager, the message line and the busy flag. */
class OrgLeaveHost(val orgManager: OrgManager, val notifier: SnackbarState, private val busy: MutableState<Boolean>) {
    fun setBusy(value: Boolean) {
        busy.value = value
    }
}
