/*
 * Click handler that either opens a consent dialog or hands the whole mode list onward. When
 * $canProceed is true, it only sets the shared dialog flag to true. Otherwise it calls
 * $onSelectMode with the list and an empty string, and it does nothing when the list is empty.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConditionalAction2 implements Function0 {
    public final boolean $canProceed;
    public final ArrayList $modes;
    public final Function2 $onSelectMode;
    public final MutableState $showMotionConsentDialog$delegate;

    public ConditionalAction2(final boolean $canProceed,
                              final ArrayList $modes,
                              final Function2 $onSelectMode,
                              final MutableState $showMotionConsentDialog$delegate) {
        this.$canProceed = $canProceed;
        this.$modes = $modes;
        this.$onSelectMode = $onSelectMode;
        this.$showMotionConsentDialog$delegate = $showMotionConsentDialog$delegate;
    }

    @Override
    public final Object invoke() {
        if (this.$canProceed) {
            this.$showMotionConsentDialog$delegate.setValue(Boolean.TRUE);
        } else if (!this.$modes.isEmpty()) {
            // Passes the list itself, not one chosen element, together with a fixed empty string.
            this.$onSelectMode.invoke((Object) this.$modes, (Object) "");
        }
        return Unit.INSTANCE;
    }
}
