// Facade for the minified name of kotlinx.coroutines' MutableStateFlow (StateFlowImpl), as the
// decompiled code calls it: j(value) sets the value, k(expected, value) is updateState (a null
// expected sets it whatever it holds, else compareAndSet).
package V4

import kotlinx.coroutines.flow.MutableStateFlow

open class O_2(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    fun j(value: Any?) {
        flow.value = value
    }

    fun k(expected: Any?, value: Any?): Boolean =
        if (expected == null) { flow.value = value; true } else flow.compareAndSet(expected, value)
}
