package app.ui;

import app.offline.Scene;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A row of the editor's scene dropdown (kind 10): closes the dropdown and hands the scene's id to onSelect. */
public final class ZoneId implements Function0 {
    public final Function1 onSelect;
    public final Scene scene;
    public final u0.U_2 expanded;
    public final int kind;

    public ZoneId(Function1 onSelect, Scene scene, u0.U_2 expanded, int kind) {
        this.onSelect = onSelect;
        this.scene = scene;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.expanded.setValue(Boolean.FALSE);
        this.onSelect.invoke(this.scene.panoId);
        return Unit.INSTANCE;
    }
}
