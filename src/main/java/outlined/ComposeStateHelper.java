package outlined;

import runtime.Composer;

/** Steps R8 outlined from the scene-jump editor (SceneJumpScreen): a string join and a group step. */
public final class ComposeStateHelper {
    private ComposeStateHelper() {}

    /** The builder with value and end appended, as a string. */
    public static String concat(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Ends the current group (a node when node is set), starts the replace group key and reads its slot. */
    public static Object endAndRemember(Composer composer, boolean node, int key) {
        composer.end(node);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
