// Facade for the composite-key-hash step of Compose's inline Layout under the alias name the
// decompiled code gives it: remembers the hash and sets it on the node.
package helpers;

import androidx.compose.runtime.Composer;

public final class ComposeInlines {
    private ComposeInlines() {}

    public static void applyCompositeKeyHash(int keyHash, Composer composer, int value, node.NodeSetter setter) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, setter);
    }
}
