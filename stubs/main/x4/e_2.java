// Facade for the minified name of Kotlin's MapBuilder, as the decompiled code reads it: b() builds
// it (no more changes), X is its size after that.
package x4;

import kotlin.collections.builders.MapBuilder;

public final class e_2 {
    final MapBuilder<Object, Boolean> map = new MapBuilder<>();
    public int X;

    public void b() {
        map.build();
        X = map.size();
    }
}
