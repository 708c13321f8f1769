package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The 场景管理 entry of the editor's scene dropdown (kind 5): closes the dropdown and opens the scene manager. */
public final class searchRemote implements Function0 {
    public final Function0 onManageScenes;
    public final u0.U_2 expanded;
    public final int kind;

    public searchRemote(Function0 onManageScenes, u0.U_2 expanded, int kind) {
        this.onManageScenes = onManageScenes;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.expanded.setValue(Boolean.FALSE);
        this.onManageScenes.invoke();
        return Unit.INSTANCE;
    }
}
