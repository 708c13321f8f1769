// Facade for Compose's CompositionLocalMap under the alias name the decompiled code gives it: the
// composition locals at the current place, handed on to the runtime's map.
package app.compose.runtime;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposeNode implements CompositionLocalMap {
    public final CompositionLocalMap map;

    public ComposeNode(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposeNode && map.equals(((ComposeNode) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
