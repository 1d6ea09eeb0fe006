/*
 * The application class sets up process-wide state: it installs MultiDex, starts Koin with the app
 * modules, plants a Timber debug tree, and registers itself for activity lifecycle callbacks.
 * Static flags record whether the UI has appeared and whether the app is in the background.
 * onTrimMemory sets the background flag, and onActivityStarted clears it. The constructor
 * publishes the instance and context statically, and onCreate then replaces that context with the
 * application context.
 */
package com.telbevel.cricketmatchline.app;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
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
    /**
     * First set to this in the constructor, then reassigned in onCreate to
     * getApplicationContext(), so readers before onCreate get the Application object itself.
     */
    public static Context appContext;

    /**
     * Starts false, is set by onTrimMemory at TRIM_MEMORY_UI_HIDDEN or above, and is cleared by
     * the next onActivityStarted.
     */
    public static boolean inBackground;
    /**
     * Becomes true on the first onActivityCreated and is never reset here, so the launch logging
     * in that callback runs once per process.
     */
    public static boolean uiAvailable;
    /**
     * Guards the one-time block in onCreate, and being static it lasts as long as the process.
     */
    public static boolean reachabilityInitialized;
    public static cricketmatchlineApplication instance;

    private final AtomicBoolean isLaunching = new AtomicBoolean(true);
    private final AtomicBoolean isTerminating = new AtomicBoolean(false);


    public static final void trackActivity(Context activity) {
    }

    /**
     * These static fields are assigned before attachBaseContext runs, so instance is reachable
     * early even though no base context is attached yet.
     */
    public cricketmatchlineApplication() {
        appContext = this;
        instance = this;

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install belongs in attachBaseContext so that it runs before onCreate and any
        // code that may load classes from secondary dex files.
        MultiDex.install(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.d("cricketmatchlineApplication", "########## onActivityCreated; activity=" + activity);
        trackActivity(activity);
        if (!uiAvailable) {
            Log.d("cricketmatchlineApplication", "Application UI is available");
            uiAvailable = true;
            Log.d("cricketmatchlineApplication", "Check to see if Google Play Services are available");
            Log.d("cricketmatchlineApplication", "googlePlayServicesAvailable=" + false);

            Log.d("cricketmatchlineApplication", "Initialize");

            Log.d("cricketmatchlineApplication", "Application is launched");
        }

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.d("cricketmatchlineApplication", "########## onActivityDestroyed; activity=" + activity);


    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.d("cricketmatchlineApplication", "########## onActivityPaused; activity=" + activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.d("cricketmatchlineApplication", "########## onActivityResumed; activity=" + activity);
        trackActivity(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Log.d("cricketmatchlineApplication", "########## onActivitySaveInstanceState; activity=" + activity);


    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.d("cricketmatchlineApplication", "########## onActivityStarted; activity=" + activity);
        trackActivity(activity);
        // Only an activity start clears the background state, so a resume without a start leaves
        // it unchanged.
        if (inBackground) {
            inBackground = false;

        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.d("cricketmatchlineApplication", "########## onActivityStopped; activity=" + activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Because registration happens here, these callbacks only see activities created after
        // onCreate.
        registerActivityLifecycleCallbacks(this);
        Timber.plant(new Timber.DebugTree());


        // The lambda returns Unit.INSTANCE because the Koin start block is a Kotlin function type
        // returning Unit, and Level.NONE turns off Koin's own logging.
        GlobalContext.INSTANCE.startKoin(koinApplication -> {
            KoinExtKt.androidLogger(koinApplication, Level.NONE);
            KoinExtKt.androidContext(koinApplication, this);
            koinApplication.modules(AppModules.appModules);
            return Unit.INSTANCE;
        });
        appContext = this.getApplicationContext();
        if (!reachabilityInitialized) {
            Log.d("cricketmatchlineApplication", "Initialize reachability manager");
            reachabilityInitialized = true;
        }


    }

    @Override
    public void onTerminate() {
        Log.d("cricketmatchlineApplication", "TERMINATE_APP in onTerminate");
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        // Every trim level from TRIM_MEMORY_UI_HIDDEN up means the UI is hidden,
        // so all of them mark the app as in background.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Log.d("cricketmatchlineApplication", "Entering background");
            Log.d("cricketmatchlineApplication", "prepareForBackground");
            inBackground = true;
        }

        // The level is passed on after the flag update, so the superclass still handles every
        // level, including those below UI_HIDDEN.
        super.onTrimMemory(level);
    }
}
