package app.ui;

// Mode 2 of SceneActionLambda (an offline package job), moved aside: it needs the offline
// packages screen's OfflinePackageTask, which the first commit lacks.
public final class SceneActionLambda {

    public SceneActionLambda(OfflinePackage offlinePackage, ContextScope scope, MutableState mutableState,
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

    public final Object invoke() {
        switch (this.mode) {
            default: {
                this.targetSceneState.setValue(null);
                this.targetHeadingState.setValue(null);
                MutableState packageIdsState = this.targetPitchState;
                Set packageIds = (Set) packageIdsState.getValue();
                OfflinePackage offlinePackage = (OfflinePackage) this.saveInfo;
                packageIdsState.setValue(SetUtils.plus(packageIds, offlinePackage.id));
                OfflinePackageStore store = (OfflinePackageStore) this.existingJump;
                OfflinePackageTask task = new OfflinePackageTask(store, offlinePackage, packageIdsState, this.targetFovState, this.iconState, null);
                BuildersKt.launch((ContextScope) this.onSceneSelected, null, null, task, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
