package com.belvimex.panorama;

import app.collections.Intrinsics;

import app.json.JsonWriter;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.P_2;

import app.activity.MessageError;
import app.activity.OfflineError;
import app.activity.ParamRule;
import app.activity.Composer;
import app.activity.EdgeToEdgeBase;
import app.activity.EdgeToEdgeApi28;
import app.activity.EdgeToEdgeApi29;
import app.activity.CaptureMode;

import app.layout.LayoutHolder;

import app.compose.AndroidComposeView;

import app.main.Initializer;

import app.runtime.ComposableLambda;

/**
 * Hosts the composed UI in one view and lays out the system bars edge to edge.
 */
public final class MainActivity extends ParamRule {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        OfflineError statusBarStyle = new OfflineError(0, 0, MessageError.detectDarkMode);
        OfflineError navigationBarStyle = new OfflineError(Composer.lightScrim, Composer.darkScrim, MessageError.detectDarkMode);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        boolean statusBarDark = ((Boolean) MessageError.detectDarkMode.invoke(decorView.getResources())).booleanValue();
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        boolean navigationBarDark = ((Boolean) MessageError.detectDarkMode.invoke(resources)).booleanValue();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        // Picks the bar handler by API level, newest first: 30 and up, then 29, then 28, else the
        // base handler.
        EdgeToEdgeBase edgeToEdge = (Build.VERSION.SDK_INT >= 30 ? new CaptureMode() : Build.VERSION.SDK_INT >= 29 ? new EdgeToEdgeApi29() : Build.VERSION.SDK_INT >= 28 ? new EdgeToEdgeApi28() : new EdgeToEdgeBase());
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window window3 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window3, "window");
        edgeToEdge.adjustLayout(window3);
        // Keep the screen on while this activity is shown
        getWindow().addFlags(128);
        ComposableLambda composableLambda = Initializer.content;
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        // When the content root already holds a compose view, only its content is replaced, so a
        // second view is never added.
        AndroidComposeView existingView = viewGroup.getChildAt(0) instanceof AndroidComposeView ? (AndroidComposeView) viewGroup.getChildAt(0) : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composableLambda);
            return;
        }
        AndroidComposeView composeView = new AndroidComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composableLambda);
        View decorView2 = getWindow().getDecorView();
        // Register this activity as the owner of the view tree where none is set yet
        if (P_2.d(decorView2) == null) {
            P_2.h(decorView2, this);
        }
        // Each owner is checked on its own, and one that is already present is left untouched.
        if (P_2.e(decorView2) == null) {
            decorView2.setTag(2131296514, this);
        }
        if (JsonWriter.findTreeOwner(decorView2) == null) {
            decorView2.setTag(2131296513, this);
        }
        // The view is attached only after the owners are in place on the decor view.
        setContentView(composeView, LayoutHolder.defaultLayoutParams);
    }
}
