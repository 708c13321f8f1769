package observers;

import android.opengl.GLSurfaceView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Follows the screen's lifecycle for a GLSurfaceView (kind 2): the view's GL thread resumes with
 * the screen and pauses with it. viewRef[0] is empty until the view is made.
 */
public final class LifecycleHook implements LifecycleEventObserver {
    public final int kind;
    public final GLSurfaceView[] viewRef;

    public LifecycleHook(int kind, GLSurfaceView[] viewRef) {
        this.kind = kind;
        this.viewRef = viewRef;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        GLSurfaceView view = this.viewRef[0];
        if (view == null) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            view.onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            view.onPause();
        }
    }
}
