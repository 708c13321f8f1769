// Facade for the minified name of kotlinx.coroutines.flow.StateFlowKt: b(value) = MutableStateFlow(value),
// as its facade O_2.
package V4;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class E_2 {
    private E_2() {}

    @SuppressWarnings("unchecked")
    public static O_2 b(Object value) {
        return new O_2((MutableStateFlow<Object>) StateFlowKt.MutableStateFlow(value));
    }
}
