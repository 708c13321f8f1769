/*
 * Bundles a dozen small UI click handlers into one Action. The constructor's int picks a branch of
 * run(), and owner and target hold whatever that branch casts them to. Each mode therefore expects
 * its own pair of types, and a mismatch only shows up as a ClassCastException when run() fires.
 * Every branch returns Unit.INSTANCE, and the two-action constructor fixes mode 7 to chain its
 * arguments.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import functions.Action;
import functions.ValueChangeAction;
import app.capture.CaptureState;
import app.capture.CaptureUiState;
import app.capture.CaptureViewModel;
import app.capture.LensType;
import app.runtime.DispatchFunction;
import app.offline.GeneratedResult;
import app.offline.InviteOutcome;
import app.offline.MusicCategory;
import app.wechat.WeChatPayload;
import app.webbridge.Page;

public final class ActionCallback2 implements Action {
    public final int mode;
    public final Object owner;
    public final Object target;

    public ActionCallback2(Object owner, int i, Object target) {
        this.mode = i;
        this.owner = owner;
        this.target = target;
    }

    /**
     * The first argument is stored in target and the second in owner, so mode 7 runs them in the
     * order they were passed.
     */
    public ActionCallback2(Action action, Action action2) {
        this.mode = 7;
        this.target = action;
        this.owner = action2;
    }

    @Override
    public final Object run() {
        switch (this.mode) {
            case 0:
                // Mode 0 first steps back through the page's own history. Only when the WebView
                // has no earlier entry does the target action run.
                WebView webView = (WebView) this.owner;
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    ((Action) this.target).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                // Toggling is gated on the state's current value, so while it reads false the
                // click does nothing.
                if ((Boolean) ((State) this.target).getValue()) {
                    ((NarrationPlayer) this.owner).togglePlayback();
                }
                return Unit.INSTANCE;
            case 2:
                ((MutableState) this.target).setValue(((DockSection) this.owner).id);
                return Unit.INSTANCE;
            case 3:
                ((ValueChangeAction) this.owner).invoke(((MusicCategory) this.target).id);
                return Unit.INSTANCE;
            case 4:
                // Mode 4 opens the target string as a URI in whatever activity handles
                // ACTION_VIEW. When no installed app handles it, Android raises
                // ActivityNotFoundException from startActivity.
                Uri parse = Uri.parse((String) this.target);
                ((Context) this.owner).startActivity(new Intent("android.intent.action.VIEW", parse));
                return Unit.INSTANCE;
            case 5:
                ((ValueChangeAction) this.owner).invoke(((CarouselItem) this.target).media.id);
                return Unit.INSTANCE;
            case 6:
                ((ValueChangeAction) this.owner).invoke(((GeneratedResult) ((InviteOutcome) this.target)).targetTaskId);
                return Unit.INSTANCE;
            case 7:
                ((Action) this.target).invoke();
                ((Action) this.owner).invoke();
                return Unit.INSTANCE;
            case 8:
                ((ValueChangeAction) this.owner).invoke((ConfigOption) this.target);
                return Unit.INSTANCE;
            case 9:
                CaptureViewModel captureViewModel = (CaptureViewModel) this.owner;
                LensType lensType = (LensType) this.target;
                CaptureUiState value = (CaptureUiState) captureViewModel.uiState.getValue();
                if (lensType != value.lens && value.phase != CaptureState.Capturing && value.availableLenses.contains(lensType)) {
                    Log.w("CaptureViewModel", "镜头切换链路尚未实现，忽略切到 " + lensType.label() + " 的请求");
                }
                return Unit.INSTANCE;
            case 10:
                MutableState viewModeState = (MutableState) this.target;
                // GRID becomes LIST and any other value becomes GRID, and the new value's enum
                // name is then written under "viewMode". apply() queues the write without
                // blocking. Example: GRID turns into LIST and the stored string is "LIST".
                viewModeState.setValue(((ViewMode) viewModeState.getValue()) == ViewMode.GRID ? ViewMode.LIST : ViewMode.GRID);
                ((SharedPreferences) this.owner).edit().putString("viewMode", ((ViewMode) viewModeState.getValue()).name()).apply();
                return Unit.INSTANCE;
            case 11:
                NarrationPlayer narrationPlayer = (NarrationPlayer) this.owner;
                // Playback is stopped before the follow-up action runs, so that action sees the
                // player already halted.
                narrationPlayer.stop();
                ((Action) this.target).invoke();
                return Unit.INSTANCE;
            default:
                // The default branch first reads the pending share's onFinish and reports a fixed
                // cancel message to it. It then replaces the state with a new share for this page,
                // whose payload carries the page title and URL and whose callback is null. Reading
                // the old callback before setValue is what lets the earlier requester be told its
                // share was dropped.
                MutableState shareState = (MutableState) this.target;
                PendingShare pendingShare = (PendingShare) shareState.getValue();
                DispatchFunction dispatchFunction = pendingShare != null ? pendingShare.onFinish : null;
                if (dispatchFunction != null) {
                    dispatchFunction.invoke("已取消");
                }
                Page page = (Page) this.owner;
                shareState.setValue(new PendingShare(new WeChatPayload(page.title, "", page.url, ""), null));
                return Unit.INSTANCE;
        }
    }
}
