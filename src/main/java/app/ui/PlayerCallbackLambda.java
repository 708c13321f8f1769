/*
 * No-argument callback whose $kind selects one of three actions over shared Compose states. Kind 0
 * toggles speech playback. Kind 1 clears a pending value and shows it as a status. Kind 2 clears a
 * state and hands a panorama entry to saveWithStoragePermission. Each constructor stores its
 * objects in the generic fields in its own order, and invoke casts them back by kind.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import app.camera.CaptureRequestUtilsKt;
import app.music.ui.HotspotComposables;
import panorama.PanoramaEntry;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import app.functions.Function0;
import kotlinx.coroutines.internal.ContextScope;
import kotlin.text.StringsKt;

public final class PlayerCallbackLambda implements Function0 {
    public final int $kind;
    public final Object source;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    /**
     * Holds the ExoPlayer for kind 0, the ContextScope for kind 1 and the d.h_2 value for kind 2.
     */
    public final Object handle;
    public final MutableState thirdState;
    /**
     * Holds a MutableState for kinds 0 and 1 but the Context for kind 2.
     */
    public final Object extra;

    public PlayerCallbackLambda(TtsEngine ttsEngine, MutableState primaryState, ExoPlayer exoPlayer, MutableState secondaryState, MutableState thirdState, MutableState extraState) {
        this.$kind = 0;
        this.source = ttsEngine;
        this.primaryState = primaryState;
        this.handle = exoPlayer;
        this.secondaryState = secondaryState;
        this.thirdState = thirdState;
        this.extra = extraState;
    }

    @Override
    public final Object invoke() {
        int kind = this.$kind;
        switch (kind) {
            case 0: {
                String text = (String) this.primaryState.getValue();
                ExoPlayer exoPlayer = (ExoPlayer) this.handle;
                TtsEngine ttsEngine = (TtsEngine) this.source;
                MutableState speakingState = this.secondaryState;
                // An empty string counts as no text. A non-empty primary value is spoken through
                // the ExoPlayer path; otherwise the speaking flag decides whether to release or to
                // start speech.
                if (text != null && text.length() != 0) {
                    HotspotComposables.speakText(exoPlayer, speakingState, ttsEngine, text);
                } else if ((Boolean) speakingState.getValue()) {
                    HotspotComposables.releasePlayer(exoPlayer, ttsEngine, speakingState);
                } else {
                    // Set to true before speak starts, so the state already reads as speaking
                    // while the engine runs. The trimmed third state supplies the spoken text, and
                    // the StateUpdater, built with kind 2, receives the speaking and extra states.
                    speakingState.setValue(Boolean.TRUE);
                    ttsEngine.speak(StringsKt.trim((String) this.thirdState.getValue()).toString(), new StateUpdater(speakingState, (MutableState) this.extra, 2));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState pendingState = this.primaryState;
                // Read before clearing, so the code still holds the value for showStatus after
                // the state is reset.
                String value = (String) pendingState.getValue();
                pendingState.setValue(null);
                this.secondaryState.setValue(null);
                ((AtomicBoolean) this.source).set(false);
                // Only a non-null value produces a status, while both states and the flag are
                // reset either way.
                if (value != null) {
                    JoinDialogKt.showStatus((ContextScope) this.handle, this.thirdState, (MutableState) this.extra, value);
                }
                return Unit.INSTANCE;
            }
            default:
                // Cleared before the save call, so the state is already null while the save runs.
                this.primaryState.setValue(null);
                CaptureRequestUtilsKt.saveWithStoragePermission((Context) this.extra, (d.h_2) this.handle, this.secondaryState, this.thirdState, (PanoramaEntry) this.source);
                return Unit.INSTANCE;
        }
    }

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
     * Kind 1: source is the flag reset on each run; handle is cast back for showStatus.
     */
    public PlayerCallbackLambda(AtomicBoolean atomicBoolean, MutableState primaryState, MutableState secondaryState, ContextScope scope, MutableState thirdState, MutableState extraState) {
        this.$kind = 1;
        this.source = atomicBoolean;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.handle = scope;
        this.thirdState = thirdState;
        this.extra = extraState;
    }
}
