/*
 * Restart body that calls the scene management screen again with the headers, rows, title, limits,
 * callbacks and content it captured, so a recomposition can redraw the screen from these stored
 * arguments alone. Both variants make the same call.
 */
package app.ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.music.ui.HotspotComposables;
import app.offline.EditorLimits;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    public final int variant;
    public final List headers;
    public final List rows;
    public final String title;
    public final EditorLimits spec;
    public final Function0 onBack;
    public final Function1 onAction;
    public final Function2 content;
    /**
     * Changed flags recorded from the first call; they are reused on every restart.
     */
    public final int modifierFlags;

    /**
     * The first int becomes modifierFlags and the second becomes the variant, the reverse of the
     * field order above.
     */
    public ScreenComposable(List headers, List rows, String title, EditorLimits editorLimits, Function0 onBack, Function1 onAction, Function2 content, int i, int i2) {
        this.modifierFlags = i;
        this.headers = headers;
        this.rows = rows;
        this.title = title;
        this.spec = editorLimits;
        this.onBack = onBack;
        this.onAction = onAction;
        this.content = content;
        this.variant = i2;
    }

    /**
     * The incoming changed argument is unboxed but not used; only the stored flags matter.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int flags;
        List list = this.headers;
        List list2 = this.rows;
        String str = this.title;
        EditorLimits editorLimits = this.spec;
        Function0 function0 = this.onBack;
        Function1 function1 = this.onAction;
        Function2 function2 = this.content;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The lowest bit is set before RecomposeScopeImplKt.updateChangedFlags converts
                // the stored flags, e.g. stored 6 becomes 7 before conversion.
                flags = RecomposeScopeImplKt.updateChangedFlags(this.modifierFlags | 1);
                HotspotComposables.SceneManagementScreen(list, list2, str, editorLimits, function0, function1, function2, composer, flags);
                return Unit.INSTANCE;
            // Any variant other than 0 lands here with an identical call.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.modifierFlags | 1);
                HotspotComposables.SceneManagementScreen(list, list2, str, editorLimits, function0, function1, function2, composer2, flags);
                return Unit.INSTANCE;
        }
    }
}
