package app.ui;

import app.music.ui.HotspotComposables;
import app.offline.MusicTrack;
import app.offline.NativeBackgroundMusic;
import kotlin.ranges.RangesKt;

/**
 * The music editor's save (R8 merged it into SubmitAction as kind 0): hands the chosen
 * NativeBackgroundMusic to owner. The states keep SubmitAction's field names: submitting and
 * resultFlag hold the preview players, kindState the source ("none", "library", "upload"),
 * phoneNumber the library track, isPrivate the loop flag, priority the volume, nameState the
 * uploaded file's URL and urlState its title.
 */
public final class MusicSubmitAction implements I4.a {
    public final Object nameState;
    public final u0.U_2 submitting;
    public final u0.U_2 resultFlag;
    public final u0.U_2 kindState;
    public final u0.U_2 phoneNumber;
    public final u0.U_2 isPrivate;
    public final u0.U_2 priority;
    public final Object owner;
    public final Object urlState;

    public MusicSubmitAction(
            final I4.c_2 owner,
            final u0.U_2 submitting,
            final u0.U_2 resultFlag,
            final u0.U_2 kindState,
            final u0.U_2 phoneNumber,
            final u0.U_2 isPrivate,
            final u0.U_2 priority,
            final u0.U_2 nameState,
            final u0.U_2 urlState
    ) {
        this.owner = owner;
        this.submitting = submitting;
        this.resultFlag = resultFlag;
        this.kindState = kindState;
        this.phoneNumber = phoneNumber;
        this.isPrivate = isPrivate;
        this.priority = priority;
        this.nameState = nameState;
        this.urlState = urlState;
    }

    @Override
    public final Object a() {
        final NativeBackgroundMusic music;
        u0.U_2 kindValue = this.kindState;
        u0.U_2 receiverState = this.submitting;
        Object unit = kotlin.Unit.INSTANCE;
        Object nameValue = this.nameState;
        Object stateValue = this.urlState;
        Object thisObj = this.owner;
                // The player is released before the choice is built, on every path including the
                // default one.
                HotspotComposables.releasePlayer(receiverState, this.resultFlag);
                final u0.U_2 trackState;
                // Selection order is a library pick with a track present, then an upload with a
                // non-empty name, else DEFAULT_MUSIC. An unrecognised kind string also falls back
                // to the default.
                if (J4.j_2.a((String) kindValue.getValue(), "library") && (MusicTrack) (trackState = this.phoneNumber).getValue() != null) {
                    final Integer trackId = ((MusicTrack) trackState.getValue()).id;
                    final MusicTrack urlTrack = (MusicTrack) trackState.getValue();
                    final MusicTrack nameTrack = (MusicTrack) trackState.getValue();
                    final boolean privateValue = (Boolean) this.isPrivate.getValue();
                    // Priority is clamped to 0..100, so 140 becomes 100 and -5 becomes 0.
                    final int priorityValue = RangesKt.coerceIn(((Number) this.priority.getValue()).intValue(), 0, 100);
                    music = new NativeBackgroundMusic("library", trackId, nameTrack.title, urlTrack.url, privateValue, priorityValue);
                } else {
                    if (J4.j_2.a((String) kindValue.getValue(), "upload")) {
                        final u0.U_2 uploadState = (u0.U_2) nameValue;
                        final String uploaded = (String) uploadState.getValue();
                        if (uploaded != null && uploaded.length() != 0) {
                            final String url = (String) ((u0.U_2) stateValue).getValue();
                            final String name = (String) uploadState.getValue();
                            final boolean privateValue = (Boolean) this.isPrivate.getValue();
                            final int priorityValue = RangesKt.coerceIn(((Number) this.priority.getValue()).intValue(), 0, 100);
                            music = new NativeBackgroundMusic("upload", null, url, name, privateValue, priorityValue);
                        } else {
                            music = NativeBackgroundMusic.DEFAULT_MUSIC;
                        }
                    } else {
                        music = NativeBackgroundMusic.DEFAULT_MUSIC;
                    }
                }
                ((I4.c_2) thisObj).b(music);
                return unit;
    }
}
