// Facade under the alias name Dialogs gives it: STRUCTURAL_POLICY is Compose's
// structuralEqualityPolicy().
package app.ui.runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class ComposerEmpty {
    public static final SnapshotMutationPolicy<Object> STRUCTURAL_POLICY = SnapshotStateKt.structuralEqualityPolicy();

    private ComposerEmpty() {}
}
