/*
 * Packs a kind number and up to three captured objects into one deferred callback; invoke()
 * switches on the kind to run one UI action, such as adding a page, removing a listener, updating
 * an icon config, reordering or deleting groups, asking for camera permission, tracking and
 * copying project links, or logging out. The expected type of first, second and third differs per
 * kind, so constructor arguments must match the chosen case or the casts throw ClassCastException.
 * Kinds 0 to 13 have their own branches, and any other value runs the logout branch. a() just
 * forwards to invoke().
 */
package app.webbridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import coroutines.BuildersKt;

import flow.MutableStateFlow;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import androidx.activity.result.ActivityResultLauncher;

import app.collections.Intrinsics;

import app.offline.MarkerEffect;
import app.offline.DeleteProjectTask;
import app.offline.MarkerShape;
import app.offline.ArrowStyle;
import app.offline.NativeGroup;
import app.offline.NativeIconConfig;
import app.offline.NativeProject;
import app.offline.Scene;
import app.offline.ProjectViewModel;

import app.telemetry.Telemetry;
import app.telemetry.TelemetryClient;

import app.ui.EditorSheet;
import app.ui.PanoramaScreens;
import app.ui.ShareService;

import app.util.UiHelpers;

import conversion.ListConversions;

import app.capture.CaptureViewModel;

import registry.ListenerRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import base.Unit;

import containers.CollectionSizes;
import containers.CollectionsKt;
import containers.IterablesKt;
import containers.MapsKt;
import containers.NoParams;

public final class DeferredAction implements I4.a {
    /**
     * Picks the branch in invoke() and is fixed at construction.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction(Object obj, Object obj2, Object obj3, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Shared position counter for the renumbering loops of kinds 5 and 6; a single call runs
        // at most one of them, so starting at 0 is enough.
        int i = 0;
        switch (this.kind) {
            case 0: {
                // Kind 0 appends a new Page, built from the url in second and the non-null title
                // in third, to the end of PageStore.pages; the ShareService in first is only
                // dereferenced, so a null one throws before the list changes.
                String title = (String) this.third;
                Intrinsics.checkNotNull(title);
                ((ShareService) this.first).getClass();
                String url = (String) this.second;
                Intrinsics.checkNotNullParameter(url, "url");
                MutableStateFlow mutableStateFlow = PageStore.pages;
                mutableStateFlow.updateState(null, CollectionsKt.plus((Collection) mutableStateFlow.getValue(), new Page(url, title)));
                return Unit.INSTANCE;
            }
            case 1: {
                ListenerRegistry registry = (ListenerRegistry) this.first;
                String key = (String) this.second;
                Object listener = this.third;
                // Kind 1 removes one listener for the key under the registry lock; a key with no
                // set is left alone, and a set emptied by this removal is dropped from the map so
                // no empty entries remain.
                synchronized (registry.lock) {
                    Set set = (Set) ((HashMap) registry.listeners).get(key);
                    if (set != null) {
                        set.remove(listener);
                    }
                    Set set1 = (Set) ((HashMap) registry.listeners).get(key);
                    if (set1 != null && set1.isEmpty()) {
                        ((HashMap) registry.listeners).remove(key);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Kinds 2, 3 and 4 each copy the icon config in second with the key of the chosen
                // shape, arrow style or effect, and hand the copy to the callback in first.
                String value = ((MarkerShape) this.third).key;
                NativeIconConfig config = NativeIconConfig.copy((NativeIconConfig) this.second, value, null, null, null, null, 30);
                ((Function1) this.first).invoke(config);
                return Unit.INSTANCE;
            }
            case 3: {
                String value = ((ArrowStyle) this.third).key;
                NativeIconConfig config = NativeIconConfig.copy((NativeIconConfig) this.second, value, null, null, null, null, 30);
                ((Function1) this.first).invoke(config);
                return Unit.INSTANCE;
            }
            case 4: {
                // Picking an effect also passes TRUE into the copy alongside the effect key.
                Boolean custom = Boolean.TRUE;
                String value = ((MarkerEffect) this.third).key;
                NativeIconConfig config = NativeIconConfig.copy((NativeIconConfig) this.second, null, null, null, custom, value, 7);
                ((Function1) this.first).invoke(config);
                return Unit.INSTANCE;
            }
            case 5: {
                // Kind 5 hands the callback the result of ListConversions.convert on the list in
                // second, plus the groups from third renumbered by their list order, so groups [A,
                // B, C] get positions 0, 1, 2.
                ArrayList list = ListConversions.convert((List) ((MutableState) this.second).getValue());
                Iterable groups = (List) ((MutableState) this.third).getValue();
                ArrayList reordered = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(groups));
                for (Object group : groups) {
                    int next = i + 1;
                    // i turns negative only when the int counter overflows past Integer.MAX_VALUE
                    // items; that case throws instead of writing a negative position.
                    if (i < 0) {
                        IterablesKt.throwIndexOverflow();
                        throw null;
                    }
                    reordered.add(NativeGroup.withPosition((NativeGroup) group, i));
                    i = next;
                }
                ((Function2) this.first).invoke(list, reordered);
                return Unit.INSTANCE;
            }
            case 6: {
                // Kind 6 deletes the group in second, renumbers the rest and then rewrites the
                // scenes that pointed at it. Every group whose id matches is removed, so
                // duplicates go too; groups A0, B1, C2 minus B become A0, C1.
                MutableState groupsState = (MutableState) this.first;
                Iterable groups = (List) groupsState.getValue();
                ArrayList remaining = new ArrayList<>();
                Iterator iterator = groups.iterator();
                String groupId;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    groupId = ((NativeGroup) this.second).id;
                    if (!hasNext) {
                        break;
                    }
                    Object group = iterator.next();
                    if (!Intrinsics.areEqual(((NativeGroup) group).id, groupId)) {
                        remaining.add(group);
                    }
                }
                ArrayList reordered = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(remaining));
                for (Object group : remaining) {
                    int next = i + 1;
                    if (i < 0) {
                        IterablesKt.throwIndexOverflow();
                        throw null;
                    }
                    reordered.add(NativeGroup.withPosition((NativeGroup) group, i));
                    i = next;
                }
                groupsState.setValue(reordered);
                MutableState panoramasState = (MutableState) this.third;
                Iterable panoramas = (List) panoramasState.getValue();
                ArrayList updated = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(panoramas));
                // Only scenes whose groupId equals the deleted id are replaced by a Scene.copy;
                // all others are kept as the same objects in the same order.
                for (Scene panorama : (Iterable<Scene>) panoramas) {
                    if (Intrinsics.areEqual(panorama.groupId, groupId)) {
                        panorama = Scene.copy(panorama, 0, null, null, null, null, null, null, 1019);
                    }
                    updated.add(panorama);
                }
                panoramasState.setValue(updated);
                return Unit.INSTANCE;
            }
            case 7:
                // Kind 7 treats a status of 0 as granted and sets the state in third to true at
                // once; any other status asks the launcher in second to request the camera
                // permission instead.
                if (UiHelpers.getPermissionStatus((Context) this.first, "android.permission.CAMERA") == 0) {
                    Boolean granted = Boolean.TRUE;
                    ((MutableState) this.third).setValue(granted);
                } else {
                    ((ActivityResultLauncher) this.second).launch("android.permission.CAMERA");
                }
                return Unit.INSTANCE;
            case 8:
                PanoramaScreens.onCaptureClick((CaptureViewModel) this.first, (I4.a) this.second, (u0.U_2) this.third);
                return Unit.INSTANCE;
            // Kind 9 dismisses the editor sheet, records a preview click tagged with the current
            // project's id and the editor entry point, then sets the flag in third; the project
            // state must hold a non-null project or reading its id throws.
            case 9: {
                ((EditorSheet) this.first).dismiss();
                Pair[] pairs = new Pair[2];
                String projectId = ((NativeProject) ((MutableState) this.second).getValue()).projectId;
                pairs[0] = new Pair("project_id", projectId);
                pairs[1] = new Pair("entry", "editor");
                Telemetry.INSTANCE.track("project_preview_click", MapsKt.mapOf(pairs));
                ((MutableState) this.third).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 10: {
                // Kind 10 passes the scene's panoId to the callback, then sets the flag in third
                // to false.
                Scene panorama = (Scene) this.second;
                ((Function1) this.first).invoke(panorama.panoId);
                ((MutableState) this.third).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11: {
                ProjectViewModel projectViewModel = (ProjectViewModel) this.first;
                NativeProject project = (NativeProject) this.second;
                // Kind 11 starts the delete as a coroutine in the view model's scope and clears
                // third right away, without waiting for the delete to finish.
                BuildersKt.launch(ViewModelKt.getViewModelScope(projectViewModel), null, null, new DeleteProjectTask(projectViewModel, project, null), 3);
                ((MutableState) this.third).setValue(null);
                return Unit.INSTANCE;
            }
            case 12: {
                ((MutableState) this.third).setValue(null);
                // Kind 12 clears third first and tracks the click whether or not a link exists;
                // the clipboard is written only when the share URL is non-null and the clipboard
                // service is available, with the project name as the clip label.
                NativeProject project = (NativeProject) this.first;
                String projectId = project.projectId;
                Telemetry.INSTANCE.track("copy_link_click", MapsKt.singletonMapOf(new Pair("project_id", projectId)));
                String link = project.getShareUrl();
                if (link != null) {
                    ClipboardManager clipboardManager = ((Context) this.second).getSystemService(ClipboardManager.class);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText(project.name, link));
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 13 clears the state in second and stores the project from first in third.
            case 13:
                ((MutableState) this.second).setValue(null);
                ((MutableState) this.third).setValue((NativeProject) this.first);
                return Unit.INSTANCE;
            default:
                // Reached by every kind outside 0 to 13: sets the flag in third to false, tracks
                // the logout click, flushes the telemetry client if one exists, then logs out
                // through the view model and runs the callback in second last.
                ProjectViewModel projectViewModel = (ProjectViewModel) this.first;
                Function0 function03 = (Function0) this.second;
                MutableState mutableState = (MutableState) this.third;
                mutableState.setValue(Boolean.FALSE);
                Telemetry.INSTANCE.track("logout_click", NoParams.INSTANCE);
                TelemetryClient telemetryClient = Telemetry.instance;
                if (telemetryClient != null) {
                    telemetryClient.flush();
                }
                projectViewModel.logout();
                function03.invoke();
                return Unit.INSTANCE;
        }
    }
}
