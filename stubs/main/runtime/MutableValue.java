// Facade for Compose's MutableState under the alias name the ui/* files give it; of(state) gives a
// runtime state this type by delegation.
package runtime;

import androidx.compose.runtime.State;

public interface MutableValue extends u0.U_2 {
    @SuppressWarnings("unchecked")
    static MutableValue of(State<?> state) {
        return state instanceof MutableValue ? (MutableValue) state : new Of((State<Object>) state);
    }

    final class Of extends u0.U_2.Of implements MutableValue {
        Of(State<Object> state) {
            super(state);
        }
    }
}
