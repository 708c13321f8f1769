package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import app.camera.CaptureRequestUtilsKt;
import app.music.ui.HotspotComposables;
import panorama.PanoramaEntry;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Click handler with three behaviours picked by kind; field types differ by kind, so each
 * constructor fixes which casts in invoke hold.
 */
public final class PlayerCallbackLambda implements Function0 {
    public final int $kind;
    public final Object source;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final Object handle;
    public final MutableState thirdState;
    public final Object extra;

    @Override
    public final Object invoke() {
        int kind = this.$kind;
        switch (kind) {
            case 1: {
                MutableState pendingState = this.primaryState;
                // Read before clearing, so the code still holds the value for joinWithCode after
                // the state is reset.
                String value = (String) pendingState.getValue();
                pendingState.setValue(null);
                this.secondaryState.setValue(null);
                ((AtomicBoolean) this.source).set(false);
                if (value != null) {
                    JoinDialogKt.joinWithCode((X4.c_2) this.handle, this.thirdState, (MutableState) this.extra, value);
                }
                return Unit.INSTANCE;
            }
            default:
                // Cleared before the picker launches.
                this.primaryState.setValue(null);
                CaptureRequestUtilsKt.launchEntryPicker((Context) this.extra, (d.h_2) this.handle, this.secondaryState, this.thirdState, (PanoramaEntry) this.source);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 2: extra holds the Context and handle the launcher, unlike the other kinds.
     */
    public PlayerCallbackLambda(PanoramaEntry panoramaEntry, MutableState primaryState, Context context, d.h_2 launcher, MutableState secondaryState, MutableState thirdState) {
        this.$kind = 2;
        this.source = panoramaEntry;
        this.primaryState = primaryState;
        this.extra = context;
        this.handle = launcher;
        this.secondaryState = secondaryState;
        this.thirdState = thirdState;
    }

    /**
     * Kind 1: source is the flag reset on each run; handle is cast back for joinWithCode.
     */
    public PlayerCallbackLambda(AtomicBoolean atomicBoolean, MutableState primaryState, MutableState secondaryState, X4.c_2 scope, MutableState thirdState, MutableState extraState) {
        this.$kind = 1;
        this.source = atomicBoolean;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.handle = scope;
        this.thirdState = thirdState;
        this.extra = extraState;
    }
}
