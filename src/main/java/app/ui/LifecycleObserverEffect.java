/*
 * Disposable-effect body that registers a ResumeCounterObserver on the given lifecycle owner. It
 * returns a DisposeCallback that holds the owner and the observer.
 */
package app.ui;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverEffect implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final boolean active;
    public final u0.U_2 state;

    public LifecycleObserverEffect(LifecycleOwner lifecycleOwner, boolean active, u0.U_2 state) {
        this.lifecycleOwner = lifecycleOwner;
        this.active = active;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        BooleanRef booleanRef = new BooleanRef();
        ResumeCounterObserver observer = new ResumeCounterObserver(booleanRef, this.active, this.state);
        LifecycleOwner owner = this.lifecycleOwner;
        owner.getLifecycle().addObserver(observer);
        // The shared flag becomes true only after addObserver returns. Any events the lifecycle
        // sends to the new observer while bringing it up to the current state therefore see the
        // flag as false.
        booleanRef.element = true;
        return new effects.DisposeCallback(owner, 13, observer);
    }
}
