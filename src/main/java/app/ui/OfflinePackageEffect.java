/*
 * Coroutine body that shows a storage-shortage error whenever the offline-packages UI state
 * carries a notice. Method i binds a new instance to the same three state holders, and h runs that
 * instance's m with the unit value.
 */
package app.ui;

import app.offline.OfflinePackagesUiState;
import app.music.ui.HotspotComposables;

public final class OfflinePackageEffect extends B4.j_2 implements I4.e_2 {
    public final u0.U_2 offlineStateHolder;
    public final u0.U_2 storageStateHolder;
    public final u0.U_2 coroutineScopeState;

    public OfflinePackageEffect(u0.U_2 mutableStateHolder, u0.U_2 mutableStateHolder2, u0.U_2 mutableStateHolder3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.offlineStateHolder = mutableStateHolder;
        this.storageStateHolder = mutableStateHolder2;
        this.coroutineScopeState = mutableStateHolder3;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Each run goes through a fresh instance that carries the continuation passed in, while
        // the three holders are shared between instances.
        OfflinePackageEffect offlinePackageEffect = (OfflinePackageEffect) i(obj, (kotlin.coroutines.Continuation) obj2);
        Object unit = v4.o_2.a;
        offlinePackageEffect.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OfflinePackageEffect(this.offlineStateHolder, this.storageStateHolder, this.coroutineScopeState, continuation);
    }

    @Override
    public final Object m(Object obj) {
        HotspotComposables.throwIfFailed(obj);
        float f = OfflinePackageScreens.listItemHeight;
        // Any non-null notice triggers the message, which reads roughly "Not enough device storage
        // to download the offline package; free up space and try again."
        if (((OfflinePackagesUiState) this.offlineStateHolder.getValue()).notice != null) {
            OfflinePackageScreens.postErrorMessage(this.storageStateHolder, this.coroutineScopeState, "设备存储空间不足，无法下载离线包，请清理空间后重试。");
        }
        return v4.o_2.a;
    }
}
