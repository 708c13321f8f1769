/*
 * A two-argument composable callback that draws a settings text item from a stored label and
 * modifier, using the first argument as the composer. Kinds 0 and 1 call
 * SettingsDivider.SectionLabel and any other kind calls SettingsDivider.SectionCaption, each with
 * the same arguments; it always returns v4.o_2.a.
 */
package app.ui;

import app.settings.SettingsDivider;

public final class StatusComposable implements I4.e_2 {
    public final int kind;
    public final String label;
    public final G0.q_2 modifier;
    public final int flags;
    public final int defaultMask;

    public StatusComposable(
            final String message,
            final G0.q_2 modifier,
            final int flags,
            final int defaultMask,
            final int kind
    ) {
        this.kind = kind;
        this.label = message;
        this.modifier = modifier;
        this.flags = flags;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object h(final Object obj, final Object obj2) {
        int i = this.kind;
        u0.o_2 r3 = (u0.o_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Every branch forces the lowest bit of flags on and passes it through u0.d_2.a0,
                // while defaultMask goes through unchanged.
                final int a0 = u0.d_2.a0(this.flags | 1);
                SettingsDivider.SectionLabel(this.label, this.modifier, r3, a0, this.defaultMask);
                break;
            case 1:
                final int a2 = u0.d_2.a0(this.flags | 1);
                SettingsDivider.SectionLabel(this.label, this.modifier, r3, a2, this.defaultMask);
                break;
            default:
                final int a3 = u0.d_2.a0(this.flags | 1);
                SettingsDivider.SectionCaption(this.label, this.modifier, r3, a3, this.defaultMask);
                break;
        }
        return v4.o_2.a;
    }
}
