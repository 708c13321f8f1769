package app.ui.state;

import app.ui.runtime.Composer;

/** R8's outline of three group ends in turn, each a node when its flag is set (as n0.i_2.o). */
public final class ComposeStateHelper {
    private ComposeStateHelper() {}

    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }
}
