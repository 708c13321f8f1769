/*
 * Acts as a one-argument callback with three untyped slots, which invoke casts to whatever the
 * variant needs. Variants 0, 2 and 7 run inside DisposableEffect: they register a lifecycle or
 * player listener and return the object that later receives that same listener. The other variants
 * react to typed text, a tab, a profile or a tap by writing MutableState values and calling the
 * stored callbacks.
 */
package app.ui;

import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import geometry.Offsets;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.NoWhenBranchMatchedException;
import effects.DisposeCallback;
import app.music.ui.HotspotComposables;
import app.offline.EditorLimits;
import app.offline.NativeGroup;
import app.offline.NativeIconConfig;
import app.offline.OfflinePackageStore;
import app.offline.OfflineUtils;
import app.offline.ProjectViewModel;
import app.offline.UserProfile;
import app.panorama.PanoramaUtils;
import app.player.PlayerDisposable;
import app.sync.ProjectSyncObserver;
import app.web.WebViewObserver;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public final class ComposeEffectHandler implements Function1 {
    /**
     * Picks both the branch and how first, second and third are read. The same slot holds
     * unrelated types across variants.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeEffectHandler(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                WebView webView = (WebView) this.second;
                WebViewObserver webViewObserver = new WebViewObserver(1, webView);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                lifecycleOwner.getLifecycle().addObserver(webViewObserver);
                // The disposer gets the very observer registered above, plus the owner and the
                // ActionHolder from third.
                return new WebViewDisposer((ActionHolder) this.third, lifecycleOwner, webViewObserver, webView);
            case 1:
                String next = (String) obj;
                Intrinsics.checkNotNullParameter(next, "next");
                String string = R4.j_2.P0(next).toString();
                if (!R4.q_2.r0(string, "#", false)) {
                    string = "#".concat(string);
                }
                // The uppercased text goes into third on every call, even when it fails the
                // pattern check below.
                String upperCase = R4.j_2.O0(7, string).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                ((MutableState) this.third).setValue(upperCase);
                // Only a full match of # followed by six uppercase hex digits, such as #1A2B3C,
                // reaches the config copy and the callback in first. Input like #1A2B stops after
                // the state write.
                if (Pattern.compile("#[0-9A-F]{6}").matcher(upperCase).matches()) {
                    NativeIconConfig nativeIconConfig = NativeIconConfig.copy((NativeIconConfig) this.second, null, upperCase, null, null, null, 29);
                    ((Function1) this.first).invoke(nativeIconConfig);
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                MutableState playingState = (MutableState) this.second;
                StateCallback listener = new StateCallback(1, playingState);
                ExoPlayer player = (ExoPlayer) this.first;
                ((m2.D_2) player).l.a(listener);
                TtsEngine ttsEngine = (TtsEngine) this.third;
                return new PlayerDisposable(player, listener, ttsEngine, 1);
            case 3:
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "value");
                String name = R4.j_2.P0(value).toString();
                // A group is added only when the processed name is non-empty and the list has
                // fewer than groupMaxCount entries. With a limit of 5 and five groups, nothing is
                // added. A new group's position is the current size, so with 3 groups it gets 3.
                // Either way, third ends up false.
                if (name.length() > 0 && ((List) ((MutableState) this.second).getValue()).size() < ((EditorLimits) this.first).groupMaxCount) {
                    ((MutableState) this.second).setValue(w4.l_2.H0((List) ((MutableState) this.second).getValue(), new NativeGroup(OfflineUtils.generateId("group"), ((List) ((MutableState) this.second).getValue()).size(), R4.j_2.O0(((EditorLimits) this.first).groupNameMaxCharacters, name))));
                }
                ((MutableState) this.third).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                // The player in first and second is released before the selection changes, on
                // every toggle, whether id is being added or removed.
                HotspotComposables.releasePlayer((MutableState) this.first, (MutableState) this.second);
                MutableState selectedIds = (MutableState) this.third;
                selectedIds.setValue(((Set) selectedIds.getValue()).contains(id) ? w4.y_2.e0((Set) selectedIds.getValue(), id) : w4.y_2.h0((Set) selectedIds.getValue(), id));
                return Unit.INSTANCE;
            case 5:
                ShowcaseTab target = (ShowcaseTab) obj;
                Intrinsics.checkNotNullParameter(target, "target");
                ((MutableState) this.first).setValue(target);
                int iOrdinal = target.ordinal();
                // Ordinal 0 bumps the counter in second and ordinal 1 the counter in third, each
                // by calling k with j() + 1. Any other ordinal throws
                // NoWhenBranchMatchedException, although target has already been written to first.
                if (iOrdinal == 0) {
                    u0.Y_2 countdownState = (u0.Y_2) this.second;
                    countdownState.k(countdownState.j() + 1);
                } else {
                    if (iOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    u0.Y_2 countdownState2 = (u0.Y_2) this.third;
                    countdownState2.k(countdownState2.j() + 1);
                }
                return Unit.INSTANCE;
            case 6:
                u0.X_2 scaleState = (u0.X_2) this.first;
                MutableState offsetState = (MutableState) this.second;
                // The 1.05 threshold splits the toggle. A j() of 3.0 leads to k(1.0) and a zero
                // offset. A j() of 1.0, or anything up to 1.05, leads to k(2.5) and an offset
                // scaled from third and the current packed offset.
                if (scaleState.j() > 1.05f) {
                    scaleState.k(1.0f);
                    offsetState.setValue(Offsets.box(0L));
                } else {
                    scaleState.k(2.5f);
                    long currentOffset = Offsets.packed(offsetState.getValue());
                    offsetState.setValue(Offsets.box(PanoramaUtils.scaledOffset((MutableState) this.third, currentOffset, 2.5f)));
                }
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.second;
                OfflinePackageStore offlinePackageStore = (OfflinePackageStore) this.third;
                ProjectSyncObserver projectSyncObserver = new ProjectSyncObserver(coroutineScope, 1, offlinePackageStore);
                LifecycleOwner lifecycleOwner2 = (LifecycleOwner) this.first;
                lifecycleOwner2.getLifecycle().addObserver(projectSyncObserver);
                // The callback receives the owner and the observer registered just above.
                return new DisposeCallback(lifecycleOwner2, 11, projectSyncObserver);
            case 8:
                // Clears second, then stores the pair of first and the entered name in third.
                String name2 = (String) obj;
                Intrinsics.checkNotNullParameter(name2, "name");
                ((MutableState) this.second).setValue(null);
                ((MutableState) this.third).setValue(new Pair(this.first, name2));
                return Unit.INSTANCE;
            case 9:
                String name3 = (String) obj;
                Intrinsics.checkNotNullParameter(name3, "name");
                String name4 = R4.j_2.P0(name3).toString();
                // An empty processed name or an empty list in first skips everything, and third is
                // left unchanged. Otherwise third turns false before second receives the list and
                // the name.
                if (name4.length() > 0) {
                    ArrayList arrayList = (ArrayList) this.first;
                    if (!arrayList.isEmpty()) {
                        ((MutableState) this.third).setValue(Boolean.FALSE);
                        ((Function2) this.second).invoke(arrayList, name4);
                    }
                }
                return Unit.INSTANCE;
            default:
                // The profile is stored in second before updateProfile gets its nickname and
                // avatarUrl. third is set to false last.
                UserProfile updated = (UserProfile) obj;
                Intrinsics.checkNotNullParameter(updated, "updated");
                ((MutableState) this.second).setValue(updated);
                ((ProjectViewModel) this.first).updateProfile(updated.nickname, updated.avatarUrl);
                ((MutableState) this.third).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
