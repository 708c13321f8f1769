package app.state;

/** Hash steps that R8 outlined from the data classes' hashCode methods, and composer group steps (JoinDialogKt's). */
public final class ComposeStateHelper {
    private ComposeStateHelper() {}

    /** One step of a data-class hash: adds a non-null field's hash to the running hash, then multiplies. */
    public static int hashString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Ends the current group (a node when isNode is set), starts the group key and reads the remembered value. */
    public static Object nextRemembered(app.compose.runtime.Composer composer, boolean isNode, int key) {
        return app.helpers.ComposeStateHelper.restartGroupAndRemember(composer, isNode, key);
    }

    /** Ends the current group (a node when isNode is set), starts the group key and reads state. */
    public static Object nextValue(app.compose.runtime.Composer composer, boolean isNode, int key, androidx.compose.runtime.State state) {
        return app.helpers.ComposeStateHelper.restartGroupAndRead(composer, isNode, key, state);
    }
}
