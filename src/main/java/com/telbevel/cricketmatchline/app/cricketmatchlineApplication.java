package com.telbevel.cricketmatchline.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDex;

import di.AppModules;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;

import timber.log.Timber;

/**
 * Main application instance.
 */
public final class cricketmatchlineApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static Context appContext;

    /**
     * These flags are process-wide and are never reset to their defaults except by the callbacks
     * below.
     */
    public static boolean inBackground;
    public static boolean uiAvailable;
    public static boolean reachabilityInitialized;
    public static cricketmatchlineApplication instance;

    private final AtomicBoolean isLaunching = new AtomicBoolean(true);
    private final AtomicBoolean isTerminating = new AtomicBoolean(false);


    public static final void trackActivity(Context activity) {
    }

    public cricketmatchlineApplication() {
        // Set before onCreate so the static context is non-null as early as possible. onCreate
        // replaces it with the application context.
        appContext = this;
        instance = this;

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext because installing the extra dex files needs the base
        // context to be attached already.
        MultiDex.install(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        String message = "########## onActivityCreated; activity=" + activity;
        Log.d("cricketmatchlineApplication", message);
        trackActivity(activity);
        // The flag is static, so this block runs only once per process, on the first activity
        // creation.
        if (!uiAvailable) {
            message = "Application UI is available";
            Log.d("cricketmatchlineApplication", message);
            uiAvailable = true;
            message = "Check to see if Google Play Services are available";
            Log.d("cricketmatchlineApplication", message);
            message = "googlePlayServicesAvailable=" + false;
            Log.d("cricketmatchlineApplication", message);

            message = "Initialize";
            Log.d("cricketmatchlineApplication", message);

            message = "Application is launched";
            Log.d("cricketmatchlineApplication", message);
        }

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        String message = "########## onActivityDestroyed; activity=" + activity;
        Log.d("cricketmatchlineApplication", message);


    }

    @Override
    public void onActivityPaused(Activity activity) {
        String message = "########## onActivityPaused; activity=" + activity;
        Log.d("cricketmatchlineApplication", message);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        String message = "########## onActivityResumed; activity=" + activity;
        Log.d("cricketmatchlineApplication", message);
        trackActivity(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        String message = "########## onActivitySaveInstanceState; activity=" + activity;
        Log.d("cricketmatchlineApplication", message);


    }

    @Override
    public void onActivityStarted(Activity activity) {
        String message = "########## onActivityStarted; activity=" + activity;
        Log.d("cricketmatchlineApplication", message);
        trackActivity(activity);
        if (inBackground) {
            // Any activity starting brings the app back to the foreground, undoing the flag set in
            // onTrimMemory.
            inBackground = false;

        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
        String message = "########## onActivityStopped; activity=" + activity;
        Log.d("cricketmatchlineApplication", message);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        Timber.plant(new Timber.DebugTree());


        GlobalContext.INSTANCE.startKoin(koinApplication -> {
            // Level.NONE silences Koin's own logging.
            KoinExtKt.androidLogger(koinApplication, Level.NONE);
            KoinExtKt.androidContext(koinApplication, this);
            koinApplication.modules(AppModules.appModules);
            return Unit.INSTANCE;
        });
        Context applicationContext = this.getApplicationContext();
        appContext = applicationContext;
        // The static guard limits this to a single run per process.
        if (!reachabilityInitialized) {
            String message = "Initialize reachability manager";
            Log.d("cricketmatchlineApplication", message);
            reachabilityInitialized = true;
        }


    }

    @Override
    public void onTerminate() {
        // The system does not call onTerminate on production devices, so this log is not a
        // reliable shutdown signal.
        String message = "TERMINATE_APP in onTerminate";
        Log.d("cricketmatchlineApplication", message);
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        // Level 20 is TRIM_MEMORY_UI_HIDDEN. Every higher trim level also means the UI is hidden,
        // so all of them mark the app as in background.
        if (level >= 20) {
            String message = "Entering background";
            Log.d("cricketmatchlineApplication", message);
            message = "prepareForBackground";
            Log.d("cricketmatchlineApplication", message);
            inBackground = true;
        }

        super.onTrimMemory(level);
    }
}
