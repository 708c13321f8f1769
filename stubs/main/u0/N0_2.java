// Facade for the minified name of Compose's State, as the decompiled Java code types the states
// that animate*AsState gives; of(state) gives a runtime state this type by delegation.
package u0;

import androidx.compose.runtime.State;

public interface N0_2 extends State<Object> {
    @SuppressWarnings("unchecked")
    static N0_2 of(State<?> state) {
        return state instanceof N0_2 ? (N0_2) state : new Of((State<Object>) state);
    }

    /** A runtime state as an N0_2, equal to another wrapper of the same state. */
    final class Of implements N0_2 {
        private final State<Object> state;

        Of(State<Object> state) {
            this.state = state;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Of && ((Of) other).state == state;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(state);
        }
    }
}
