// Facade for the minified name of Compose's CompositionLocalMap, as u0.o_2.n() hands it out; it is
// the runtime's map by delegation.
package u0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public class e0_2 implements CompositionLocalMap {
    public final CompositionLocalMap map;

    protected e0_2(CompositionLocalMap map) {
        this.map = map;
    }

    public static e0_2 of(CompositionLocalMap map) {
        return map instanceof e0_2 ? (e0_2) map : new e0_2(map);
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e0_2 && map.equals(((e0_2) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
