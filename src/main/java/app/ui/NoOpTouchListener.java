package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Never consumes touch events: returning false lets the view and its other handlers receive every
 * event.
 */
public final class NoOpTouchListener implements View.OnTouchListener {

    /**
     * Called when a touch event is dispatched to a view. This allows listeners to
     * get a chance to respond before the target view.
     *
     * @param v     The view the touch event has been dispatched to.
     * @param event The MotionEvent object containing full information about
     *              the event.
     * @return True if the listener has consumed the event, false otherwise.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
