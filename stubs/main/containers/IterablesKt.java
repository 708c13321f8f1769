// Facade for Kotlin's CollectionsKt.throwIndexOverflow under the alias name
// app.webbridge.DeferredAction gives it.
package containers;

public final class IterablesKt {
    private IterablesKt() {}

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
