/*
 * Routes one callback through three behaviours chosen by kind. The narration case rebuilds the
 * scene list, putting the saved narration on the scene whose panoId matches keyState, and passes
 * that list to Closeables.save. The background-music case passes the saved music to the same save
 * call. The list case registers a single lazy interval that renders every project with
 * ProjectListItem. Each constructor stores its holders in its own field order, so the same field
 * can hold different state from one kind to another.
 */
package app.ui;

import android.content.Context;

import app.offline.NativeBackgroundMusic;
import app.offline.NativeInitialView;
import app.offline.NativeNarration;
import app.offline.ProjectViewModel;
import app.offline.ProjectsUiState;
import app.offline.Scene;
import base.Unit;
import collections.CollectionSizes;
import composable.ComposableLambda;
import coroutine.CoroutineScope;
import functions.ValueChangeAction;
import intrinsics.Intrinsics;
import itemkeys.ItemsProvider;
import lazy.LazyInterval;
import lazy.LazyItemsScope;
import app.util.UiHelpers;
import persist.Closeables;
import app.camera.CaptureRequestUtilsKt;
import runtime.MutableStateHolder;
import runtime.ReadableState;

import java.util.ArrayList;
import java.util.List;

/**
 * One callback type whose behaviour is chosen by kind. Kind 0 saves narration, 1 saves background
 * music (2, the camera's initial view, is InitialViewAction), and any other kind fills the project list. Field roles
 * depend on the constructor: extra is a Context for the list case and a state holder otherwise.
 */
public final class SceneJumpActions implements ValueChangeAction {
    /**
     * Fixed per instance: 3 from the Context constructor, 1 from the second constructor, and
     * whatever the caller passes to the third.
     */
    public final int kind;
    public final MutableStateHolder listState;
    public final CoroutineScope scope;
    public final ProjectViewModel viewModel;
    public final Object extra;
    public final MutableStateHolder keyState;
    public final MutableStateHolder flagState;
    public final MutableStateHolder targetState;
    public final MutableStateHolder draftState;
    /**
     * Only the first constructor can store a read-only state here; the save cases cast it back to
     * a mutable holder, and the other two constructors always supply one.
     */
    public final ReadableState trailingState;

    /**
     * Builds the project-list callback; kind 3 falls to the default branch of invoke.
     */
    public SceneJumpActions(MutableStateHolder listState, CoroutineScope scope, ProjectViewModel viewModel, Context context, MutableStateHolder keyState, MutableStateHolder flagState, MutableStateHolder targetState, MutableStateHolder draftState, ReadableState trailingState) {
        this.kind = 3;
        this.listState = listState;
        this.scope = scope;
        this.viewModel = viewModel;
        this.extra = context;
        this.keyState = keyState;
        this.flagState = flagState;
        this.targetState = targetState;
        this.draftState = draftState;
        this.trailingState = trailingState;
    }

    public SceneJumpActions(MutableStateHolder listState, CoroutineScope scope, ProjectViewModel viewModel, MutableStateHolder keyState, MutableStateHolder flagState, MutableStateHolder targetState, MutableStateHolder draftState, MutableStateHolder extraState, MutableStateHolder trailingState) {
        this.kind = 1;
        this.listState = listState;
        this.scope = scope;
        this.viewModel = viewModel;
        this.keyState = keyState;
        this.flagState = flagState;
        this.targetState = targetState;
        this.draftState = draftState;
        this.extra = extraState;
        this.trailingState = trailingState;
    }

    /**
     * Takes the same fields as the second constructor, but keyState and flagState come before
     * scope, and the caller supplies kind.
     */
    public SceneJumpActions(MutableStateHolder listState, MutableStateHolder keyState, MutableStateHolder flagState, CoroutineScope scope, ProjectViewModel viewModel, MutableStateHolder targetState, MutableStateHolder draftState, MutableStateHolder extraState, MutableStateHolder trailingState, int kind) {
        this.kind = kind;
        this.listState = listState;
        this.keyState = keyState;
        this.flagState = flagState;
        this.scope = scope;
        this.viewModel = viewModel;
        this.targetState = targetState;
        this.draftState = draftState;
        this.extra = extraState;
        this.trailingState = trailingState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                NativeNarration nativeNarration = (NativeNarration) obj;
                Intrinsics.checkNotNullParameter(nativeNarration, "saved");
                MutableStateHolder listState = this.listState;
                Iterable iterable = (List) listState.getValue();
                MutableStateHolder keyState = this.keyState;
                String str = (String) keyState.getValue();
                // The new list is presized from the old one. Every scene whose panoId equals the
                // key is replaced by a copy carrying the new narration, and all other scenes pass
                // through in order, so size and order are kept. With no match, the new list holds
                // the same scenes.
                ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable));
                for (Scene scene : (Iterable<Scene>) iterable) {
                    if (Intrinsics.areEqual(scene.panoId, str)) {
                        scene = Scene.copy$default(scene, 0, null, null, null, null, null, nativeNarration, 511);
                    }
                    arrayList.add(scene);
                }
                FlagResetAction resetAction = new FlagResetAction(this.flagState, 11);
                // The rebuilt list is passed together with the original listState holder, so save
                // receives both the old holder and the new content.
                Closeables.save(this.scope, this.viewModel, this.targetState, listState, this.draftState, (MutableStateHolder) this.extra, keyState, (MutableStateHolder) this.trailingState, arrayList, null, null, null, null, null, resetAction, 15872);
                return Unit.INSTANCE;
            }
            case 1: {
                NativeBackgroundMusic nativeBackgroundMusic = (NativeBackgroundMusic) obj;
                Intrinsics.checkNotNullParameter(nativeBackgroundMusic, "saved");
                // Here listState, not flagState, is wrapped as the reset callback, and the holders
                // sit in different argument positions than in the narration case. Field meanings
                // therefore differ between the two kinds.
                FlagResetAction resetAction = new FlagResetAction(this.listState, 14);
                Closeables.save(this.scope, this.viewModel, this.keyState, this.flagState, this.targetState, this.draftState, (MutableStateHolder) this.extra, (MutableStateHolder) this.trailingState, null, null, null, null, null, nativeBackgroundMusic, resetAction, 7936);
                return Unit.INSTANCE;
            }
            default: {
                LazyItemsScope itemsScope = (LazyItemsScope) obj;
                Intrinsics.checkNotNullParameter(itemsScope, "$this$LazyColumn");
                // In this kind listState holds a ProjectsUiState rather than a list. Its projects
                // are read once per call, so the interval reflects the list as it stood at that
                // moment.
                List projects = ((ProjectsUiState) this.listState.getValue()).projects;
                ValueMapper valueMapper = new ValueMapper(10);
                int size = projects.size();
                ItemsProvider itemsProvider = new ItemsProvider(valueMapper, 15, projects);
                ListGetLambda listGetLambda = new ListGetLambda(3, projects);
                Context context = (Context) this.extra;
                ProjectListItem projectListItem = new ProjectListItem(projects, this.scope, this.viewModel, context, this.keyState, this.flagState, this.targetState, this.draftState, this.trailingState);
                ComposableLambda content = new ComposableLambda(-632812321, projectListItem, true);
                LazyInterval interval = new LazyInterval(itemsProvider, listGetLambda, content);
                // A single interval spans all projects, since the size given equals the list
                // length. Each item is drawn by the ProjectListItem content wrapped in a
                // composable lambda.
                itemsScope.intervals.add(size, interval);
                return Unit.INSTANCE;
            }
        }
    }
}
