/*
 * Passes the scope and an ActionCallback around config to i1_2.d.
 */
package app.ui

import Y0.D_2
import Z.i1_2

private class ScopeLauncher(private val scope: D_2, private val config: () -> Unit) {
    suspend fun launch() {
        i1_2.d(scope, null, null, ActionCallback(config, 1))
    }
}
