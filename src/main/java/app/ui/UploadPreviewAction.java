package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.music.ui.HotspotComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The uploaded music's 试听 (R8 had merged it into ShareActions as index 0): it plays in the preview, as track -1. */
public final class UploadPreviewAction implements Function0 {
    public final Object context;
    public final MutableState first;
    public final MutableState second;
    public final Object state;
    public final Object third;

    public UploadPreviewAction(MutableState mutableStateHolder, Context context, MutableState mutableStateHolder2, MutableState mutableStateHolder3, MutableState mutableStateHolder4) {
        this.first = mutableStateHolder;
        this.context = context;
        this.second = mutableStateHolder2;
        this.third = mutableStateHolder3;
        this.state = mutableStateHolder4;
    }

    @Override
    public final Object invoke() {
        // This prepares the player from first's current String. The cast throws if first holds
        // a value of another type.
        String value = (String)this.first.getValue();
        HotspotComposables.preparePlayer((Context)this.context, this.second, (MutableState)this.third, (MutableState)this.state, -1, value, false);
        return Unit.INSTANCE;
    }
}
