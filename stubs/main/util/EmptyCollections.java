// Facade for kotlin.collections.EmptyList under the alias name the decompiled code uses.
package util;

import java.util.List;

public final class EmptyCollections {
    public static final List list = kotlin.collections.CollectionsKt.emptyList();

    private EmptyCollections() {}
}
