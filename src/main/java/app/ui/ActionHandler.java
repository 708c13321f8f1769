/*
 * Bundles several UI callbacks into one Function1 whose kind field picks the behavior. The
 * behaviors are renaming a scene, starting a music preview, releasing the player before recording
 * a new preparing id, attaching a lifecycle observer inside a disposable effect, answering a
 * pending web-bridge request with a picked URI, and building a WebView wired to the native message
 * bridge. Each constructor fixes kind and stores up to four captured objects in first through
 * fourth. invoke casts those slots back according to kind, so a slot's type only means something
 * together with the kind that filled it. Most kinds return Unit, but the effect kind and the
 * WebView kind return objects.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

import base.Unit;
import kotlin.jvm.internal.Intrinsics;
import effects.DisposeCallback;
import kotlin.jvm.functions.Function1;
import app.runtime.DispatchFunction;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineScope;
import app.music.ui.HotspotComposables;
import app.offline.EditorLimits;
import app.offline.MusicTrack;
import offline.ProjectState;
import offline.ProjectStore;
import app.offline.ProjectViewModel;
import app.offline.Scene;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.internal.ContextScope;
import app.text.StringUtils;
import app.webbridge.BridgeReplier;
import app.webbridge.MessageBridge;
import app.webbridge.Page;

/**
 * Any kind value outside 0 to 4 falls through to the WebView-building branch in invoke.
 */
public final class ActionHandler implements Function1 {
    /**
     * Each constructor sets this, and the general constructor takes it from its last argument.
     */
    public final int kind;
    /**
     * first through fourth are untyped slots whose contents differ per constructor; for example,
     * third is the Context for kind 1 but the ExoPlayer for kind 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 1 stores the context in third and the three states in first, second and fourth, the
     * layout the music-track branch reads back.
     */
    public ActionHandler(Context context, MutableState playerState, MutableState playingIdState, MutableState ttsEngineState) {
        this.kind = 1;
        this.third = context;
        this.first = playerState;
        this.second = playingIdState;
        this.fourth = ttsEngineState;
    }

    /**
     * Kind 2 stores the player and TTS engine in third and fourth, and the playing-id and
     * preparing states in first and second.
     */
    public ActionHandler(ExoPlayer exoPlayer, TtsEngine ttsEngine, MutableState playingIdState, MutableState preparingState) {
        this.kind = 2;
        this.third = exoPlayer;
        this.fourth = ttsEngine;
        this.first = playingIdState;
        this.second = preparingState;
    }

    /**
     * Used for the remaining kinds: the arguments fill first to fourth in order and i becomes
     * kind. Callers must pass the types the chosen branch casts to, or invoke throws
     * ClassCastException.
     */
    public ActionHandler(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Kind 0 stores the scene list state in first, the editing-scene state in second, and the
     * edited scene and limits in third and fourth.
     */
    public ActionHandler(MutableState scenesState, Scene scene, EditorLimits limits, MutableState editingSceneState) {
        this.kind = 0;
        this.first = scenesState;
        this.third = scene;
        this.fourth = limits;
        this.second = editingSceneState;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                String value = (String) input;
                Intrinsics.checkNotNullParameter(value, "value");
                MutableState scenesState = (MutableState) this.first;
                List<Scene> scenes = (List<Scene>) scenesState.getValue();
                // Builds a new list instead of mutating the old one, so setValue replaces the
                // state value. Capacity starts at the old list size, or 10 when the size is
                // unknown.
                ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(scenes, 10));
                Scene scene = (Scene) this.third;
                EditorLimits limits = (EditorLimits) this.fourth;
                for (Scene item : scenes) {
                    Scene copied = item;
                    // Matching is by panoId, so every scene sharing the edited scene's panoId gets
                    // the new name. Other scenes are added unchanged, in their original order.
                    if (Intrinsics.areEqual(copied.panoId, scene.panoId)) {
                        // The typed value passes through StringUtils.truncate with
                        // limits.sceneNameMaxCharacters before it becomes the scene's name.
                        String limited = StringUtils.truncate(limits.sceneNameMaxCharacters, value);
                        copied = Scene.copy(copied, 0, null, limited, null, null, null, null, 1015);
                    }
                    updated.add(copied);
                }
                scenesState.setValue(updated);
                MutableState editingSceneState = (MutableState) this.second;
                // Cleared only after the new list is stored, so the edit state resets once the
                // rename has been applied.
                editingSceneState.setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                MusicTrack musicTrack = (MusicTrack) input;
                Intrinsics.checkNotNullParameter(musicTrack, "track");
                Context context = (Context) this.third;
                MutableState playerState = (MutableState) this.first;
                MutableState playingIdState = (MutableState) this.second;
                MutableState ttsEngineState = (MutableState) this.fourth;
                String musicUrl = musicTrack.url;
                // The track's id and url, the false flag and all three states go to
                // HotspotComposables.preparePlayer, so player setup happens there.
                HotspotComposables.preparePlayer(context, playerState, playingIdState, ttsEngineState, musicTrack.id, musicUrl, false);
                return Unit.INSTANCE;
            }
            case 2: {
                String value = (String) input;
                Intrinsics.checkNotNullParameter(value, "it");
                ExoPlayer exoPlayer = (ExoPlayer) this.third;
                TtsEngine ttsEngine = (TtsEngine) this.fourth;
                MutableState playingIdState = (MutableState) this.first;
                MutableState preparingState = (MutableState) this.second;
                HotspotComposables.releasePlayer(exoPlayer, ttsEngine, playingIdState);
                // Set only after releasePlayer has been given the previous player, engine and
                // playing-id state.
                preparingState.setValue(value);
                return Unit.INSTANCE;
            }
            case 3: {
                // Runs as a DisposableEffect body; the scope argument is only checked for null.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) input, "$this$DisposableEffect");
                ContextScope scope = (ContextScope) this.second;
                ProjectStore store = (ProjectStore) this.third;
                ProjectState state = (ProjectState) this.fourth;
                // Each effect run builds a new observer from the coroutine scope, store and
                // project state held in second to fourth.
                LifecycleSyncObserver observer = new LifecycleSyncObserver(scope, store, state);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                lifecycleOwner.getLifecycle().addObserver(observer);
                // The returned DisposeCallback carries the owner and the observer and becomes the
                // effect's disposal result.
                return new DisposeCallback(lifecycleOwner, 12, observer);
            }
            case 4: {
                Uri uri = (Uri) input;
                BridgeReplier bridgeReplier = (BridgeReplier) this.first;
                String messageId = bridgeReplier.channel;
                // The pending id is read and cleared before any reply, so each id is answered at
                // most once; a later result finds null and does nothing.
                bridgeReplier.channel = null;
                if (messageId != null) {
                    // A null URI means the picker returned nothing, and the request is answered
                    // with the error code cancelled.
                    if (uri == null) {
                        bridgeReplier.sendError(messageId, "cancelled", "已取消");
                    } else {
                        // The scope in second and a lambda running ImportUriTask go to S4.C_2.v.
                        // The task receives the replier and the id, because this branch sends no
                        // success reply itself.
                        S4.C_2.v((CoroutineScope) this.second, null, null, (scope, continuation) -> ImportUriTaskKt.ImportUriTask((Context) this.third, (ProjectViewModel) this.fourth, bridgeReplier, messageId, uri, (kotlin.coroutines.Continuation) continuation), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Context viewContext = (Context) input;
                Intrinsics.checkNotNullParameter(viewContext, "viewContext");
                WebView webView = new WebView(viewContext);
                webView.setBackgroundColor(-16777216);
                BridgeReplier bridgeReplier = (BridgeReplier) this.first;
                String script = (String) this.second;
                Intrinsics.checkNotNullParameter(script, "script");
                // The replier is pointed at this new WebView before the page loads.
                bridgeReplier.webView = webView;
                WebSettings settings = webView.getSettings();
                // JavaScript and DOM storage are enabled for the page and the bridge script, while
                // media playback still requires a user gesture.
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setMediaPlaybackRequiresUserGesture(true);
                DispatchFunction messageHandler = new DispatchFunction(webView, 2, bridgeReplier);
                // Page scripts reach native code through the object named PanoramaAppNative, whose
                // messages go to a DispatchFunction built from this WebView and the replier.
                webView.addJavascriptInterface(new MessageBridge(messageHandler), "PanoramaAppNative");
                // The script is evaluated right away, before loadUrl, and the same script is also
                // handed to the BannerWebClient set next.
                webView.evaluateJavascript(script, null);
                CallbackPair callbackPair = (CallbackPair) this.fourth;
                webView.setWebViewClient(new BannerWebClient(bridgeReplier, script, callbackPair, 1));
                // Loading starts last, after the settings, bridge and client are in place.
                webView.loadUrl(((Page) this.third).url);
                return webView;
            }
        }
    }
}
