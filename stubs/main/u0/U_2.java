// Facade for the minified name of Compose's MutableState, as the decompiled Java code types its
// states; of(state) gives a runtime state this type by delegation.
package u0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public interface U_2 extends MutableState<Object> {
    @SuppressWarnings("unchecked")
    static U_2 of(State<?> state) {
        return state instanceof U_2 ? (U_2) state : new Of((State<Object>) state);
    }

    /** A runtime state as a U_2; setting the value of a read-only one throws. */
    class Of implements U_2 {
        private final State<Object> state;

        protected Of(State<Object> state) {
            this.state = state;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(Object value) {
            ((MutableState<Object>) state).setValue(value);
        }

        @Override
        public Object component1() {
            return getValue();
        }

        @Override
        public Function1<Object, kotlin.Unit> component2() {
            return value -> {
                setValue(value);
                return kotlin.Unit.INSTANCE;
            };
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Of && state.equals(((Of) other).state);
        }

        @Override
        public int hashCode() {
            return state.hashCode();
        }
    }
}
