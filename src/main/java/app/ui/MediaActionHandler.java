package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.music.ui.HotspotComposables;
import app.offline.MusicTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A library track picked as the background music (R8 had merged it into EditorCallback as kind 1):
 * the source becomes "library", an upload is dropped, and the track plays in the preview.
 */
public final class MediaActionHandler implements Function1 {
    public final Object owner;
    public final Object source;
    public final MutableState firstState;
    public final MutableState secondState;
    public final Object handler;
    public final MutableState thirdState;
    public final Object extra;
    public final MutableState fourthState;

    public MediaActionHandler(MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, Context context, MutableState ownerState, MutableState sourceState, MutableState handlerState) {
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.extra = context;
        this.owner = ownerState;
        this.source = sourceState;
        this.handler = handlerState;
    }

    @Override
    public final Object invoke(Object obj) {
        MusicTrack track = (MusicTrack) obj;
        Intrinsics.checkNotNullParameter(track, "track");
        // The chosen track is recorded and the third and fourth states are cleared before
        // the track's id and URL are prepared and played.
        this.firstState.setValue("library");
        this.secondState.setValue(track);
        this.thirdState.setValue(null);
        this.fourthState.setValue(null);
        int trackId = track.id;
        HotspotComposables.preparePlayer((Context) this.extra, (MutableState) this.owner, (MutableState) this.source, (MutableState) this.handler, trackId, track.url, true);
        return Unit.INSTANCE;
    }
}
