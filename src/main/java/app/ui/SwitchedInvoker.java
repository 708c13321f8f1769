/*
 * Recomposition callback that redraws one of two project composables using the same captured
 * project, create-project callback and changed flags. Id 0 redraws ComposeHelpers.ProjectInfoCard,
 * and any other id redraws Closeables.ProjectActions.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.common.Closeables;
import app.joingroup.ComposeHelpers;
import app.offline.NativeProject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchedInvoker implements Function2 {
    public final int $r8$classId;
    public final NativeProject $project;
    public final Function0 $onCreateProject;
    public final int $$changed;

    public SwitchedInvoker(final NativeProject $project, final Function0 $onCreateProject, final int $$changed, final int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.$project = $project;
        this.$onCreateProject = $onCreateProject;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object composer, final Object n) {
        // The second argument is ignored; only the composer is used.
        final int r8$classId = this.$r8$classId;
        final Composer composer2 = (Composer) composer;
        switch (r8$classId) {
            case 0: {
                // The low bit of $$changed is set before updateChangedFlags, just as in the other
                // branch.
                ComposeHelpers.ProjectInfoCard(this.$project, this.$onCreateProject, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
                return Unit.INSTANCE;
            }
            // Every non-zero id lands here, so only 0 picks the info card.
            default: {
                Closeables.ProjectActions(this.$project, this.$onCreateProject, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
