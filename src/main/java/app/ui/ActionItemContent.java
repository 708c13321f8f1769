/*
 * Keeps ActionItem's arguments so the runtime can run it again on recomposition. h wraps the
 * composer it receives and replays the original call with the stored values.
 */
package app.ui;

import app.function.Action;
import app.lambda.ComposableSlot;
import app.modifier.ComposeModifier;

/** The restart lambda of ComponentsKt.ActionItem: called again with changed with bit 0 set. */
public final class ActionItemContent implements I4.e_2 {
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final Action onClick;
    public final ComposableSlot content;
    public final int changed;
    public final int defaults;

    public ActionItemContent(ComposeModifier modifier, boolean enabled, Action onClick, ComposableSlot content, int changed, int defaults) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // The runtime's changedArg is ignored. Only the stored changed is used, and defaults goes
        // back exactly as it was stored.
        ComponentsKt.ActionItem(this.modifier, this.enabled, this.onClick, this.content, app.compose.Composer.of((u0.o_2) composerArg),
                u0.d_2.a0(this.changed | 1), this.defaults);
        return v4.o_2.a;
    }
}
