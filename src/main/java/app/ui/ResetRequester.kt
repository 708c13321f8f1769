/*
 * Calls update(false) on the held OrgManager each time it is invoked.
 */
package app.ui

import app.offline.OrgManager

private class ResetRequester(
    private val resetter: OrgManager,
) {
    suspend operator fun invoke() {
        resetter.update(false)
    }
}
