/*
 * Action that passes the visible state, three countdown states and the dismissed state to
 * Closeables.updateSheet. The only difference between kinds is the final flag: false for kind 0
 * and true for any other kind.
 */
package app.ui;

import app.common.Closeables;

public final class ShowSheetRunnable implements I4.a {
    public final u0.Y_2 firstCountdown;
    public final int kind;
    public final u0.U_2 dismissed;
    public final u0.Y_2 secondCountdown;
    public final u0.Y_2 thirdCountdown;
    public final u0.U_2 visibleState;

    /**
     * Parameters arrive in the order updateSheet takes them, with dismissed fourth, between the
     * second and third countdowns. Because the three countdowns share a type, passing them in the
     * wrong order still compiles.
     */
    public ShowSheetRunnable(u0.U_2 visibleState, u0.Y_2 firstCountdown, u0.Y_2 secondCountdown, u0.U_2 dismissed, u0.Y_2 thirdCountdown, int kind) {
        this.kind = kind;
        this.visibleState = visibleState;
        this.firstCountdown = firstCountdown;
        this.secondCountdown = secondCountdown;
        this.dismissed = dismissed;
        this.thirdCountdown = thirdCountdown;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Closeables.updateSheet(this.visibleState, this.firstCountdown, this.secondCountdown, this.dismissed, this.thirdCountdown, false);
                return v4.o_2.a;
            default:
                Closeables.updateSheet(this.visibleState, this.firstCountdown, this.secondCountdown, this.dismissed, this.thirdCountdown, true);
                return v4.o_2.a;
        }
    }
}
