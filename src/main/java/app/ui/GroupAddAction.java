package app.ui;

import androidx.compose.runtime.MutableState;

import app.offline.EditorLimits;
import app.offline.NativeGroup;
import app.offline.OfflineUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The scene panel's new-group dialog, confirmed (R8 had merged it into ComposeEffectHandler as kind
 * 3): the name trimmed and added as a group, then the dialog closed.
 */
public final class GroupAddAction implements app.ui.functions.ValueChangeAction {
    public final Object first;
    public final Object second;
    public final Object third;

    public GroupAddAction(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object b(Object obj) {
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "value");
                String name = R4.j_2.P0(value).toString();
                // A group is added only for a non-empty name while the list is below
                // groupMaxCount. The new group's position is the old list size, e.g. 3 existing
                // groups give index 3.
                if (name.length() > 0 && ((List) ((MutableState) this.second).getValue()).size() < ((EditorLimits) this.first).groupMaxCount) {
                    ((MutableState) this.second).setValue(kotlin.collections.CollectionsKt.plus((List) ((MutableState) this.second).getValue(), new NativeGroup(OfflineUtils.generateId("group"), ((List) ((MutableState) this.second).getValue()).size(), R4.j_2.O0(((EditorLimits) this.first).groupNameMaxCharacters, name))));
                }
                ((MutableState) this.third).setValue(Boolean.FALSE);
                // The dialog flag is cleared even when nothing was added, so empty or over-limit
                // input just closes it.
                return Unit.INSTANCE;
    }
}
