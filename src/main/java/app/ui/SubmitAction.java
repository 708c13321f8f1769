package app.ui;

import app.telemetry.Telemetry;
import app.offline.NativeProject;
import app.offline.OfflinePackageStore;
import app.offline.PanoramaApi;

/**
 * One handler for three flows, chosen by kind, which only the constructor used sets (kind 0, the
 * music editor's save, is MusicSubmitAction; kind 1, the lead form's, LeadSubmitAction). Fields are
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
        int i = this.kind;
        u0.U_2 kindValue = this.kindState;
        u0.U_2 receiverState = this.submitting;
        kotlin.Unit unit = v4.o_2.a;
        Object nameValue = this.nameState;
        Object stateValue = this.urlState;
        Object thisObj = this.owner;
        switch (i) {
            default:
                // The click is tracked on every call, but a download starts only while resultFlag
                // is false. The flag is set to true first, so later calls do not launch another.
                // resultFlag must hold a non-null Boolean.
                receiverState.setValue(null);
                Telemetry.track("offline_pkg_download_click", w4.x.F0(new kotlin.Pair("project_id", ((NativeProject) thisObj).projectId)));
                if (!((Boolean) this.resultFlag.getValue()).booleanValue()) {
                    this.resultFlag.setValue(Boolean.TRUE);
                    S4.C_2.v((kotlinx.coroutines.CoroutineScope) nameValue, null, null, new CreateSessionId((OfflinePackageStore) stateValue, (NativeProject) thisObj, this.kindState, this.phoneNumber, this.isPrivate, this.priority, this.resultFlag, null), 3);
                }
                return unit;
        }
    }
}
