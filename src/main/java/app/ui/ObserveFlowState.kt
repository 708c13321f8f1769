/*
 * Turns WorkTaskRunner(4, source) into a flow and collects it into flow through StateCollector(3,
 * flow).
 */
package app.ui

import app.offline.WorkTaskRunner
import f1.StateCollector
import u0.Composables
import u0.MutableState

private suspend fun observeFlowState(source: d0.x, flow: MutableState<Any?>) {
    val states = Composables.toFlow(WorkTaskRunner(4, source))
    val collector = StateCollector(3, flow)
    states.collect(collector)
}
