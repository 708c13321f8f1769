// Facade for Compose's Composer.Companion under the alias name JoinDialogKt gives it.
package app.runtime;

public final class ComposerCompanion {
    /** The marker rememberedValue() returns where nothing is remembered yet. */
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerCompanion() {}
}
