/*
 * Turns an integer action code into one call on the CaptureViewModel and returns Unit. Several
 * codes share a call: 0 and 12 run checkExportMemory(false), while 1 and every code outside 0 to
 * 12 run checkExportMemory(true). Codes 2 and 7 set one band, 3 and 8 two, and 4 and 9 three.
 * Codes 5 and 6 select a SweepPattern, and 10 and 11 turn full sphere off and on.
 */
package app.ui;

import app.capture.CaptureViewModel;
import app.capture.SweepPattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerCommandAction implements I4.a {
    public final int action;
    public final CaptureViewModel viewModel;

    /**
     * The constructor takes the view model first and the code second, the reverse of the field
     * order.
     */
    public PlayerCommandAction(CaptureViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        switch (action) {
            case 0:
                {
                    this.viewModel.checkExportMemory(false);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.viewModel.checkExportMemory(true);
                    return Unit.INSTANCE;
                }
            case 2:
                this.viewModel.setBandCount(1);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.setBandCount(2);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.setBandCount(3);
                return Unit.INSTANCE;
            case 5:
                {
                    SweepPattern pattern = SweepPattern.HORIZONTAL_BAND;
                    this.viewModel.selectBand(pattern);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    SweepPattern pattern = SweepPattern.FULL_SPHERE_DENSE;
                    this.viewModel.selectBand(pattern);
                    return Unit.INSTANCE;
                }
            case 7:
                this.viewModel.setBandCount(1);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.setBandCount(2);
                return Unit.INSTANCE;
            case 9:
                this.viewModel.setBandCount(3);
                return Unit.INSTANCE;
            case 10:
                this.viewModel.setFullSphere(false);
                return Unit.INSTANCE;
            case 11:
                this.viewModel.setFullSphere(true);
                return Unit.INSTANCE;
            case 12:
                {
                    this.viewModel.checkExportMemory(false);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.viewModel.checkExportMemory(true);
                    return Unit.INSTANCE;
                }
        }
    }
}
