package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.music.ui.HotspotComposables;
import app.offline.MusicTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** A library track's 试听 (R8 had merged it into ActionHandler as kind 1): the track plays in the preview. */
public final class LibraryPreviewAction implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public LibraryPreviewAction(Context context, MutableState playerState, MutableState playingIdState, MutableState volumeState) {
        this.third = context;
        this.first = playerState;
        this.second = playingIdState;
        this.fourth = volumeState;
    }

    @Override
    public final Object invoke(Object input) {
        MusicTrack musicTrack = (MusicTrack) input;
        Intrinsics.checkNotNullParameter(musicTrack, "track");
        Context context = (Context) this.third;
        MutableState playerState = (MutableState) this.first;
        MutableState playingIdState = (MutableState) this.second;
        MutableState volumeState = (MutableState) this.fourth;
        String musicUrl = musicTrack.url;
        HotspotComposables.preparePlayer(context, playerState, playingIdState, volumeState, musicTrack.id, musicUrl, false);
        return Unit.INSTANCE;
    }
}
