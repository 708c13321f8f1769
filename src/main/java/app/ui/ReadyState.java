/*
 * Value type for a ready state tied to a root directory. equals, hashCode and the Ready(root=...)
 * text all depend only on root, so two instances whose File values are equal compare equal.
 */
package app.ui;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyState implements EmptyMarkerInterface {
    public final File root;

    public ReadyState(File root) {
        // Rejecting null here lets hashCode call root.hashCode without a check.
        Intrinsics.checkNotNullParameter(root, "root");
        this.root = root;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        ReadyState readyState = (ReadyState) obj;
        if (!Intrinsics.areEqual(this.root, readyState.root)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.root.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(root=" + this.root + ")";
    }
}
