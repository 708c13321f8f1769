// Facade for the minified name of R8's merge of Compose runtime statics, as the decompiled Java
// composables call them: W = Updater.set, b = CompositionLocalProvider, c = DisposableEffect,
// i = SideEffect, R = rememberCompositionContext, S = rememberUpdatedState, a0 =
// updateChangedFlags, H = currentCompositeKeyHash, f and h = LaunchedEffect, w = collectAsState, P = produceState, A = the scope of rememberCoroutineScope. Each hands on to the served runtime; the project's lambdas handed to it get
// the u0.o_2 facade of the composer.
package u0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {}

    /** Updater.set: sets value on the node through setter when inserting or when value changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void W(Function2 setter, Object value, Composer composer) {
        if (composer.getInserting() || !J4.j_2.a(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(h0_2[] values, Function2 content, Composer composer, int changed) {
        ProvidedValue[] provided = new ProvidedValue[values.length];
        for (int i = 0; i < values.length; i++) {
            provided[i] = values[i].value;
        }
        CompositionLocalKt.CompositionLocalProvider(provided, (Function2) o_2.lambda(content), composer, changed);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void i(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static n_2 R(Composer composer) {
        return new n_2(ComposablesKt.rememberCompositionContext(composer, 0));
    }

    public static U_2 S(Object value, Composer composer) {
        return U_2.of(SnapshotStateKt.rememberUpdatedState(value, composer, 0));
    }

    /** currentCompositeKeyHash, as HotspotEditorContent reads it for a layout node. */
    public static int H(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static int a0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** f = LaunchedEffect(key1) with the decompiled suspend block. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(Function2 block, Object key1, Composer composer) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** LaunchedEffect(keys) with the decompiled suspend block. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** produceState(initialValue, key1, producer) with the decompiled suspend producer. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.compose.runtime.State P(Object initialValue, Object key1, Function2 producer, Composer composer, int changed) {
        return SnapshotStateKt.produceState(initialValue, key1, producer, composer, 0);
    }

    /** collectAsState() of a StateFlow. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static U_2 w(Object flow, Composer composer) {
        return U_2.of(SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) flow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0));
    }

    /** The coroutine scope that rememberCoroutineScope() remembers, bound to the composition. */
    public static kotlinx.coroutines.CoroutineScope A(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    /** mutableStateOf(value, policy); A, the one policy O_2 names, is structuralEqualityPolicy(). */
    public static U_2 N(Object value, O_2 policy) {
        return U_2.of(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** LaunchedEffect(key1, key2) with the decompiled suspend block. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void g(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** DisposableEffect(key1, key2) with the decompiled effect. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }
}
