/*
 * Zero-argument callback that passes the value in valueState to onResult only when that value is
 * non-null and equal to the value in expectedState, and passes null otherwise. It then always
 * calls onDismiss. Both constructor branches and both invoke branches do the same thing, so the
 * stored kind has no effect on the result.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LeaveAction extends J4.h_2 implements Function0 {
    public final u0.U_2 $expectedState;
    public final Function0 $onDismiss;
    public final Function1 $onResult;
    public final u0.U_2 $valueState;
    public final int $updateKind;

    /**
     * The states map in order: the first becomes valueState and the second expectedState. The last
     * int is the kind.
     */
    public LeaveAction(Function1 function1, Function0 function0, u0.U_2 mutableState, u0.U_2 mutableState2, int i) {
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "leave", "PanoramaProjectPreviewScreen$leave(Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.$updateKind = i;
        switch (i) {
            case 1:
                this.$onResult = function1;
                this.$onDismiss = function0;
                this.$valueState = mutableState;
                this.$expectedState = mutableState2;
                break;
            default:
                this.$onResult = function1;
                this.$onDismiss = function0;
                this.$valueState = mutableState;
                this.$expectedState = mutableState2;
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$updateKind) {
            case 0:
                u0.U_2 mutableState = this.$valueState;
                String str = (String) mutableState.getValue();
                String str2 = null;
                // Only report the value when it still matches the expected one
                if (str != null && str.equals((String) this.$expectedState.getValue())) {
                    str2 = str;
                }
                // onResult is called on every invoke, even when the value is withheld, so it
                // receives null as the no-match case.
                this.$onResult.invoke(str2);
                this.$onDismiss.invoke();
                break;
            default:
                u0.U_2 mutableState2 = this.$valueState;
                String str3 = (String) mutableState2.getValue();
                String str4 = null;
                if (str3 != null && str3.equals((String) this.$expectedState.getValue())) {
                    str4 = str3;
                }
                this.$onResult.invoke(str4);
                this.$onDismiss.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
