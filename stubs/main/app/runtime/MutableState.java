// Facade for Compose's MutableState under the alias name JoinDialogKt gives it (Dialogs' alias, so a
// u0.U_2 too); of(state) gives a runtime state this type by delegation (as u0.U_2.of).
package app.runtime;

import androidx.compose.runtime.State;

public interface MutableState extends app.ui.runtime.MutableStateHolder {
    @SuppressWarnings("unchecked")
    static MutableState of(State<?> state) {
        return state instanceof MutableState ? (MutableState) state : new Of((State<Object>) state);
    }

    /** A runtime state as a MutableState. */
    final class Of extends u0.U_2.Of implements MutableState {
        Of(State<Object> state) {
            super(state);
        }
    }
}
