// Facade for ComposeUiNode.Companion under the alias name the decompiled code gives it, as the code
// touches it before it reads the constructor (ComposeNodeApplier.FACTORY_HOLDER).
package app.compose.node;

public final class ComposeNodeFactory {
    public static final ComposeNodeFactory INSTANCE = new ComposeNodeFactory();
    /** INSTANCE under the name JoinDialogKt gives it. */
    public static final ComposeNodeFactory Companion = INSTANCE;

    private ComposeNodeFactory() {}
}
