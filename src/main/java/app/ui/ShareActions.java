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
 * Actions shared one class (index 0 and 1 are UploadPreviewAction and UploadClearAction). The constructor used fixes the index, and the Object fields hold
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
        }
    }
}
