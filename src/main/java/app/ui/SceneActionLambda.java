package app.ui;

import androidx.compose.runtime.MutableState;
import app.offline.EditorLimits;
import app.offline.NativeAuthor;
import app.offline.NativeIconConfig;
import app.offline.NativeProject;
import app.offline.Scene;
import app.offline.SceneJumpTarget;
import app.offline.SceneJumpItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Shared body of callbacks, picked by mode:
// 0 saves the project info, 1 confirms a scene jump target (2, an offline package job, is in
// SceneActionLambda.2.java, which stays out with the offline packages screen).
public final class SceneActionLambda implements Function0 {

    public final int mode;
    public final Object saveInfo;
    public final Object onSceneSelected;
    public final Object existingJump;
    public final MutableState targetSceneState;
    public final MutableState targetHeadingState;
    public final MutableState targetPitchState;
    public final MutableState targetFovState;
    public final MutableState iconState;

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

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                String name = StringsKt.trim((String) this.targetSceneState.getValue()).toString();
                int length = name.length();
                NativeProject project = (NativeProject) this.existingJump;
                String title = length == 0 ? project.name : name;
                EditorLimits limits = (EditorLimits) this.onSceneSelected;
                String limitedTitle = StringsKt.take(title, limits.projectNameMaxCharacters);
                String description = (String) this.targetHeadingState.getValue();
                String limitedDescription = StringsKt.take(description, limits.projectSummaryMaxCharacters);
                NativeAuthor author = project.author;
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
                if (scene == null) {
                    this.targetSceneState.setValue("请选择要跳转到的场景");
                } else {
                    double dDoubleValue  = ((Number) this.targetHeadingState.getValue()).doubleValue();
                    double dDoubleValue2 = ((Number) this.targetPitchState.getValue()).doubleValue();
                    Double dDoubleValue3 = ((Number) this.targetFovState.getValue()).doubleValue();
                    ((Function1) this.onSceneSelected).invoke(SceneJumpItem.update((SceneJumpItem) this.existingJump, new SceneJumpTarget(scene.panoId, dDoubleValue, dDoubleValue2, dDoubleValue3), (NativeIconConfig) this.iconState.getValue()));
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
