package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.music.ui.HotspotComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The uploaded music's 移除 (R8 had merged it into ShareActions as index 1): the preview stops and the source goes back to none. */
public final class UploadClearAction implements Function0 {
    public final Object context;
    public final MutableState first;
    public final MutableState second;
    public final Object state;
    public final Object third;

    public UploadClearAction(MutableState mutableStateHolder, MutableState mutableStateHolder2, MutableState mutableStateHolder3, MutableState mutableStateHolder4, MutableState mutableStateHolder5) {
        this.first = mutableStateHolder;
        this.second = mutableStateHolder2;
        this.third = mutableStateHolder3;
        this.state = mutableStateHolder4;
        this.context = mutableStateHolder5;
    }

    @Override
    public final Object invoke() {
        // The player is released, then third is reset to "none" and state and context to null.
        HotspotComposables.releasePlayer(this.first, this.second);
        ((MutableState)this.third).setValue("none");
        ((MutableState)this.state).setValue(null);
        ((MutableState)this.context).setValue(null);
        return Unit.INSTANCE;
    }
}
