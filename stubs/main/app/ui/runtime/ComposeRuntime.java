// Facade for Compose's Updater.set (updateNode) and mutableStateOf under the alias name Dialogs
// gives them.
package app.ui.runtime;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import app.ui.node.NodeSetter;

/**
 * mutableStateOf returns a new holder that forwards each get, set and component call to the
 * Compose state, unlike Compose, which returns the state itself.
 */
public final class ComposeRuntime {
    private ComposeRuntime() {}

    public static void updateNode(NodeSetter setter, Object value, androidx.compose.runtime.Composer composer) {
        app.compose.runtime.Composables.set(setter, value, composer);
    }

    public static MutableStateHolder mutableStateOf(Object value, SnapshotMutationPolicy<Object> policy) {
        MutableState<Object> state = SnapshotStateKt.mutableStateOf(value, policy);
        return new MutableStateHolder() {
            @Override
            public Object getValue() {
                return state.getValue();
            }

            @Override
            public void setValue(Object newValue) {
                state.setValue(newValue);
            }

            @Override
            public Object component1() {
                return state.component1();
            }

            @Override
            public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
                return state.component2();
            }
        };
    }
}
