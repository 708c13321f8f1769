package B;

import androidx.compose.runtime.Composer;
import app.compose.node.ComposeNodeSetter;

/** Steps R8 outlined from the narration panel (LecturePanel): a key-hash write and a string join. */
public final class ComposeInternals {
    private ComposeInternals() {}

    /** Remembers the composite key hash and writes it to the node being composed. */
    public static void initCompositeKeyHash(int rememberedHash, Composer composer, int hash, ComposeNodeSetter setCompositeKeyHash) {
        app.compose.internal.ComposeInternals.reconcileIfNeeded(rememberedHash, composer, hash, setCompositeKeyHash);
    }

    /** first + value + end. */
    public static String concat(String first, int value, String end) {
        return first + value + end;
    }
}
