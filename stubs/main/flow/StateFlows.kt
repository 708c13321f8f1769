// Facades for kotlinx.coroutines' state flows under the alias names the background-music player
// (app.ui.AuthSessionManager) and ShareService's page stack (app.webbridge.PageStore) give them: MutableStateFlow (updateValue = StateFlowImpl.updateState,
// the V4.O_2 facade's k), StateFlow (a read-only view) and UiStateFactory.create (MutableStateFlow(value)).
package flow

class MutableStateFlow(flow: kotlinx.coroutines.flow.MutableStateFlow<Any?>) : V4.O_2(flow) {
    fun updateValue(expected: Any?, value: Any?): Boolean = k(expected, value)

    /** The same under the name ShareService's page stack (app.webbridge.PageStore) calls it. */
    fun updateState(expected: Any?, value: Any?): Boolean = k(expected, value)
}

class StateFlow(flow: MutableStateFlow) : V4.z_2(flow)

/** The read-only view under PageStore's name (kotlinx.coroutines' ReadonlyStateFlow). */
class ReadonlyStateFlow(flow: MutableStateFlow) : V4.z_2(flow)

object UiStateFactory {
    @JvmStatic
    fun create(value: Any?): MutableStateFlow = MutableStateFlow(kotlinx.coroutines.flow.MutableStateFlow(value))
}
