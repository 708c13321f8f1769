/*
 * Re-invokes HotspotEditor with the hotspot state, enabled flag, limits, two actions and change
 * callback captured at construction. It adapts the two-argument composable call to that function
 * and always returns Unit.
 */
package app.ui;

import app.offline.NativeHotspot;
import app.offline.EditorLimits;
import app.music.ui.HotspotComposables;
import functions.Action;
import runtime.Composer;
import core.Unit;

/**
 * Lambda implementation: recomposition content that re-invokes HotspotEditor
 * with the captured arguments.
 */
public final class ModeSwitchContent implements functions.ComposableContent
{
    /**
     * These captured arguments are never reassigned, and invoke forwards them to HotspotEditor in
     * this order.
     */
    public final NativeHotspot state;
    public final boolean enabled;
    public final EditorLimits scene;
    public final functions.Action onPrimary;
    public final functions.Action onSecondary;
    public final functions.ValueChangeAction content;
    public final int changed;

    public ModeSwitchContent(final NativeHotspot state, final boolean enabled, final EditorLimits scene, final Action onPrimary, final Action onSecondary, final functions.ValueChangeAction content, final int changed)
    {
        this.state = state;
        this.enabled = enabled;
        this.scene = scene;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(final Object p1, final Object p2)
    {
        final Composer composer = Composer.of(p1);
        final int n = ((Integer) p2).intValue();
        // Bit 0 is forced on in the captured flags before they pass through u0.d_2.a0. The result,
        // not the raw flags, is what HotspotEditor receives.
        final int n2 = u0.d_2.a0(1 | changed);
		HotspotComposables.HotspotEditor(state, enabled, scene, onPrimary, onSecondary, content, composer, n2);
		return Unit.INSTANCE;
    }
}
