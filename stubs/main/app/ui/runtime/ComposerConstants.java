// Facade for Compose's Composer.Companion under the alias name Dialogs gives it.
package app.ui.runtime;

public final class ComposerConstants {
    /** The marker rememberedValue() returns where nothing is remembered yet. */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerConstants() {}
}
