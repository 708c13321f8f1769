package app.compose.internal;

import app.compose.node.ComposeNodeSetter;
import androidx.compose.runtime.Composer;

/** Steps that R8 outlined from the composables' inlined layout nodes. */
public final class ComposeInternals {
    private ComposeInternals() {}

    /** Remembers the composite key hash and writes it to the node being composed. */
    public static void reconcileIfNeeded(int rememberedHash, Composer composer, int hash, ComposeNodeSetter setCompositeKeyHash) {
        composer.updateRememberedValue(Integer.valueOf(rememberedHash));
        composer.apply(Integer.valueOf(hash), setCompositeKeyHash);
    }

    /** reconcileIfNeeded under the name LabelContent's dialect gives it. */
    public static void updateKeyHash(int rememberedHash, Composer composer, int hash, ComposeNodeSetter setCompositeKeyHash) {
        reconcileIfNeeded(rememberedHash, composer, hash, setCompositeKeyHash);
    }

    /** reconcileIfNeeded under the name the project info form (ProfileEditor) gives it. */
    public static void applyKeyHash(int rememberedHash, Composer composer, int hash, ComposeNodeSetter setCompositeKeyHash) {
        reconcileIfNeeded(rememberedHash, composer, hash, setCompositeKeyHash);
    }
}
