// Facade for the minified name of Compose's Composer (ComposerImpl), as the decompiled Java
// composables use it: members called by letters, and the fields O (inserting) and P
// (compoundKeyHash), refreshed after every call that moves through the groups. It implements the runtime's Composer by
// delegation, so it goes wherever either type is expected. Kotlin code calls a Java composable of
// this dialect with o_2.of(currentComposer); one wrapper serves each runtime composer.
package u0;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.tooling.CompositionData;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

public final class o_2 implements Composer {
    private static final Map<Composer, WeakReference<o_2>> WRAPPERS = new WeakHashMap<>();

    public final Composer composer;

    /** Whether the composer is inserting new groups (Composer.inserting). */
    public boolean O;

    /** The compound key hash of the current group (Composer.compoundKeyHash). */
    public int P;

    private o_2(Composer composer) {
        this.composer = composer;
    }

    /** The facade for composer (itself when it is one already), with its fields current. */
    public static o_2 of(Composer composer) {
        if (composer instanceof o_2) {
            return ((o_2) composer).refresh();
        }
        synchronized (WRAPPERS) {
            WeakReference<o_2> reference = WRAPPERS.get(composer);
            o_2 wrapper = reference == null ? null : reference.get();
            if (wrapper == null) {
                wrapper = new o_2(composer);
                WRAPPERS.put(composer, new WeakReference<>(wrapper));
            }
            return wrapper.refresh();
        }
    }

    private o_2 refresh() {
        O = composer.getInserting();
        P = composer.getCompoundKeyHash();
        return this;
    }

    // The members the decompiled code calls by letters.

    public o_2 Z(int key) {
        composer.startRestartGroup(key);
        return refresh();
    }

    public void Y(int key) {
        composer.startReplaceableGroup(key);
        refresh();
    }

    public void X(int key) {
        composer.startReplaceGroup(key);
        refresh();
    }

    /** A group keyed by dataKey as well (key(dataKey) { }); q(false) ends it. */
    public void V(int key, Object dataKey) {
        composer.startMovableGroup(key, dataKey);
        refresh();
    }

    /** Ends the current group: a node when isNode is set, any other group otherwise. */
    public void q(boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        refresh();
    }

    public boolean g(Object value) {
        return composer.changed(value);
    }

    public boolean f(long value) {
        return composer.changed(value);
    }

    public boolean h(boolean value) {
        return composer.changed(value);
    }

    public boolean d(float value) {
        return composer.changed(value);
    }

    public boolean e(int value) {
        return composer.changed(value);
    }

    public boolean i(Object value) {
        return composer.changedInstance(value);
    }

    public boolean D() {
        boolean skipping = composer.getSkipping();
        refresh();
        return skipping;
    }

    public void R() {
        composer.skipToGroupEnd();
        refresh();
    }

    /** Ends the restart group; the scope it returns hands the project's restart lambdas this facade. */
    public i0_2 v() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        refresh();
        return scope == null ? null : new i0_2(scope);
    }

    /** The remembered value, with the runtime's empty marker given as u0.l_2.a, which the code compares against. */
    public Object M() {
        Object value = composer.rememberedValue();
        return value == Composer.Companion.getEmpty() ? l_2.a : value;
    }

    public void h0(Object value) {
        composer.updateRememberedValue(value);
    }

    public void b0() {
        composer.startReusableNode();
        refresh();
    }

    public void m(Function0<?> factory) {
        composer.createNode(factory);
        refresh();
    }

    public void k0() {
        composer.useNode();
        refresh();
    }

    // The defaults block of a composable with default arguments, under the letters the slider that R8
    // merged into ComposeHelpers calls: T = startDefaults, B = defaultsInvalid, r = endDefaults.

    public void T() {
        startDefaults();
    }

    public boolean B() {
        return composer.getDefaultsInvalid();
    }

    public void r() {
        endDefaults();
    }

    public e0_2 n() {
        return e0_2.of(composer.getCurrentCompositionLocalMap());
    }

    // The same steps under the letters HotspotEditorContent calls them by: C = inserting, t = the
    // end of a replace group, s = the end of a node, z = the composition locals.

    public boolean C() {
        return composer.getInserting();
    }

    public void t() {
        q(false);
    }

    public void s() {
        q(true);
    }

    public e0_2 z() {
        return n();
    }

    /** consume(local), for a runtime CompositionLocal or its facade u0.w_2. */
    public Object l(Object local) {
        return composer.consume((CompositionLocal<?>) (local instanceof w_2 ? ((w_2) local).local : local));
    }

    /**
     * block, a lambda of the Java composables (a Function2, 3 or 4 whose composer argument they
     * take as u0.o_2), as one the runtime can call: a composer it passes is handed on as its
     * facade. A composable lambda of Kotlin code takes any composer and is given back as it is.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object lambda(Object block) {
        if (block instanceof ComposableLambda) {
            return block;
        }
        int arity = block instanceof FunctionBase ? ((FunctionBase) block).getArity() : block instanceof Function2 ? 2 : block instanceof Function3 ? 3 : 4;
        switch (arity) {
            case 2:
                return (Function2) (first, second) -> ((Function2) block).invoke(wrap(first), second);
            case 3:
                return (Function3) (first, second, third) -> ((Function3) block).invoke(wrap(first), wrap(second), third);
            default:
                return (Function4) (first, second, third, fourth) -> ((Function4) block).invoke(wrap(first), wrap(second), wrap(third), fourth);
        }
    }

    private static Object wrap(Object argument) {
        return argument instanceof Composer ? of((Composer) argument) : argument;
    }

    // Composer, handed on to the runtime's composer; the calls that move through the groups
    // refresh O and P.

    @Override
    public Applier<?> getApplier() {
        return composer.getApplier();
    }

    @Override
    public boolean getInserting() {
        return composer.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return composer.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return composer.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return composer.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return composer.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return composer.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int key) {
        composer.startReplaceableGroup(key);
        refresh();
    }

    @Override
    public void endReplaceableGroup() {
        composer.endReplaceableGroup();
        refresh();
    }

    @Override
    public void startReplaceGroup(int key) {
        composer.startReplaceGroup(key);
        refresh();
    }

    @Override
    public void endReplaceGroup() {
        composer.endReplaceGroup();
        refresh();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        composer.startMovableGroup(key, dataKey);
        refresh();
    }

    @Override
    public void endMovableGroup() {
        composer.endMovableGroup();
        refresh();
    }

    @Override
    public void startDefaults() {
        composer.startDefaults();
        refresh();
    }

    @Override
    public void endDefaults() {
        composer.endDefaults();
        refresh();
    }

    @Override
    public Composer startRestartGroup(int key) {
        composer.startRestartGroup(key);
        refresh();
        return this;
    }

    @Override
    public ScopeUpdateScope endRestartGroup() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        refresh();
        return scope;
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        composer.insertMovableContent(value, parameter);
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        composer.insertMovableContentReferences(references);
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        composer.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        composer.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        composer.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
        refresh();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        composer.deactivateToEndGroup(changed);
        refresh();
    }

    @Override
    public void skipCurrentGroup() {
        composer.skipCurrentGroup();
        refresh();
    }

    @Override
    public void startNode() {
        composer.startNode();
        refresh();
    }

    @Override
    public void startReusableNode() {
        composer.startReusableNode();
        refresh();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        composer.createNode(factory);
        refresh();
    }

    @Override
    public void useNode() {
        composer.useNode();
        refresh();
    }

    @Override
    public void endNode() {
        composer.endNode();
        refresh();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        composer.startReusableGroup(key, dataKey);
        refresh();
    }

    @Override
    public void endReusableGroup() {
        composer.endReusableGroup();
        refresh();
    }

    @Override
    public void disableReusing() {
        composer.disableReusing();
    }

    @Override
    public void enableReusing() {
        composer.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return composer.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        composer.endToMarker(marker);
        refresh();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        composer.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return composer.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        return composer.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return composer.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return composer.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        composer.recordUsed(scope);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        composer.recordSideEffect(effect);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return composer.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return composer.consume(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        composer.startProviders(values);
        refresh();
    }

    @Override
    public void endProviders() {
        composer.endProviders();
        refresh();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        composer.startProvider(value);
        refresh();
    }

    @Override
    public void endProvider() {
        composer.endProvider();
        refresh();
    }

    @Override
    public CompositionData getCompositionData() {
        return composer.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        composer.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        return composer.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return composer.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return composer.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        composer.disableSourceInformation();
    }
}
