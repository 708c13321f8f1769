/*
 * Runs one of three editor actions from a callback without arguments, chosen by mode; a() simply
 * delegates to invoke(). The nine fields are shared slots whose meaning depends on the mode, and
 * the second constructor fills them in a different order. Every branch reads the captured states
 * at call time, so an action uses whatever the form holds when it fires.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.offline.EditorLimits;
import app.offline.NativeAuthor;
import app.offline.NativeIconConfig;
import app.offline.NativeProject;
import app.offline.OfflinePackage;
import app.offline.OfflinePackageStore;
import app.offline.Scene;
import app.offline.SceneJumpTarget;
import app.offline.SceneJumpItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.Set;

// Shared body of three callbacks, picked by mode:
// 0 saves the project info, 1 confirms a scene jump target, 2 starts an offline package job.
public final class SceneActionLambda implements I4.a {

    public final int mode;
    public final Object saveInfo;
    public final Object onSceneSelected;
    public final Object existingJump;
    public final MutableState targetSceneState;
    public final MutableState targetHeadingState;
    public final MutableState targetPitchState;
    public final MutableState targetFovState;
    public final MutableState iconState;

    /**
     * Used for modes 0 and 1, with the mode given by the caller. In mode 0, saveInfo is a
     * Function3 save callback, onSceneSelected holds the EditorLimits and existingJump holds the
     * NativeProject.
     */
    public SceneActionLambda(Object saveInfo, Object onSceneSelected, Object existingJump, MutableState mutableState,
                             MutableState mutableState2, MutableState mutableState3, MutableState mutableState4,
                             MutableState mutableState5, int mode) {
        this.mode                = mode;
        this.saveInfo            = saveInfo;
        this.onSceneSelected     = onSceneSelected;
        this.existingJump        = existingJump;
        this.targetSceneState    = mutableState;
        this.targetHeadingState  = mutableState2;
        this.targetPitchState    = mutableState3;
        this.targetFovState      = mutableState4;
        this.iconState           = mutableState5;
    }

    /**
     * Always mode 2: the scope goes into onSceneSelected and the package store into existingJump.
     */
    public SceneActionLambda(OfflinePackage offlinePackage, CoroutineScope scope, MutableState mutableState,
                             MutableState mutableState2, MutableState mutableState3, OfflinePackageStore store,
                             MutableState mutableState4, MutableState mutableState5) {
        this.mode                = 2;
        this.saveInfo            = offlinePackage;
        this.onSceneSelected     = scope;
        this.targetSceneState    = mutableState;
        this.targetHeadingState  = mutableState2;
        this.targetPitchState    = mutableState3;
        this.existingJump        = store;
        this.targetFovState      = mutableState4;
        this.iconState           = mutableState5;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // A name that is blank after trimming falls back to the project's current name.
                // The result is then cut to projectNameMaxCharacters: with a limit of 20, a
                // 30-character title keeps its first 20 characters, and a shorter title stays
                // whole.
                String name = StringsKt.trim((String) this.targetSceneState.getValue()).toString();
                int length = name.length();
                NativeProject project = (NativeProject) this.existingJump;
                String title = length == 0 ? project.name : name;
                EditorLimits limits = (EditorLimits) this.onSceneSelected;
                String limitedTitle = StringsKt.take(title, limits.projectNameMaxCharacters);
                // The description is not trimmed, only cut to projectSummaryMaxCharacters.
                String description = (String) this.targetHeadingState.getValue();
                String limitedDescription = StringsKt.take(description, limits.projectSummaryMaxCharacters);
                NativeAuthor author = project.author;
                // The avatar URL is neither trimmed nor limited; only the two author text fields
                // are cut, to the tagline and school limits respectively.
                String avatarUrl = (String) this.targetPitchState.getValue();
                String authorName = (String) this.targetFovState.getValue();
                String limitedAuthorName = StringsKt.take(authorName, limits.authorTaglineMaxCharacters);
                String authorContact = (String) this.iconState.getValue();
                String limitedAuthorContact = StringsKt.take(authorContact, limits.authorSchoolMaxCharacters);
                Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
                NativeAuthor updatedAuthor = new NativeAuthor(avatarUrl, limitedAuthorName, limitedAuthorContact);
                ((Function3) this.saveInfo).invoke(limitedTitle, limitedDescription, updatedAuthor);
                return Unit.INSTANCE;
            }
            case 1: {
                Scene scene = (Scene) this.saveInfo;
                // Without a selected scene, the prompt text is written into targetSceneState and
                // the callback does not run.
                if (scene == null) {
                    this.targetSceneState.setValue("请选择要跳转到的场景");
                } else {
                    // Heading, pitch and the third value are read through Number, so any numeric
                    // state type works; the third value stays boxed as a Double.
                    double dDoubleValue  = ((Number) this.targetHeadingState.getValue()).doubleValue();
                    double dDoubleValue2 = ((Number) this.targetPitchState.getValue()).doubleValue();
                    Double dDoubleValue3 = ((Number) this.targetFovState.getValue()).doubleValue();
                    ((Function1) this.onSceneSelected).invoke(SceneJumpItem.update((SceneJumpItem) this.existingJump, new SceneJumpTarget(scene.panoId, dDoubleValue, dDoubleValue2, dDoubleValue3), (NativeIconConfig) this.iconState.getValue()));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Clears two states first, then adds the package id to the set state. SetsKt.plus
                // returns a new set, so the state receives a different object and its observers
                // see the change.
                this.targetSceneState.setValue(null);
                this.targetHeadingState.setValue(null);
                MutableState packageIdsState = this.targetPitchState;
                Set packageIds = (Set) packageIdsState.getValue();
                OfflinePackage offlinePackage = (OfflinePackage) this.saveInfo;
                packageIdsState.setValue(kotlin.collections.SetsKt.plus(packageIds, offlinePackage.id));
                OfflinePackageStore store = (OfflinePackageStore) this.existingJump;
                // The id is already in the set before the task is handed to S4.C_2.v. The task
                // receives the same set state and the two remaining states.
                OfflinePackageTask task = new OfflinePackageTask(store, offlinePackage, packageIdsState, this.targetFovState, this.iconState, null);
                S4.C_2.v((CoroutineScope) this.onSceneSelected, null, null, task, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
