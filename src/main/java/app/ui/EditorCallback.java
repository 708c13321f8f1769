package app.ui;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import u0.MutableState;
import I4.Function1;
import app.offline.EditorLimits;
import app.offline.ProjectViewModel;
import app.offline.ExportStore;
import app.offline.MusicTrack;
import app.offline.OfflinePackage;
import J4.Intrinsics;
import v4.Unit;

/**
 * A single class runs four callbacks, chosen by kind. Each constructor puts its arguments into
 * different fields, so the field names do not describe their contents, and the casts in invoke
 * only hold for the constructor that set that kind.
 */
public final class EditorCallback implements Function1 {
    // Selects which of the callbacks below this instance runs.
    public final int kind;
    public final Object owner;
    public final Object source;
    public final MutableState firstState;
    public final MutableState secondState;
    public final Object handler;
    public final MutableState thirdState;
    public final Object extra;
    public final MutableState fourthState;

    public EditorCallback(X4.c_2 scope, EditorLimits limits, MutableState firstState, MutableState secondState, ProjectViewModel viewModel, MutableState thirdState, Context context, MutableState fourthState) {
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

    public EditorCallback(MutableState firstState, ExportStore store, X4.c_2 scope, MutableState secondState, MutableState thirdState, MutableState fourthState, Context context, MutableState extraState) {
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

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "uris");
                // An empty URI list does nothing. No task is created.
                if (!list.isEmpty()) {
                    ImportUrisTask task = new ImportUrisTask((EditorLimits) this.source, list, this.firstState, this.secondState, (ProjectViewModel) this.handler, this.thirdState, (Context) this.extra, this.fourthState, null);
                    S4.C_2.v((X4.c_2) this.owner, null, null, task, 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                // A null argument throws on unboxing.
                boolean granted = (Boolean) obj;
                MutableState pendingState = this.firstState;
                OfflinePackage offlinePackage = (OfflinePackage) pendingState.getValue();
                // The pending package is cleared before branching, so each result uses it at most
                // once. A later result finds null and shows the error.
                pendingState.setValue(null);
                if (granted && offlinePackage != null) {
                    ExportActions.export((ExportStore) this.source, (X4.c_2) this.owner, this.secondState, this.thirdState, this.fourthState, (Context) this.extra, (MutableState) this.handler, offlinePackage);
                } else {
                    // This fixed message is shown when permission is denied or no package was
                    // pending.
                    ExportActions.showError(this.secondState, this.thirdState, "未获得存储权限，无法导出。请在系统设置中允许后重试");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
