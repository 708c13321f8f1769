/*
 * Packs the arguments for one of five composable calls into a Function2. The constructor used sets
 * variant 0 to 4, and invoke uses it to cast the stored fields back and call OptionPicker,
 * CaptureSettings, ActionPanel, ProjectItem or SessionControls with the composer it receives. The
 * fields are shared across variants with different meanings: extra is a title String for variants
 * 0 and 2, a Function0 for 1 and 4, and an Integer for 3. Each call passes changedFlags with bit 0
 * set through u0.d_2.a0.
 */
package app.ui;

import java.util.List;

import app.capture.CaptureUiState;
import app.capture.CaptureViewModel;
import app.util2.AppUtils;
import app.narration.NarrationSession;
import app.narration.NarrationStage;
import app.options.OptionComposables;
import app.project.ProjectInfo;
import app.session.SessionComposables;
import app.util.UiHelpers;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamAction implements Function2 {
    /**
     * Chosen by the constructor and never changed; invoke casts the other fields according to it.
     */
    public final int variant;
    public final Object extra;
    public final Function0 onAction;
    public final Object first;
    public final Object second;
    public final Function callback;
    public final int changedFlags;

    /**
     * Variant 2: title goes to extra, and first, second and callback are the three Function0
     * arguments for ActionPanel.
     */
    public ParamAction(String title, Function0 onAction, Function0 first, Function0 second, Function0 callback, int changedFlags) {
        variant = 2;
        extra = title;
        this.onAction = onAction;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 0: the two lists and title feed OptionPicker, with callback a Function1 rather than
     * a Function0.
     */
    public ParamAction(List first, List second, String title, Function1 callback, Function0 onAction, int changedFlags) {
        variant = 0;
        this.first = first;
        this.second = second;
        extra = title;
        this.callback = callback;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 1: extra holds a Function0 here, passed to CaptureSettings after onAction.
     */
    public ParamAction(CaptureViewModel first, CaptureUiState second, Function0 onAction, Function0 extra, Function0 callback, int changedFlags) {
        variant = 1;
        this.first = first;
        this.second = second;
        this.onAction = onAction;
        this.extra = extra;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 3: the Integer index is kept in extra and may be null.
     */
    public ParamAction(ProjectInfo first, NarrationStage second, Integer index, Function0 onAction, Function0 callback, int changedFlags) {
        variant = 3;
        this.first = first;
        this.second = second;
        extra = index;
        this.onAction = onAction;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 4: second and extra both hold Function0 values for SessionControls.
     */
    public ParamAction(NarrationSession first, Function0 onAction, Function0 second, Function0 extra, Function0 callback, int changedFlags) {
        variant = 4;
        this.first = first;
        this.onAction = onAction;
        this.second = second;
        this.extra = extra;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    u0.o_2 composer = (u0.o_2) o1;
                    ((Integer) o2).intValue();
                    // Bit 0 is ORed into changedFlags before u0.d_2.a0 transforms it; every branch
                    // does the same.
                    int flags = u0.d_2.a0(changedFlags | 1);
                    OptionComposables.OptionPicker((List) first, (List) second, (String) extra, (Function1) callback, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    u0.o_2 composer = (u0.o_2) o1;
                    ((Integer) o2).intValue();
                    int flags = u0.d_2.a0(changedFlags | 1);
                    CaptureControls.CaptureSettings((CaptureViewModel) first, (CaptureUiState) second, onAction, (Function0) extra, (Function0) callback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    u0.o_2 composer = (u0.o_2) o1;
                    ((Integer) o2).intValue();
                    int flags = u0.d_2.a0(changedFlags | 1);
                    UiHelpers.ActionPanel((String) extra, onAction, (Function0) first, (Function0) second, (Function0) callback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    u0.o_2 composer = (u0.o_2) o1;
                    ((Integer) o2).intValue();
                    int flags = u0.d_2.a0(changedFlags | 1);
                    AppUtils.ProjectItem((ProjectInfo) first, (NarrationStage) second, (Integer) extra, onAction, (Function0) callback, composer, flags);
                    return Unit.INSTANCE;
                }
            // Variant 4 lands here, as would any value outside 0 to 3.
            default:
                {
                    u0.o_2 composer = (u0.o_2) o1;
                    ((Integer) o2).intValue();
                    int flags = u0.d_2.a0(changedFlags | 1);
                    SessionComposables.SessionControls((NarrationSession) first, onAction, (Function0) second, (Function0) extra, (Function0) callback, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
