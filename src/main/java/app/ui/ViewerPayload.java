/*
 * Value wrapper around one non-null PanoramaEntry. Equality, hash and text form all come from
 * entry alone, so two payloads with equal entries compare equal.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import panorama.PanoramaEntry;

public final class ViewerPayload {
    public final PanoramaEntry entry;

    public ViewerPayload(final PanoramaEntry entry) {
        // A null entry fails here, when the object is built, so every later method can call entry
        // without a null check.
        Intrinsics.checkNotNullParameter((Object) entry, "entry");
        this.entry = entry;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            final boolean b = true;
            return b;
        }
        if (!(o instanceof ViewerPayload)) {
            final boolean b = false;
            return b;
        }
        // The entry comparison is the whole test: nothing else is compared.
        if (!Intrinsics.areEqual(this.entry, (Object) ((ViewerPayload) o).entry)) {
            final boolean b = false;
            return b;
        }
        final boolean b = true;
        return b;
    }

    @Override
    public final int hashCode() {
        return this.entry.hashCode();
    }

    @Override
    public final String toString() {
        return "ViewerPayload(entry=" + this.entry + ')';
    }
}
