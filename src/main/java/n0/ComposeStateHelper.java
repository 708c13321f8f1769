package n0;

import androidx.compose.runtime.MutableState;
import app.compose.runtime.Composer;

/** Steps R8 outlined from the narration panel (LecturePanel): a string join and composer group ends. */
public final class ComposeStateHelper {
    private ComposeStateHelper() {}

    /** first + value + end. */
    public static String concat(String first, int value, String end) {
        return first + value + end;
    }

    /** Ends three groups in turn, each a node when its flag is set. */
    public static void finish(Composer composer, boolean first, boolean second, boolean third) {
        composer.endGroup(first);
        composer.endGroup(second);
        composer.endGroup(third);
    }

    /** Ends the current group (a node when isNode is set), starts the group key and reads state. */
    public static Object composableLambda(Composer composer, boolean isNode, int key, MutableState state) {
        composer.endGroup(isNode);
        composer.startReplaceableGroup(key);
        return state.getValue();
    }
}
