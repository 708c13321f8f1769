/*
 * A two-argument composable callback that draws one label from stored content and padding, using
 * the first argument as the composer. Kinds 0 and 1 pass the content as a String title to
 * ComposeHelpers.showTitle; any other kind casts it to Integer and passes it to
 * AppUtils.SequenceBadge.
 */
package app.ui;

import app.joingroup.ComposeHelpers;
import app.util2.AppUtils;

public final class LabelComposable implements I4.e_2 {
    public final int kind;
    public final Object content;
    public final float padding;
    public final int flags;

    public LabelComposable(final Object content, final float padding, final int flags, final int kind) {
        this.kind = kind;
        this.content = content;
        this.padding = padding;
        this.flags = flags;
    }

    @Override
    public final Object h(final Object obj, final Object obj2) {
        final int kind = this.kind;
        final u0.o_2 r3 = (u0.o_2) obj;
        ((Integer) obj2).intValue();
        final Object unit = v4.o_2.a;
        switch (kind) {
            case 0:
                // Each branch sets the lowest bit of the stored flags before passing them through
                // u0.d_2.a0.
                final int a0 = u0.d_2.a0(this.flags | 1);
                ComposeHelpers.showTitle((String) this.content, this.padding, r3, a0);
                return unit;
            case 1:
                final int a2 = u0.d_2.a0(this.flags | 1);
                ComposeHelpers.showTitle((String) this.content, this.padding, r3, a2);
                return unit;
            default:
                final int a3 = u0.d_2.a0(this.flags | 1);
                AppUtils.SequenceBadge((Integer) this.content, this.padding, r3, a3);
                return unit;
        }
    }
}
