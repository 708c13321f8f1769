package app.ui;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

import base.Unit;
import collections.Intrinsics;
import coroutines.Builders;
import effects.ObserverRemover;
import functions.Function1;
import handlers.WebMessageHandler;
import iterables.CollectionSizes;
import app.music.ui.HotspotComposables;
import app.offline.EditorLimits;
import app.offline.MusicTrack;
import offline.ProjectState;
import offline.ProjectStore;
import app.offline.ProjectViewModel;
import app.offline.Scene;
import runtime.DisposableEffectScope;
import runtime.MutableState;
import scopes.ContextScope;
import strings.StringUtils;
import app.webbridge.BridgeReplier;
import app.webbridge.MessageBridge;
import app.webbridge.Page;

/**
 * One Function1 class serves several callbacks. kind selects the branch in invoke, and what each
 * field holds depends on kind, so the constructors and the casts below must agree.
 */
public final class ActionHandler implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Used for kinds 3, 4 and the default branch. Callers must pass objects in the exact slot
     * order that branch casts, or invoke fails with ClassCastException.
     */
    public ActionHandler(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            // Registers a lifecycle observer and returns an ObserverRemover built from the same
            // owner and observer. The effect scope keeps that as its dispose action.
            default: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) input, "$this$DisposableEffect");
                ContextScope scope = (ContextScope) this.second;
                ProjectStore store = (ProjectStore) this.third;
                ProjectState state = (ProjectState) this.fourth;
                LifecycleSyncObserver observer = new LifecycleSyncObserver(scope, store, state);
                androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) this.first;
                lifecycleOwner.c().a(observer);
                return new ObserverRemover(lifecycleOwner, 12, observer);
            }
        }
    }
}
