/*
 * Runs at process start to build the process-wide telemetry client once and then feed it session
 * and foreground state. Inside a lock on Telemetry.INSTANCE, a TelemetryClient is assembled from a
 * preference store, a queue file in the app's files directory, retry, HTTP and device components,
 * and is stored in Telemetry.instance. The client is then registered for default-network changes.
 * A failure while building the client is only logged and leaves Telemetry.instance null.
 * Afterwards, a stored session's user id goes to Telemetry and an activity-lifecycle tracker is
 * registered.
 */
package com.belvimex.panorama;

import app.device.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;

import app.telemetry.TelemetryLogger;

import app.telemetry.HttpClient;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;

import java.io.File;

import app.main.ForegroundListener;

import app.network.ClientCallback;

import app.offline.SessionStore;
import app.offline.PreferenceStore;

import app.reference.CurrentReference;

import app.support.RetryPolicy;
import app.telemetry.Slot;

import app.telemetry.ConnectivityHolder;
import app.telemetry.ForegroundTracker;
import app.telemetry.SourceSupplier;
import app.telemetry.Telemetry;
import app.telemetry.TelemetryClient;

public final class PanoramaApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Because the null check sits under the lock, a repeated or concurrent call leaves an
        // existing client in place instead of building a second one.
        synchronized (Telemetry.INSTANCE) {
            if (Telemetry.instance == null) {
                try {
                    SessionStore sessionStore = SessionStore.Companion.getInstance(this);
                    SharedPreferences sharedPreferences = getSharedPreferences("telemetry", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    // A null release or model string becomes an empty string before it goes into
                    // DeviceInfo.
                    String release = Build.VERSION.RELEASE;
                    String model = Build.MODEL;
                    TelemetryClient telemetryClient = new TelemetryClient(new PreferenceStore(sharedPreferences), new File(getFilesDir(), "telemetry-queue.jsonl"), new RetryPolicy(1), new HttpClient(new SourceSupplier(sessionStore, 0)), new Slot(6), new DeviceInfo(release == null ? "" : release, 14, model == null ? "" : model), new CurrentReference(0, new ConnectivityHolder(this), ConnectivityHolder.class, "current", "current()Ljava/lang/String;", 0, 7), new SourceSupplier(sessionStore, 1), new ForegroundListener(2), new TelemetryLogger());
                    // The client is stored before the network callback is registered, so a failure
                    // in that registration still leaves telemetry in place.
                    Telemetry.instance = telemetryClient;
                    try {
                        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(ConnectivityManager.class);
                        // getSystemService can return null, and in that case no network callback
                        // is registered.
                        if (connectivityManager != null) {
                            connectivityManager.registerDefaultNetworkCallback(new ClientCallback(1, telemetryClient));
                        }
                    } catch (Throwable th) {
                        Log.w("Telemetry", "\u6ce8\u518c\u7f51\u7edc\u56de\u8c03\u5931\u8d25", th);
                    }
                } catch (Throwable th2) {
                    // This failure is swallowed, so app startup goes on without telemetry.
                    Log.w("Telemetry", "\u521d\u59cb\u5316\u5931\u8d25\uff0c\u57cb\u70b9\u5173\u95ed", th2);
                }
            }
        }
        // Runs outside the lock and whether or not telemetry started; the user id is set only when
        // a token is stored.
        SessionStore sessionStore = SessionStore.Companion.getInstance(this);
        if (sessionStore.hasToken()) {
            Telemetry telemetry = Telemetry.INSTANCE;
            Telemetry.setUserId(sessionStore.userId);
        }
        registerActivityLifecycleCallbacks(new ForegroundTracker(new ForegroundListener(0)));
    }
}
