/*
 * Adapts a NarrationPlayer to the I4.a callback: a() calls player.onAction() and returns
 * Unit.INSTANCE whatever value variant holds.
 */
package app.ui;

import kotlin.Unit;

public final class ActionLambda2 implements I4.a {
    public final int variant;
    public final NarrationPlayer player;

    public ActionLambda2(int variant, NarrationPlayer player) {
        this.variant = variant;
        this.player = player;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.player.onAction();
                return Unit.INSTANCE;
            default:
                this.player.onAction();
                return Unit.INSTANCE;
        }
    }
}
