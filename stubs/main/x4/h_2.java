// Facade for the minified name of Kotlin's SetBuilder: g is its backing map, w the empty built set.
package x4;

import kotlin.collections.builders.SetBuilder;

public final class h_2 {
    public static final h_2 w = new h_2();

    public final e_2 g = new e_2();
    public final SetBuilder<Object> set = new SetBuilder<>(g.map);
}
