// Facade for Compose's MutableFloatState under the alias name the ui/* files give it: floatValue()
// reads the state.
package runtime;

import androidx.compose.runtime.MutableFloatState;

public final class MutableFloat {
    public final MutableFloatState state;

    public MutableFloat(MutableFloatState state) {
        this.state = state;
    }

    public float floatValue() {
        return state.getFloatValue();
    }
}
