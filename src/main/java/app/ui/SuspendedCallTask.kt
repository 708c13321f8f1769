/*
 * Holds a source and a count and passes both to F_2.g from one suspend call.
 */
package app.ui

import g0.F_2

private class SuspendedCallTask(private val source: g0.d_2, private val count: Int) {
    suspend fun run() {
        F_2.g(source, count)
    }
}
