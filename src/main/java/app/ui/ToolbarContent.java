/*
 * Captures the state of one HotspotComposables.LocalUploadCard call so that the card call can be
 * repeated with a composer and an integer. invoke forwards the limits, both upload booleans, the
 * title, showDetails and the three callbacks in order, and changes only the flags.
 */
package app.ui;

import app.music.ui.HotspotComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.offline.EditorLimits;

public final class ToolbarContent implements Function2 {
    public final EditorLimits limits;
    public final boolean isUploading;
    public final boolean isUploaded;
    public final String title;
    public final boolean showDetails;
    public final Function0 onBack;
    public final Function0 onUpload;
    public final Function0 onCancel;
    public final int changedFlags;

    public ToolbarContent(EditorLimits limits, boolean isUploading, boolean isUploaded, String title, boolean showDetails,
            Function0 onBack, Function0 onUpload, Function0 onCancel, int changedFlags) {
        this.limits = limits;
        this.isUploading = isUploading;
        this.isUploaded = isUploaded;
        this.title = title;
        this.showDetails = showDetails;
        this.onBack = onBack;
        this.onUpload = onUpload;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced on before u0.d_2.a0. For example, stored 8 becomes 9.
        int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
        HotspotComposables.LocalUploadCard(this.limits, this.isUploading, this.isUploaded, this.title, this.showDetails,
                this.onBack, this.onUpload, this.onCancel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
