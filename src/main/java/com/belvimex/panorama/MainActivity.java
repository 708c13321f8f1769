/*
 * Sets up the activity that shows the app's Compose content drawn edge to edge. onCreate first
 * styles the status and navigation bars for the current dark-mode setting and keeps the screen on,
 * then hands Initializer.content to a ComposeView. If the content frame already holds a
 * ComposeView, that view gets the content and the method returns early. Otherwise a new view is
 * built, the decor view gets this activity as its lifecycle, view-model-store and saved-state
 * owner where none is set, and the view becomes the content view.
 */
package com.belvimex.panorama;

import kotlin.jvm.internal.Intrinsics;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.EdgeToEdgeBase;
import androidx.activity.EdgeToEdgeApi28;
import androidx.activity.EdgeToEdgeApi29;
import androidx.activity.EdgeToEdgeApi30;


import androidx.compose.ui.platform.ComposeView;

import app.main.Initializer;

import androidx.compose.runtime.internal.ComposableLambda;

public final class MainActivity extends ComponentActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The status bar uses scrim 0 in both light and dark mode, while the navigation bar uses
        // the default light and dark scrims; both styles pick between their two values with
        // detectDarkMode.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, SystemBarStyle.detectDarkMode);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(EdgeToEdge.DefaultLightScrim, EdgeToEdge.DefaultDarkScrim, SystemBarStyle.detectDarkMode);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // Dark mode is read once here from the decor view's resources and passed into setUp, so
        // the bar styling follows the theme as it is at creation time.
        boolean statusBarDark = ((Boolean) SystemBarStyle.detectDarkMode.invoke(decorView.getResources())).booleanValue();
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        boolean navigationBarDark = ((Boolean) SystemBarStyle.detectDarkMode.invoke(resources)).booleanValue();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        // Chooses the newest implementation the running API level allows: on API 29
        // EdgeToEdgeApi29 is used, on API 31 EdgeToEdgeApi30, and below 28 the base class.
        EdgeToEdgeBase edgeToEdge = (Build.VERSION.SDK_INT >= 30 ? new EdgeToEdgeApi30() : Build.VERSION.SDK_INT >= 29 ? new EdgeToEdgeApi29() : Build.VERSION.SDK_INT >= 28 ? new EdgeToEdgeApi28() : new EdgeToEdgeBase());
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window window3 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window3, "window");
        // Cutout handling goes to the same version-specific implementation chosen above.
        edgeToEdge.adjustLayoutInDisplayCutoutMode(window3);
        // Keep the screen on while this activity is shown
        getWindow().addFlags(128);
        ComposableLambda composableLambda = Initializer.content;
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        // Only the first child of the content frame is checked; reusing it replaces its content
        // instead of stacking a second ComposeView.
        ComposeView existingView = viewGroup.getChildAt(0) instanceof ComposeView ? (ComposeView) viewGroup.getChildAt(0) : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composableLambda);
            // Returning here skips the owner registration and setContentView below.
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composableLambda);
        View decorView2 = getWindow().getDecorView();
        // Register this activity as the owner of the view tree where none is set yet
        if (ViewTreeLifecycleOwner.get(decorView2) == null) {
            ViewTreeLifecycleOwner.set(decorView2, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView2) == null) {
            decorView2.setTag(2131296514, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView2) == null) {
            decorView2.setTag(2131296513, this);
        }
        // The owners are placed on the decor view before setContentView attaches the ComposeView,
        // because Compose looks them up on the view tree when the view is attached.
        setContentView(composeView, new ViewGroup.LayoutParams(-2, -2));
    }
}
