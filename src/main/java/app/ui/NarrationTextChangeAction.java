package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import app.music.ui.HotspotComposables;
import app.offline.EditorLimits;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The narration text field (R8 had merged it into EditorCallback as kind 2): the text held to
 * ttsTextMaxCharacters; once its trimmed form differs from the text the speech was generated from,
 * the preview stops and the generated audio and its status are dropped.
 */
public final class NarrationTextChangeAction implements Function1 {
    public final Object owner;
    public final Object source;
    public final MutableState firstState;
    public final MutableState secondState;
    public final Object handler;
    public final MutableState thirdState;
    public final Object extra;
    public final MutableState fourthState;

    public NarrationTextChangeAction(EditorLimits limits, MutableState firstState, MutableState secondState, ExoPlayer player, TtsEngine session, MutableState thirdState, MutableState fourthState, MutableState extraState) {
        this.source = limits;
        this.firstState = firstState;
        this.secondState = secondState;
        this.owner = player;
        this.handler = session;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.extra = extraState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "next");
        // The combined text is always written. The two states below are cleared only when
        // P0 of it, as a string, differs from secondState's value.
        String updated = R4.j_2.O0(((EditorLimits) this.source).ttsTextMaxCharacters, str);
        this.firstState.setValue(updated);
        if (!Intrinsics.areEqual(R4.j_2.P0(updated).toString(), (String) this.secondState.getValue())) {
            HotspotComposables.releasePlayer((ExoPlayer) this.owner, (TtsEngine) this.handler, this.thirdState);
            this.fourthState.setValue(null);
            ((MutableState) this.extra).setValue(null);
        }
        return Unit.INSTANCE;
    }
}
