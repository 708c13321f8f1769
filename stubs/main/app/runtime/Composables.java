// Facade for Compose runtime functions under the alias name JoinDialogKt gives them: Updater.set
// (setNodeValue), mutableStateOf, rememberUpdatedState, the composition's coroutine context and
// DisposableEffect.
package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import app.compose.node.ComposeNodeSetter;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class Composables {
    private Composables() {}

    public static void setNodeValue(ComposeNodeSetter setter, Object value, Composer composer) {
        app.compose.runtime.Composables.set(setter, value, composer);
    }

    public static MutableState mutableStateOf(Object value, MutableStateFactory policy) {
        return MutableState.of(SnapshotStateKt.mutableStateOf(value, policy.policy));
    }

    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        return MutableState.of(SnapshotStateKt.rememberUpdatedState(value, composer, 0));
    }

    /** The context a composition's coroutines run in (rememberCoroutineScope's). */
    public static CoroutineContext coroutineContext(Composer composer) {
        return composer.getApplyCoroutineContext();
    }

    public static void DisposableEffect(Object key, Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }
}
