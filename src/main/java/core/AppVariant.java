package core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** The app variant the build runs as; JINGCAI opens its own legal pages. current holds the running one. */
public enum AppVariant {
    STANDARD,
    JINGCAI;

    public static final MutableState<AppVariant> current = SnapshotStateKt.mutableStateOf(STANDARD, SnapshotStateKt.structuralEqualityPolicy());
}
