/*
 * Runs once a drag ends. It decides from the final drag offset and the current position whether
 * the card hides, hands a SwipeHideAnimation to S4.C_2.v with the scope, and reports the same
 * decision to onSettled. The constructed instance acts as a template: invoke builds a copy that
 * carries the offset and runs that copy's body at once.
 */
package app.ui;

import app.music.ui.HotspotComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DragSettleSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * This field is written only on the copy made in invoke, just before invokeSuspend reads it.
     */
    public float offset;
    public final float threshold;
    public final W.d_2 position;
    public final float cardWidth;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Function1 onSettled;

    public DragSettleSuspend(float threshold, W.d_2 position, float cardWidth, kotlinx.coroutines.CoroutineScope scope, Function1 onSettled,
            Continuation completion) {
        super(3, completion);
        this.threshold = threshold;
        this.position = position;
        this.cardWidth = cardWidth;
        this.scope = scope;
        this.onSettled = onSettled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float floatValue = ((Number) obj2).floatValue();
        DragSettleSuspend copy = new DragSettleSuspend(this.threshold, this.position, this.cardWidth, this.scope,
                this.onSettled, (Continuation) obj3);
        copy.offset = floatValue;
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        HotspotComposables.throwIfFailed(result);
        float dragOffset = this.offset;
        float threshold = this.threshold;
        float cardWidth = this.cardWidth;
        W.d_2 position = this.position;
        // Hide when dragged below the threshold, or far enough past the opposite edge
        boolean shouldHide = dragOffset < threshold
                || (!(dragOffset > -threshold) && ((Number) position.d()).floatValue() <= -cardWidth / 2);

        SwipeHideAnimation animation = new SwipeHideAnimation(position, shouldHide, cardWidth, null);
        S4.C_2.v(scope, null, null, animation, 3);
        Boolean boolHide = shouldHide;
        // onSettled receives the same boolean that was passed to the animation, so the callback
        // and the animation agree.
        onSettled.invoke(boolHide);
        return Unit.INSTANCE;
    }
}
