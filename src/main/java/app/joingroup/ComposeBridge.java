package app.joingroup;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeHelpers' ClickableContainer in the form the decompiled bgmSpinner calls it (clickableBox,
 * the composer and changed flags handed on), which Kotlin source cannot call itself.
 */
public final class ComposeBridge {
    private ComposeBridge() {}

    public static void clickableBox(Function0 onClick, Function2 content, Composer composer, int changed) {
        ComposeHelpersKt.ClickableContainer(onClick, content, composer, changed);
    }
}
