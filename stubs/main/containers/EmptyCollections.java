// Facade for Kotlin's EmptyList (the w4.t_2 facade) under the alias name that ShareService's page
// stack (app.webbridge.PageStore, StateResetAction) gives it.
package containers;

public final class EmptyCollections extends w4.t_2 {
    public static final EmptyCollections INSTANCE = new EmptyCollections();

    private EmptyCollections() {
    }
}
