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
 * Two actions share one class (index 0 and 1 are UploadPreviewAction and UploadClearAction). The constructor used fixes the index, and the Object fields hold
 * different types per constructor. Each case casts back to exactly what its own constructor
 * stored, so a field's meaning depends on index.
 */
public final class ShareActions implements Action {
    public final Object context;
    public final MutableStateHolder first;
    public final int index;
    public final MutableStateHolder second;
    public final Object state;
    public final Object third;

    public ShareActions(Context context, Exported exported, MutableStateHolder mutableStateHolder, MutableStateHolder mutableStateHolder2, MutableStateHolder mutableStateHolder3) {
        this.index = 2;
        this.context = context;
        this.state = exported;
        this.first = mutableStateHolder;
        this.second = mutableStateHolder2;
        this.third = mutableStateHolder3;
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
            case 2: {
                Context context = (Context)this.context;
                // first is cleared before the share is attempted, so it ends up null even when no
                // target is found.
                this.first.setValue(null);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("application/zip");
                intent.putExtra("android.intent.extra.STREAM", ((Exported)this.state).uri);
                // Flag 1 grants read access to the zip URI. The chooser also gets 268435456, the
                // new-task flag, because this context need not be an Activity.
                intent.addFlags(1);
                try {
                    context.startActivity(Intent.createChooser(intent, null).addFlags(268435456));
                }
                catch (ActivityNotFoundException activityNotFoundException) {
                    // A missing share target is reported through second and third instead of being
                    // thrown.
                    OfflinePackageScreens.postErrorMessage(this.second, (MutableStateHolder)this.third, "\u6ca1\u6709\u53ef\u7528\u7684\u5206\u4eab\u6e20\u9053");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
