package app.ui;

import runtime.Composables;
import app.compose.Composer;
import app.lambda.ComposableSlot;
import core.Unit;

/**
 * Lambda implementation: recomposition content for utility composables.
 * Re-invokes the settings group, section item, or icon label based on mode.
 */
public final class ComposeRenderer implements functions.ComposableContent
{
    public final int mode;
    public final String label;
    public final ComposableSlot style;
    public final int changed;

    public ComposeRenderer(final String label, final ComposableSlot style, final int changed, final int mode)
    {
        this.mode = mode;
        this.label = label;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public Object invoke(final Object p1, final Object p2)
    {
        final Composer composer = Composer.of((androidx.compose.runtime.Composer) p1);
        ((Integer) p2).getClass();
        // The lowest bit is always set, whatever was captured. For example, changed 6 becomes 7
        // before conversion.
        final int changedFlag = changed | 1;
        final int newChanged = Composables.updateChangedFlags(changedFlag);
        // Mode 0 renders the settings group, mode 1 the section item (both moved aside,
        // ComposeRenderer.2.java), and any other mode the icon label.
        switch(mode)
        {
        default:
            {
                ComponentsKt.IconLabel(label, style, composer, newChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
