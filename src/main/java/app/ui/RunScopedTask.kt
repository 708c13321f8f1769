/*
 * Wraps body in an ActionCallback and hands it, with the scope, to i1_2.d.
 */
package app.ui

import Y0.D_2
import Z.i1_2

internal suspend fun RunScopedTask(scope: D_2, body: () -> Unit) {
    val action = ActionCallback(body, 0)
    i1_2.d(scope, null, null, action)
}
