package app.ui;

import androidx.compose.runtime.MutableState;

import app.music.ui.HotspotComposables;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A music library category's header (R8 had merged it into ComposeEffectHandler as kind 4): the
 * preview stops and the category opens or closes.
 */
public final class CategoryToggleAction implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;

    public CategoryToggleAction(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
            String id = (String) obj;
            Intrinsics.checkNotNullParameter(id, "id");
            // Playback is released on every tap, before the selection set changes.
            HotspotComposables.releasePlayer((MutableState) this.first, (MutableState) this.second);
            MutableState selectedIds = (MutableState) this.third;
            selectedIds.setValue(((Set) selectedIds.getValue()).contains(id) ? SetsKt.minus((Set) selectedIds.getValue(), id) : SetsKt.plus((Set) selectedIds.getValue(), id));
            return Unit.INSTANCE;
    }
}
