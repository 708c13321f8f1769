package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The gallery's header item (kind 0 in the grid, 1 in the list): the header's content in the
 * item's scope.
 */
public final class HeaderBuilder implements Function3 {
    public final C0.c_2 header;
    public final int kind;

    public HeaderBuilder(C0.c_2 header, int kind) {
        this.header = header;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedObject).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            header.h(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
