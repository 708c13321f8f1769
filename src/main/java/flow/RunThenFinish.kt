/*
 * Runs the block with its value and then cancels the outer scope with a FinishedSignal; if the
 * block throws, the cancel is skipped.
 */
package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class RunThenFinish(
    val block: suspend (Any?) -> Unit,
    val value: Any?,
    val outerScope: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        block(value)
        outerScope.cancel(FinishedSignal())
    }
}
