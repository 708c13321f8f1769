package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the aim overlay's hint pill (kind 2): re-invokes AimOverlay.drawHint with the
 * captured arguments and the changed flags with their lowest bit set.
 */
public final class GroupRef implements Function2 {
    public final String text;
    public final boolean gold;
    public final G0.q_2 modifier;
    public final int changed;
    public final int kind;

    public GroupRef(String text, boolean gold, G0.q_2 modifier, int changed, int kind) {
        this.text = text;
        this.gold = gold;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AimOverlay.drawHint(text, gold, modifier, (u0.o_2) composer, u0.d_2.a0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
