/*
 * Turns the input function into a flow and collects it with a BlockCollector, which gets the
 * scope, the block and a shared previous-value holder that starts null.
 */
package flow

import collectors.BlockCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import state.toFlow

class CollectInputs(
    val inputs: () -> Any?,
    val block: suspend (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val previous = Ref.ObjectRef<Any?>()
        val inputFlow = toFlow(inputs)
        inputFlow.collect(BlockCollector(previous, scope, block))
    }
}
