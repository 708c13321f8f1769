/*
 * Full-screen camera overlay with two round buttons, a back button and a larger retake button.
 * Their margins are pushed past the status bar and navigation bar heights read from platform
 * resources. Both buttons send clicks to a ToolbarClickListener: id 0 runs onBack and id 1 runs
 * onRetake. onBack and onRetake are read at click time, so callers can assign them after
 * construction. onTouchEvent returns false, so touches outside the buttons are not consumed by the
 * overlay itself.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import app.drawable.CaptureIconDrawable;
import app.host.HostAccessImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CameraOverlayView extends FrameLayout {
    public static final int DEFAULT_STATE;
    public Function0 onRetake;
    /**
     * Starts with a default value, so the back button works before a caller assigns one; onRetake
     * starts null and is null-checked on click.
     */
    public Function0 onBack = new HostAccessImpl(6);
    public final float density;
    public final ImageButton retakeButton;

    static {
        DEFAULT_STATE = 0;
    }

    public CameraOverlayView(final Context context) {
        super(context);
        this.density = context.getResources().getDisplayMetrics().density;
        // Looks up the system dimension by name; getIdentifier returns 0 when it is not found, and
        // the inset is then taken as 0.
        final int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        final int statusBarHeight = identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
        final int identifier2 = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        final int navigationBarHeight = identifier2 > 0 ? context.getResources().getDimensionPixelSize(identifier2) : 0;
        final ImageButton backButton = new ImageButton(context);
        final GradientDrawable backBackground = new GradientDrawable();
        backBackground.setShape(1);
        backBackground.setColor(1929379840);
        backButton.setBackground(backBackground);
        backButton.setImageDrawable(new BackArrowDrawable(this.dp(18)));
        backButton.setContentDescription("\u8fd4\u56de");
        // Id 0 makes the listener call onBack.
        backButton.setOnClickListener(new ToolbarClickListener(this, 0));
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.dp(44), this.dp(44));
        layoutParams.gravity = 8388659;
        // Keeps the button 6 dp below the status bar, not under it.
        layoutParams.topMargin = this.dp(6) + statusBarHeight;
        layoutParams.setMarginStart(this.dp(16));
        this.addView(backButton, layoutParams);
        final ImageButton button = new ImageButton(context);
        final GradientDrawable retakeBackground = new GradientDrawable();
        retakeBackground.setShape(1);
        retakeBackground.setColor(-1946157056);
        // The stroke width of 6 is in raw pixels because it does not go through dp, so it looks
        // thinner on dense screens.
        retakeBackground.setStroke(6, -419430401);
        button.setBackground(retakeBackground);
        button.setImageDrawable(new CaptureIconDrawable(this.dp(30)));
        button.setContentDescription("\u4fdd\u7559\u5e76\u7ee7\u7eed\u62cd\u6444");
        button.setEnabled(true);
        button.setClickable(true);
        button.setFocusable(true);
        // Any id other than 0 takes the retake path; 1 is used here.
        button.setOnClickListener(new ToolbarClickListener(this, 1));
        this.retakeButton = button;
        final FrameLayout.LayoutParams retakeParams = new FrameLayout.LayoutParams(this.dp(74), this.dp(74));
        retakeParams.gravity = 81;
        // Lifts the button 20 dp above the navigation bar.
        retakeParams.bottomMargin = this.dp(20) + navigationBarHeight;
        this.addView(this.retakeButton, retakeParams);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the cast truncates. For example, at density
     * 2.625, dp(44) gives 115.5 + 0.5 = 116.
     */
    public final int dp(final int n) {
        return (int) (n * this.density + 0.5f);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        // The event is only checked for null; returning false means this view never claims a touch
        // stream.
        Intrinsics.checkNotNullParameter((Object) motionEvent, "event");
        return false;
    }
}
