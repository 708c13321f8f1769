package app.ui;

import activity.ActivityResultLauncher;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import app.camera.CaptureRequestUtilsKt;
import app.music.ui.HotspotComposables;
import app.offline.Exported;
import core.Unit;
import functions.Action;
import panorama.PanoramaEntry;
import runtime.MutableStateHolder;

/**
 * Four actions share one class. The constructor used fixes the index, and the Object fields hold
 * different types per constructor. Each case casts back to exactly what its own constructor
 * stored, so a field's meaning depends on index. (Index 2, sharing an exported offline package, is
 * ShareExportAction.)
 */
public final class ShareActions implements Action {
    public final Object context;
    public final MutableStateHolder first;
    public final int index;
    public final MutableStateHolder second;
    public final Object state;
    public final Object third;

    public ShareActions(MutableStateHolder mutableStateHolder, Context context, MutableStateHolder mutableStateHolder2, MutableStateHolder mutableStateHolder3, MutableStateHolder mutableStateHolder4) {
        this.index = 0;
        this.first = mutableStateHolder;
        this.context = context;
        this.second = mutableStateHolder2;
        this.third = mutableStateHolder3;
        this.state = mutableStateHolder4;
    }

    public ShareActions(MutableStateHolder mutableStateHolder, MutableStateHolder mutableStateHolder2, MutableStateHolder mutableStateHolder3, MutableStateHolder mutableStateHolder4, MutableStateHolder mutableStateHolder5) {
        this.index = 1;
        this.first = mutableStateHolder;
        this.second = mutableStateHolder2;
        this.third = mutableStateHolder3;
        this.state = mutableStateHolder4;
        this.context = mutableStateHolder5;
    }

    public ShareActions(ViewerPayload viewerPayload, Context context, ActivityResultLauncher activityResultLauncher, MutableStateHolder mutableStateHolder, MutableStateHolder mutableStateHolder2) {
        this.index = 3;
        this.third = viewerPayload;
        this.context = context;
        this.state = activityResultLauncher;
        this.first = mutableStateHolder;
        this.second = mutableStateHolder2;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                // Reached only for index 3, from the ViewerPayload constructor. Here third is the
                // payload and state is the launcher.
                PanoramaEntry panoramaEntry = ((ViewerPayload)this.third).entry;
                CaptureRequestUtilsKt.saveWithStoragePermission((Context)this.context, (ActivityResultLauncher)this.state, this.first, this.second, panoramaEntry);
                return Unit.INSTANCE;
            }
            case 1: {
                // Index 1 releases the player, then resets third to "none" and state and context
                // to null.
                HotspotComposables.releasePlayer(this.first, this.second);
                ((MutableStateHolder)this.third).setValue("none");
                ((MutableStateHolder)this.state).setValue(null);
                ((MutableStateHolder)this.context).setValue(null);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Index 0 prepares the player from first's current String. The cast throws if first holds
        // a value of another type.
        String value = (String)this.first.getValue();
        HotspotComposables.preparePlayer((Context)this.context, this.second, (MutableStateHolder)this.third, (MutableStateHolder)this.state, -1, value, false);
        return Unit.INSTANCE;
    }
}
