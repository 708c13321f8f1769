// Facade for Compose's Composer.Companion under the alias name the decompiled code gives it.
package app.compose.runtime;

public final class ComposerConstants {
    /** The marker rememberedValue() returns where nothing is remembered yet. */
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerConstants() {}
}
