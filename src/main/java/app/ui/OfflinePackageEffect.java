package app.ui;

import app.offline.OfflinePackagesUiState;
import base.Unit;
import app.music.ui.HotspotComposables;
import continuation.Continuation;
import coroutine.CoroutineScope;
import functions.ComposableContent;
import lambdas.SuspendLambda2;
import runtime.MutableStateHolder;

/**
 * One-shot coroutine effect. When the offline package state carries a notice, it posts a
 * storage-space error message.
 */
public final class OfflinePackageEffect extends SuspendLambda2 implements ComposableContent {
    public final MutableStateHolder offlineStateHolder;
    public final MutableStateHolder storageStateHolder;
    public final MutableStateHolder coroutineScopeState;

    public OfflinePackageEffect(MutableStateHolder mutableStateHolder, MutableStateHolder mutableStateHolder2, MutableStateHolder mutableStateHolder3, Continuation continuation) {
        super(2, continuation);
        this.offlineStateHolder = mutableStateHolder;
        this.storageStateHolder = mutableStateHolder2;
        this.coroutineScopeState = mutableStateHolder3;
    }

    @Override
    public final Object render(Object obj, Object obj2) {
        // Each call creates a fresh instance bound to the given continuation and runs it once. The
        // result of invokeSuspend is not returned.
        OfflinePackageEffect offlinePackageEffect = (OfflinePackageEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        offlinePackageEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OfflinePackageEffect(this.offlineStateHolder, this.storageStateHolder, this.coroutineScopeState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a failure, this throws before any state is read.
        HotspotComposables.throwOnFailure(obj);
        float f = OfflinePackageScreens.listItemHeight;
        // The message is posted for any non-null notice, whatever the notice holds.
        if (((OfflinePackagesUiState) this.offlineStateHolder.getValue()).notice != null) {
            OfflinePackageScreens.postErrorMessage(this.storageStateHolder, this.coroutineScopeState, "设备存储空间不足，无法下载离线包，请清理空间后重试。");
        }
        return Unit.INSTANCE;
    }
}
