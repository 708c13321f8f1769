// Facade for Compose's CompositionLocalMap under the alias name the decompiled code gives it: the
// composition locals at the current place, handed on to the runtime's map (as the minified name's
// facade u0.e0_2 does).
package app.compose.runtime;

import androidx.compose.runtime.CompositionLocalMap;

public final class ComposeNode extends u0.e0_2 {
    public ComposeNode(CompositionLocalMap map) {
        super(map);
    }
}
