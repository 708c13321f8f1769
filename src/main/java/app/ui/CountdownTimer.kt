/*
 * Takes one off a count after a one-second wait per call, and leaves a count of zero or below
 * untouched.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.countdownTimer(
    remaining: MutableIntState,
) {
    if (remaining.intValue <= 0) return
    delay(1000L)
    remaining.intValue -= 1
}
