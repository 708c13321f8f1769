package app.ui;

// Modes 0 and 1 of ComposeRenderer (restarts of ProfileScreen.SettingsGroup and
// widgets.TextSizes.SectionItem, each (label, ComposableSlot)), moved aside: the tree holds neither
// composable, and nothing constructs these modes. The default mode is ComponentsKt.IconLabel's restart.
public final class ComposeRenderer implements functions.ComposableContent
{
    public Object invoke(final Object p1, final Object p2)
    {
        switch(mode)
        {
            case 0:
            {
                ProfileScreen.SettingsGroup(label, style, composer, newChanged);
                return Unit.INSTANCE;
            }
            case 1:
            {
                TextSizes.SectionItem(label, style, composer, newChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
