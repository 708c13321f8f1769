/*
 * Runs one of four actions, chosen by the constructor that built the instance. Index 0 prepares a
 * player from a stored value, index 1 releases the player and clears its states, index 2 shares an
 * exported zip through a chooser, and index 3 hands a panorama entry to saveWithStoragePermission.
 * Each constructor fixes index and fills the six fields with different types, and a() casts them
 * back by index.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import app.camera.CaptureRequestUtilsKt;
import app.music.ui.HotspotComposables;
import app.offline.Exported;
import core.Unit;
import panorama.PanoramaEntry;

public final class ShareActions implements I4.a {
    /**
     * Holds a Context for indexes 0, 2 and 3, but a MutableState for index 1.
     */
    public final Object context;
    public final MutableState first;
    public final int index;
    public final MutableState second;
    /**
     * A MutableState for indexes 0 and 1, the Exported result for 2, and the launcher for 3.
     */
    public final Object state;
    /**
     * A MutableState except for index 3, where it carries the ViewerPayload.
     */
    public final Object third;

    public ShareActions(MutableState mutableStateHolder, Context context, MutableState mutableStateHolder2, MutableState mutableStateHolder3, MutableState mutableStateHolder4) {
        this.index = 0;
        this.first = mutableStateHolder;
        this.context = context;
        this.second = mutableStateHolder2;
        this.third = mutableStateHolder3;
        this.state = mutableStateHolder4;
    }

    public ShareActions(MutableState mutableStateHolder, MutableState mutableStateHolder2, MutableState mutableStateHolder3, MutableState mutableStateHolder4, MutableState mutableStateHolder5) {
        this.index = 1;
        this.first = mutableStateHolder;
        this.second = mutableStateHolder2;
        this.third = mutableStateHolder3;
        this.state = mutableStateHolder4;
        this.context = mutableStateHolder5;
    }

    public ShareActions(Context context, Exported exported, MutableState mutableStateHolder, MutableState mutableStateHolder2, MutableState mutableStateHolder3) {
        this.index = 2;
        this.context = context;
        this.state = exported;
        this.first = mutableStateHolder;
        this.second = mutableStateHolder2;
        this.third = mutableStateHolder3;
    }

    public ShareActions(ViewerPayload viewerPayload, Context context, d.h_2 activityResultLauncher, MutableState mutableStateHolder, MutableState mutableStateHolder2) {
        this.index = 3;
        this.third = viewerPayload;
        this.context = context;
        this.state = activityResultLauncher;
        this.first = mutableStateHolder;
        this.second = mutableStateHolder2;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            default: {
                // Index 3 saves the payload's panorama entry using the context, the launcher and
                // the first two states.
                PanoramaEntry panoramaEntry = ((ViewerPayload)this.third).entry;
                CaptureRequestUtilsKt.saveWithStoragePermission((Context)this.context, (d.h_2)this.state, this.first, this.second, panoramaEntry);
                return Unit.INSTANCE;
            }
            case 2: {
                Context context = (Context)this.context;
                // first is cleared before sending, whether or not a share target is found.
                this.first.setValue(null);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("application/zip");
                intent.putExtra("android.intent.extra.STREAM", ((Exported)this.state).uri);
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiver read the
                // stream URI; the chooser also gets FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(1);
                try {
                    context.startActivity(Intent.createChooser(intent, null).addFlags(268435456));
                }
                catch (ActivityNotFoundException activityNotFoundException) {
                    // If no activity can handle the chooser, a fixed error message is posted
                    // through the second and third fields instead of letting the exception escape.
                    OfflinePackageScreens.postErrorMessage((u0.U_2)this.second, (u0.U_2)this.third, "\u6ca1\u6709\u53ef\u7528\u7684\u5206\u4eab\u6e20\u9053");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Releases the player, then sets third to "none" and clears state and context.
                HotspotComposables.releasePlayer(this.first, this.second);
                ((MutableState)this.third).setValue("none");
                ((MutableState)this.state).setValue(null);
                ((MutableState)this.context).setValue(null);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Index 0 reads first as a String and passes it to preparePlayer along with the context
        // and the three other states.
        String value = (String)this.first.getValue();
        HotspotComposables.preparePlayer((Context)this.context, this.second, (MutableState)this.third, (MutableState)this.state, -1, value, false);
        return Unit.INSTANCE;
    }
}
