package app.ui;

import app.lambda.ComposableSlot;
import core.Unit;

/** The restart lambda of ComponentsKt.IconLabel (R8 had merged it into ComposeRenderer as mode 2). */
public final class IconLabelContent implements functions.ComposableContent
{
    public final int mode;
    public final String label;
    public final ComposableSlot style;
    public final int changed;

    public IconLabelContent(final String label, final ComposableSlot style, final int changed, final int mode)
    {
        this.mode = mode;
        this.label = label;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public Object invoke(final Object p1, final Object p2)
    {
        final app.compose.Composer composer = app.compose.Composer.of((androidx.compose.runtime.Composer) p1);
        ((Integer) p2).getClass();
        // The lowest bit is always set, whatever was captured. For example, changed 6 becomes 7
        // before conversion.
        final int changedFlag = changed | 1;
        final int newChanged = runtime.Composables.updateChangedFlags(changedFlag);
                ComponentsKt.IconLabel(label, style, composer, newChanged);
                return Unit.INSTANCE;
    }
}
