// Facade for Compose's Updater.set under the alias name ComponentsKt gives it.
package app.compose;

import app.node.NodeSetter;

public final class ComposeRuntime {
    private ComposeRuntime() {}

    public static void set(NodeSetter setter, Object value, androidx.compose.runtime.Composer composer) {
        app.compose.runtime.Composables.set(setter, value, composer);
    }

    /** set under the name SceneJumpScreen gives it. */
    public static void applySetter(NodeSetter setter, Object value, androidx.compose.runtime.Composer composer) {
        set(setter, value, composer);
    }

    /** set under the name NicknameEditorContent gives it. */
    public static void setNodeValue(NodeSetter setter, Object value, androidx.compose.runtime.Composer composer) {
        set(setter, value, composer);
    }
}
