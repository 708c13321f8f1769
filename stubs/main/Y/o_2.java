// Stand-in for foundation's Android ContextMenuState (Android-only) under its minified name: a
// holds its status, closed at first.
package Y;

import androidx.compose.runtime.SnapshotStateKt;

public final class o_2 {
    public final u0.U_2 a = u0.U_2.of(SnapshotStateKt.mutableStateOf(new n_2(), SnapshotStateKt.structuralEqualityPolicy()));
}
