/*
 * A no-argument callback whose behaviour is fixed by which of three constructors built it. Kind 0
 * releases a player, assembles a NativeBackgroundMusic from the chosen source and passes it to the
 * owner callback. Kind 1 checks a typed phone number and, when it passes, marks the form as
 * submitting and hands a SubmitLeadForm to S4.C_2.v with the owner scope. Kind 2 records a
 * download click in telemetry and, unless one is already running, hands a CreateSessionId to
 * S4.C_2.v. The Object fields owner, nameState and urlState change type with kind, so each branch
 * casts them as its constructor stored them.
 */
package app.ui;

import app.telemetry.Telemetry;
import app.music.ui.HotspotComposables;
import app.offline.MusicTrack;
import app.offline.NativeBackgroundMusic;
import app.offline.NativeProject;
import app.offline.OfflinePackageStore;
import app.offline.PanoramaApi;
import kotlin.ranges.RangesKt;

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
    /**
     * Set only by the constructors to 0, 1 or 2; a() treats any value other than 0 and 1 as kind
     * 2.
     */
    public final int kind;

    public SubmitAction(
            final I4.c_2 owner,
            final u0.U_2 submitting,
            final u0.U_2 resultFlag,
            final u0.U_2 kindState,
            final u0.U_2 phoneNumber,
            final u0.U_2 isPrivate,
            final u0.U_2 priority,
            final u0.U_2 uploadUrl,
            final u0.U_2 uploadTitle
    ) {
        this.kind = 0;
        this.owner = owner;
        this.submitting = submitting;
        this.resultFlag = resultFlag;
        this.kindState = kindState;
        this.phoneNumber = phoneNumber;
        this.isPrivate = isPrivate;
        this.priority = priority;
        // For kind 0 the upload url lands in nameState and the title in urlState, the reverse of
        // the field names.
        this.nameState = uploadUrl;
        this.urlState = uploadTitle;
    }

    public SubmitAction(
            final kotlinx.coroutines.CoroutineScope owner,
            final u0.U_2 submitting,
            final u0.U_2 resultFlag,
            final u0.U_2 kindState,
            final u0.U_2 phoneNumber,
            final PanoramaApi urlState,
            final u0.U_2 isPrivate,
            final u0.U_2 priority,
            final u0.U_2 nameState
    ) {
        this.kind = 1;
        this.owner = owner;
        this.submitting = submitting;
        this.resultFlag = resultFlag;
        this.kindState = kindState;
        this.phoneNumber = phoneNumber;
        this.urlState = urlState;
        this.isPrivate = isPrivate;
        this.priority = priority;
        this.nameState = nameState;
    }

    public SubmitAction(
            final NativeProject nativeProject,
            final u0.U_2 mutableState,
            final kotlinx.coroutines.CoroutineScope coroutineScope,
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
        // Kind 2 reuses nameState for the scope and urlState for the store.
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
        kotlin.Unit unit = v4.o_2.a;
        Object nameValue = this.nameState;
        Object stateValue = this.urlState;
        Object thisObj = this.owner;
        switch (i) {
            case 0:
                HotspotComposables.releasePlayer(receiverState, this.resultFlag);
                final u0.U_2 trackState;
                // Selection order is a library pick with a track present, then an upload with a
                // non-empty url, else DEFAULT_MUSIC. An unrecognised kind string also falls back
                // to the default.
                if (J4.j_2.a((String) kindValue.getValue(), "library") && (MusicTrack) (trackState = this.phoneNumber).getValue() != null) {
                    final Integer trackId = ((MusicTrack) trackState.getValue()).id;
                    final MusicTrack urlTrack = (MusicTrack) trackState.getValue();
                    final MusicTrack nameTrack = (MusicTrack) trackState.getValue();
                    final boolean privateValue = (Boolean) this.isPrivate.getValue();
                    // Priority is clamped with coerceIn to 0..100; a stored 150 becomes 100 and -5
                    // becomes 0.
                    final int priorityValue = RangesKt.coerceIn(((Number) this.priority.getValue()).intValue(), 0, 100);
                    music = new NativeBackgroundMusic("library", trackId, nameTrack.title, urlTrack.url, privateValue, priorityValue);
                } else {
                    if (J4.j_2.a((String) kindValue.getValue(), "upload")) {
                        final u0.U_2 uploadState = (u0.U_2) nameValue;
                        final String uploaded = (String) uploadState.getValue();
                        // An upload needs a non-null, non-empty url; otherwise the default music
                        // is used even though upload was picked.
                        if (uploaded != null && uploaded.length() != 0) {
                            final String title = (String) ((u0.U_2) stateValue).getValue();
                            final String url = (String) uploadState.getValue();
                            final boolean privateValue = (Boolean) this.isPrivate.getValue();
                            final int priorityValue = RangesKt.coerceIn(((Number) this.priority.getValue()).intValue(), 0, 100);
                            music = new NativeBackgroundMusic("upload", null, title, url, privateValue, priorityValue);
                        } else {
                            music = NativeBackgroundMusic.DEFAULT_MUSIC;
                        }
                    } else {
                        music = NativeBackgroundMusic.DEFAULT_MUSIC;
                    }
                }
                ((I4.c_2) thisObj).b(music);
                return unit;
            case 1:
                // Nothing happens while submitting holds true, so repeated taps during a send
                // start no second request.
                if (!((Boolean) receiverState.getValue()).booleanValue()) {
                    u0.U_2 resultState = this.resultFlag;
                    // The previous result is cleared before validation, whichever way it ends.
                    resultState.setValue(null);
                    // In this kind, kindState holds the typed phone text and phoneNumber holds the
                    // error message.
                    String phoneRaw = R4.j_2.P0((String) kindValue.getValue()).toString();
                    final String phone = R4.j_2.P0(phoneRaw).toString();
                    boolean match = true;

                    // Expect 11 digits starting with "1".
                    if (phone.length() != 11 || !R4.q_2.r0(phone, "1", false)) {
                        match = false;
                    }

                    if (match) {
                        // Only characters from '0' to '9' pass, since ':' follows '9'; for
                        // "13800000000" every character passes, while "1380000000a" fails at the
                        // last.
                        for (int n = 0; n < phone.length(); ++n) {
                            char digit = phone.charAt(n);
                            if ('0' > digit || digit >= ':') {
                                match = false;
                                break;
                            }
                        }
                    }

                    u0.U_2 phoneNumberState = this.phoneNumber;
                    if (match) {
                        // The error is cleared and submitting is set true before S4.C_2.v receives
                        // the form, so a second call now returns early.
                        phoneNumberState.setValue(null);
                        receiverState.setValue(Boolean.TRUE);
                        S4.C_2.v((kotlinx.coroutines.CoroutineScope) thisObj, null, null, new SubmitLeadForm((PanoramaApi) stateValue, phoneRaw, this.isPrivate, this.priority, (u0.U_2) nameValue, phoneNumberState, resultState, receiverState, null), 3);
                    } else {
                        // Invalid input leaves submitting false and stores a fixed message in
                        // phoneNumber.
                        phoneNumberState.setValue("请输入正确的手机号");
                    }
                }
                return unit;
            default:
                // Kind 2 clears the holder passed second to its constructor before logging the
                // click with the project id.
                receiverState.setValue(null);
                Telemetry.track("offline_pkg_download_click", w4.x.F0(new kotlin.Pair("project_id", ((NativeProject) thisObj).projectId)));
                // resultFlag keeps downloads from overlapping: it is set true before
                // CreateSessionId is handed to S4.C_2.v, so later calls only log.
                if (!((Boolean) this.resultFlag.getValue()).booleanValue()) {
                    this.resultFlag.setValue(Boolean.TRUE);
                    S4.C_2.v((kotlinx.coroutines.CoroutineScope) nameValue, null, null, new CreateSessionId((OfflinePackageStore) stateValue, (NativeProject) thisObj, this.kindState, this.phoneNumber, this.isPrivate, this.priority, this.resultFlag, null), 3);
                }
                return unit;
        }
    }
}
