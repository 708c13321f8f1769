// Facade for Compose's Composer.Companion under the alias name ComponentsKt gives it.
package app.compose;

public final class ComposerConstants {
    /** The marker rememberedValue() returns where nothing is remembered yet. */
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerConstants() {}
}
