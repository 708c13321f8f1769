package app.ui;

import J4.BooleanRef;
import J4.Intrinsics;
import u0.DisposableEffectScope;
import u0.MutableState;
import I4.Function1;
import androidx.lifecycle.t_2;

public final class LifecycleObserverEffect implements Function1 {
    public final t_2 lifecycleOwner;
    public final boolean active;
    public final MutableState state;

    public LifecycleObserverEffect(t_2 lifecycleOwner, boolean active, MutableState state) {
        this.lifecycleOwner = lifecycleOwner;
        this.active = active;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        // The flag starts false and is set true only after the observer is added. An observer
        // callback that runs before line 373 sees false.
        BooleanRef booleanRef = new BooleanRef();
        ResumeCounterObserver observer = new ResumeCounterObserver(booleanRef, this.active, this.state);
        t_2 owner = this.lifecycleOwner;
        owner.c().a(observer);
        booleanRef.element = true;
        return new W.L_2(owner, 13, observer);
    }
}
