// Facade under the alias name JoinDialogKt gives it: POLICY is Compose's structuralEqualityPolicy().
package app.runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class MutableStateFactory {
    public static final MutableStateFactory POLICY = new MutableStateFactory(SnapshotStateKt.structuralEqualityPolicy());

    public final SnapshotMutationPolicy<Object> policy;

    private MutableStateFactory(SnapshotMutationPolicy<Object> policy) {
        this.policy = policy;
    }
}
