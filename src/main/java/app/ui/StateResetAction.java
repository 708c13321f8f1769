/*
 * Action that acts on one MutableState in a way chosen by $r8$classId. Id 0 reads the state's
 * value and runs it as a Function0. Every other id writes a fixed value: null for 1 to 6, 9, 12,
 * 13, 16, 17, 19, 21, 23, 27 and any unlisted id; false for 7, 8, 10, 11, 14 and 15; true for 18,
 * 24, 25, 26 and 28; an empty list for 20; and an empty string for 22. The state is untyped here,
 * so each id must be paired with a state whose readers accept the value that id writes.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements I4.a {
    public final int $r8$classId;
    public final MutableState $viewerPayload$delegate;

    /**
     * The state comes first and the id second, the reverse of the field order.
     */
    public StateResetAction(final MutableState $viewerPayload$delegate, final int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.$viewerPayload$delegate = $viewerPayload$delegate;
    }

    @Override
    public final Object a() {
        switch (this.$r8$classId) {
            // The stored value must be a non-null Function0. Anything else fails here with a cast
            // or null error, and nothing is written to the state.
            case 0: {
                ((Function0) this.$viewerPayload$delegate.getValue()).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                // Ids that only clear the state all share this null write.
                this.$viewerPayload$delegate.setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                this.$viewerPayload$delegate.setValue(null);
                return Unit.INSTANCE;
            }
            case 3: {
                this.$viewerPayload$delegate.setValue(null);
                return Unit.INSTANCE;
            }
            case 4: {
                this.$viewerPayload$delegate.setValue(null);
                return Unit.INSTANCE;
            }
            case 5: {
                this.$viewerPayload$delegate.setValue(null);
                return Unit.INSTANCE;
            }
            case 6: {
                this.$viewerPayload$delegate.setValue(null);
                return Unit.INSTANCE;
            }
            // Boolean ids write a boxed Boolean, so the state must be read as a Boolean, not as a
            // nullable object.
            case 7: {
                this.$viewerPayload$delegate.setValue(false);
                return Unit.INSTANCE;
            }
            case 8: {
                this.$viewerPayload$delegate.setValue(false);
                return Unit.INSTANCE;
            }
            case 9: {
                this.$viewerPayload$delegate.setValue(null);
                return Unit.INSTANCE;
            }
            case 10: {
                this.$viewerPayload$delegate.setValue(false);
                return Unit.INSTANCE;
            }
            case 11: {
                this.$viewerPayload$delegate.setValue(false);
                return Unit.INSTANCE;
            }
            case 12: {
                this.$viewerPayload$delegate.setValue(null);
                return Unit.INSTANCE;
            }
            case 13: {
                this.$viewerPayload$delegate.setValue(null);
                return Unit.INSTANCE;
            }
            case 14: {
                this.$viewerPayload$delegate.setValue(false);
                return Unit.INSTANCE;
            }
            case 15: {
                this.$viewerPayload$delegate.setValue(false);
                return Unit.INSTANCE;
            }
            case 16: {
                this.$viewerPayload$delegate.setValue(null);
                return Unit.INSTANCE;
            }
            case 17: {
                this.$viewerPayload$delegate.setValue(null);
                return Unit.INSTANCE;
            }
            // Writes true, not a reset value, so this id sets a flag instead of clearing it.
            case 18: {
                this.$viewerPayload$delegate.setValue(true);
                return Unit.INSTANCE;
            }
            case 19: {
                this.$viewerPayload$delegate.setValue(null);
                return Unit.INSTANCE;
            }
            case 20: {
                // Stores Kotlin's shared empty-list singleton, so readers get an empty List rather
                // than null.
                this.$viewerPayload$delegate.setValue((Object) EmptyList.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21: {
                this.$viewerPayload$delegate.setValue(null);
                return Unit.INSTANCE;
            }
            case 22: {
                // Resets to an empty string instead of null, so readers that expect a String still
                // get one.
                this.$viewerPayload$delegate.setValue("");
                return Unit.INSTANCE;
            }
            case 23: {
                this.$viewerPayload$delegate.setValue(null);
                return Unit.INSTANCE;
            }
            case 24: {
                this.$viewerPayload$delegate.setValue(true);
                return Unit.INSTANCE;
            }
            case 25: {
                this.$viewerPayload$delegate.setValue(true);
                return Unit.INSTANCE;
            }
            case 26: {
                this.$viewerPayload$delegate.setValue(true);
                return Unit.INSTANCE;
            }
            case 27: {
                this.$viewerPayload$delegate.setValue(null);
                return Unit.INSTANCE;
            }
            case 28: {
                this.$viewerPayload$delegate.setValue(true);
                return Unit.INSTANCE;
            }
            // Any id not listed above, including negative ids and ids above 28, clears the state
            // to null.
            default: {
                this.$viewerPayload$delegate.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
