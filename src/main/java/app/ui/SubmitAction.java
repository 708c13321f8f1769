package app.ui;

import app.telemetry.Telemetry;
import app.music.ui.HotspotComposables;
import app.offline.MusicTrack;
import app.offline.NativeBackgroundMusic;
import app.offline.NativeProject;
import app.offline.OfflinePackageStore;
import app.offline.PanoramaApi;
import app.settings.SettingsDivider;

/**
 * One handler for three flows, chosen by kind, which only the constructor used sets. Fields are
 * reused across kinds with different types: for kind 2, nameState holds the coroutine scope and
 * urlState the package store, so every cast must follow kind.
 */
public final class SubmitAction implements I4.a {
    public final Object nameState;
    public final u0.U_2 submitting;
    public final u0.U_2 resultFlag;
    public final u0.U_2 kindState;
    public final u0.U_2 phoneNumber;
    public final u0.U_2 isPrivate;
    public final u0.U_2 priority;
    public final Object owner;
    public final Object urlState;
    public final int kind;

    public SubmitAction(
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
        this.kind = 0;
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

    public SubmitAction(
            final NativeProject nativeProject,
            final u0.U_2 mutableState,
            final S4.A_2 coroutineScope,
            final u0.U_2 mutableState2,
            final OfflinePackageStore offlinePackageStore,
            final u0.U_2 mutableState3,
            final u0.U_2 mutableState4,
            final u0.U_2 mutableState5,
            final u0.U_2 mutableState6
    ) {
        this.kind = 2;
        this.owner = nativeProject;
        this.submitting = mutableState;
        this.nameState = coroutineScope;
        this.resultFlag = mutableState2;
        this.urlState = offlinePackageStore;
        this.kindState = mutableState3;
        this.phoneNumber = mutableState4;
        this.isPrivate = mutableState5;
        this.priority = mutableState6;
    }

    @Override
    public final Object a() {
        final NativeBackgroundMusic music;
        int i = this.kind;
        u0.U_2 kindValue = this.kindState;
        u0.U_2 receiverState = this.submitting;
        v4.o_2 unit = v4.o_2.a;
        Object nameValue = this.nameState;
        Object stateValue = this.urlState;
        Object thisObj = this.owner;
        switch (i) {
            case 0:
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
                    final int priorityValue = SettingsDivider.coerceIn(((Number) this.priority.getValue()).intValue(), 0, 100);
                    music = new NativeBackgroundMusic("library", trackId, urlTrack.url, nameTrack.name, privateValue, priorityValue);
                } else {
                    if (J4.j_2.a((String) kindValue.getValue(), "upload")) {
                        final u0.U_2 uploadState = (u0.U_2) nameValue;
                        final String uploaded = (String) uploadState.getValue();
                        if (uploaded != null && uploaded.length() != 0) {
                            final String url = (String) ((u0.U_2) stateValue).getValue();
                            final String name = (String) uploadState.getValue();
                            final boolean privateValue = (Boolean) this.isPrivate.getValue();
                            final int priorityValue = SettingsDivider.coerceIn(((Number) this.priority.getValue()).intValue(), 0, 100);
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
            default:
                // The click is tracked on every call, but a download starts only while resultFlag
                // is false. The flag is set to true first, so later calls do not launch another.
                // resultFlag must hold a non-null Boolean.
                receiverState.setValue(null);
                Telemetry.track("offline_pkg_download_click", w4.x.F0(new v4.h_2("project_id", ((NativeProject) thisObj).id)));
                if (!((Boolean) this.resultFlag.getValue()).booleanValue()) {
                    this.resultFlag.setValue(Boolean.TRUE);
                    S4.C_2.v((S4.A_2) nameValue, null, null, new CreateSessionId((OfflinePackageStore) stateValue, (NativeProject) thisObj, this.kindState, this.phoneNumber, this.isPrivate, this.priority, this.resultFlag, null), 3);
                }
                return unit;
        }
    }
}
