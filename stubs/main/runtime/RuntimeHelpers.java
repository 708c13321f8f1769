// Facade for Compose runtime statics under the alias name the decompiled code gives them:
// set = Updater.set, mutableStateOf, mutableIntStateOf, DisposableEffect(key1, key2, effect).
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/**
 * Hands each call on to the Compose runtime, except set, which goes to the app's Composables
 * helper; DisposableEffect always passes 0 as the changed flags.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static void set(node.NodeSetter setter, Object value, Composer composer) {
        app.compose.runtime.Composables.set(setter, value, composer);
    }

    public static <T> MutableState<T> mutableStateOf(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static MutableIntState mutableIntStateOf(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public static void DisposableEffect(Object key1, Object key2, Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }
}
