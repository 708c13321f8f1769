package app.compose;

/**
 * Hash steps that R8 outlined from the data classes' hashCode methods, and the invite scan screen's
 * (JoinDialogKt) outlines of rememberCoroutineScope's remember block and a key-hash write.
 */
public final class ComposeInternals {
    private ComposeInternals() {}

    /** One step of a data-class hash: adds an int field to the running hash, then multiplies. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Makes rememberCoroutineScope's holder in the composition's context and remembers it. */
    public static app.runtime.ComposeOwner createScopeOwner(kotlin.coroutines.CoroutineContext context, androidx.compose.runtime.Composer composer) {
        app.runtime.ComposeOwner owner = new app.runtime.ComposeOwner(context);
        composer.updateRememberedValue(owner);
        return owner;
    }

    /** Remembers the composite key hash and writes it to the node being composed. */
    public static void updateCompositeKeyHash(int rememberedHash, androidx.compose.runtime.Composer composer, int hash, app.compose.node.ComposeNodeSetter setCompositeKeyHash) {
        B.ComposeInternals.initCompositeKeyHash(rememberedHash, composer, hash, setCompositeKeyHash);
    }
}
