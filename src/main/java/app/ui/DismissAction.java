/*
 * A no-argument callback that resets three shared state holders, with kind choosing how. Kinds 0
 * to 3 run one full reset: the top holder is set to false and the other two are cleared in a
 * single call. Any other kind treats the holders as stacked layers and closes only the first open
 * one per call, top before middle before bottom. Every path returns v4.o_2.a.
 */
package app.ui;

import app.offline.NativeProject;

public final class DismissAction implements I4.a {
    public final u0.U_2 topState;
    public final u0.U_2 middleState;
    public final u0.U_2 bottomState;
    /**
     * Fixed at construction; the top holder is written as a Boolean in the reset kinds but read as
     * a NativeProject in the layered branch.
     */
    public final int kind;

    public DismissAction(final u0.U_2 mutableState, final u0.U_2 mutableState2, final u0.U_2 mutableState3, final int i) {
        this.kind = i;
        this.topState = mutableState;
        this.middleState = mutableState2;
        this.bottomState = mutableState3;
    }

    @Override
    public final Object a() {
        final int kind = this.kind;
        u0.U_2 mutableState = this.bottomState;
        u0.U_2 mutableState2 = this.middleState;
        u0.U_2 mutableState3 = this.topState;
        Object unit = v4.o_2.a;
        switch (kind) {
            case 0:
                mutableState3.setValue(Boolean.FALSE);
                mutableState2.setValue(null);
                mutableState.setValue(null);
                return unit;
            case 1:
                mutableState3.setValue(Boolean.FALSE);
                mutableState2.setValue(null);
                mutableState.setValue(null);
                return unit;
            case 2:
                mutableState3.setValue(Boolean.FALSE);
                mutableState2.setValue(null);
                mutableState.setValue(null);
                return unit;
            case 3:
                mutableState3.setValue(Boolean.FALSE);
                mutableState2.setValue(null);
                mutableState.setValue(null);
                return unit;
            default:
                // Dismiss the topmost open layer first.
                if (((NativeProject) mutableState3.getValue()) != null) {
                    mutableState3.setValue(null);
                } else if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.FALSE);
                } else {
                    // With both upper layers closed, the bottom holder is cleared, so repeated
                    // calls empty one layer at a time.
                    mutableState.setValue(null);
                }
                return unit;
        }
    }
}
