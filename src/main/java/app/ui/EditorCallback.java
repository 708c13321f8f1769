/*
 * Runs one of four editor actions, chosen by the constructor that built the instance: kind 0
 * imports picked URIs, kind 1 selects a library music track, kind 2 accepts edited text-to-speech
 * input, and kind 3 handles a storage-permission result before exporting an offline package. The
 * generic owner, source, handler and extra fields hold different objects for each kind. invoke
 * casts them back to the types that kind's constructor took, so each field may only be read in the
 * branch that matches its kind.
 */
package app.ui;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import app.offline.EditorLimits;
import app.offline.ProjectViewModel;
import app.offline.OfflinePackageStore;
import app.music.ui.HotspotComposables;
import app.offline.MusicTrack;
import app.offline.OfflinePackage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import u0.U_2;

public final class EditorCallback implements Function1 {
    // Selects which of the callbacks below this instance runs.
    public final int kind;
    /**
     * Holds the coroutine scope for kinds 0 and 3, the ExoPlayer for kind 2, and a MutableState
     * for kind 1.
     */
    public final Object owner;
    /**
     * Holds the EditorLimits for kinds 0 and 2, the OfflinePackageStore for kind 3, and a
     * MutableState for kind 1.
     */
    public final Object source;
    public final MutableState firstState;
    public final MutableState secondState;
    /**
     * Holds the ProjectViewModel for kind 0, the TtsEngine for kind 2, and a MutableState for
     * kinds 1 and 3.
     */
    public final Object handler;
    public final MutableState thirdState;
    /**
     * Holds the Context for kinds 0, 1 and 3. For kind 2 it holds a MutableState that is set to
     * null when the text changes.
     */
    public final Object extra;
    public final MutableState fourthState;

    public EditorCallback(CoroutineScope scope, EditorLimits limits, MutableState firstState, MutableState secondState, ProjectViewModel viewModel, MutableState thirdState, Context context, MutableState fourthState) {
        this.kind = 0;
        this.owner = scope;
        this.source = limits;
        this.firstState = firstState;
        this.secondState = secondState;
        this.handler = viewModel;
        this.thirdState = thirdState;
        this.extra = context;
        this.fourthState = fourthState;
    }

    public EditorCallback(EditorLimits limits, MutableState firstState, MutableState secondState, ExoPlayer player, TtsEngine session, MutableState thirdState, MutableState fourthState, MutableState extraState) {
        this.kind = 2;
        this.source = limits;
        this.firstState = firstState;
        this.secondState = secondState;
        this.owner = player;
        this.handler = session;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.extra = extraState;
    }

    public EditorCallback(MutableState firstState, OfflinePackageStore store, CoroutineScope scope, MutableState secondState, MutableState thirdState, MutableState fourthState, Context context, MutableState extraState) {
        this.kind = 3;
        this.firstState = firstState;
        this.source = store;
        this.owner = scope;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.extra = context;
        this.handler = extraState;
    }

    public EditorCallback(MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, Context context, MutableState ownerState, MutableState sourceState, MutableState handlerState) {
        this.kind = 1;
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
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "uris");
                // An empty URI list launches nothing. A non-empty list is wrapped in an
                // ImportUrisTask, which is handed with the scope to S4.C_2.v.
                if (!list.isEmpty()) {
                    ImportUrisTask task = new ImportUrisTask((EditorLimits) this.source, list, this.firstState, this.secondState, (ProjectViewModel) this.handler, this.thirdState, (Context) this.extra, this.fourthState, null);
                    S4.C_2.v((CoroutineScope) this.owner, null, null, task, 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MusicTrack track = (MusicTrack) obj;
                Intrinsics.checkNotNullParameter(track, "track");
                // The chosen track is recorded and the third and fourth states are cleared before
                // the track's id and URL are prepared and played.
                this.firstState.setValue("library");
                this.secondState.setValue(track);
                this.thirdState.setValue(null);
                this.fourthState.setValue(null);
                int trackId = track.id;
                // The player is prepared with the track's id, its URL and the flag true, using the
                // context and the three states kept in owner, source and handler.
                HotspotComposables.preparePlayer((Context) this.extra, (MutableState) this.owner, (MutableState) this.source, (MutableState) this.handler, trackId, track.url, true);
                return Unit.INSTANCE;
            }
            case 2: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "next");
                // The incoming text is passed with ttsTextMaxCharacters through R4.j_2.O0. That
                // result, not the raw input, is what gets stored and compared below.
                String updated = R4.j_2.O0(((EditorLimits) this.source).ttsTextMaxCharacters, str);
                this.firstState.setValue(updated);
                // The player is released, and the fourth and extra states are set to null, only
                // when the P0 form of the new text differs from secondState. If the text is equal,
                // all of them are kept.
                if (!Intrinsics.areEqual(R4.j_2.P0(updated).toString(), (String) this.secondState.getValue())) {
                    HotspotComposables.releasePlayer((ExoPlayer) this.owner, (TtsEngine) this.handler, this.thirdState);
                    this.fourthState.setValue(null);
                    ((MutableState) this.extra).setValue(null);
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean granted = (Boolean) obj;
                MutableState pendingState = this.firstState;
                // The pending package is read and cleared before the branch, so a single
                // permission result uses it up whichever way the branch goes.
                OfflinePackage offlinePackage = (OfflinePackage) pendingState.getValue();
                pendingState.setValue(null);
                // The copy runs only when permission was granted and a package was pending. In
                // every other case the permission error text is posted to the second and third
                // states.
                if (granted && offlinePackage != null) {
                    OfflinePackageScreens.copyPackageFile((OfflinePackageStore) this.source, (CoroutineScope) this.owner, U_2.of(this.secondState), U_2.of(this.thirdState), U_2.of(this.fourthState), (Context) this.extra, U_2.of((MutableState) this.handler), offlinePackage);
                } else {
                    OfflinePackageScreens.postErrorMessage(U_2.of(this.secondState), U_2.of(this.thirdState), "未获得存储权限，无法导出。请在系统设置中允许后重试");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
