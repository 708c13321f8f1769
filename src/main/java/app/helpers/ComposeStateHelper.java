package app.helpers;

/** Steps that R8 outlined from the data classes' hashCode and toString methods, composer group steps, and a canvas's measures (as n0.i_2 c and b). */
public final class ComposeStateHelper {
    private ComposeStateHelper() {}

    /** One step of a data-class hash: adds a non-null field's hash to the running hash, then multiplies. */
    public static int combineHash(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Ends the current group (a node when isNode is set), starts the group key and reads the remembered value. */
    public static Object restartGroupAndRemember(app.compose.runtime.Composer composer, boolean isNode, int key) {
        composer.endGroup(isNode);
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    /** Ends the current group (a node when isNode is set), starts the group key and reads state. */
    public static Object restartGroupAndRead(app.compose.runtime.Composer composer, boolean isNode, int key, androidx.compose.runtime.State state) {
        composer.endGroup(isNode);
        composer.startReplaceableGroup(key);
        return state.getValue();
    }

    /** The end of a data-class toString: the last field, then the closing text. */
    public static String appendAndFinish(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static float canvasWidth(P0.d_2 scope, String name) {
        return n0.i_2.c(scope, name);
    }

    public static float dimensionFraction(P0.d_2 scope, float fraction) {
        return n0.i_2.b(scope, fraction);
    }

    /** appendAndFinish under the name the project info form (ProfileEditor) gives it. */
    public static String buildLabel(StringBuilder builder, int value, String end) {
        return appendAndFinish(builder, value, end);
    }

    /** restartGroupAndRead under the name the project info form (ProfileEditor) gives it. */
    public static Object endNodeAndRead(app.compose.runtime.Composer composer, boolean isNode, int key, androidx.compose.runtime.State state) {
        return restartGroupAndRead(composer, isNode, key, state);
    }
}
