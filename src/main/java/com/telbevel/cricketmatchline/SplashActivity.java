/*
 * Shows a splash screen that styles the status bar and logs a Crashlytics message. After a 3 s
 * delay it opens MainActivity and closes the splash. getResource styles the window and returns the
 * layout, and initView schedules the launch. onDestroy cancels the launch, so leaving early does
 * not open MainActivity.
 */
package com.telbevel.cricketmatchline;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.databinding.EmptyBindingBase;
import app.ui.BaseActivity;

public final class SplashActivity extends BaseActivity {

    private EmptyBindingBase mBinding;
    /**
     * Bound to the constructing thread's looper, so the delayed launch runs on that thread.
     */
    private final Handler handler = new Handler();

    @Override
    public int getResource() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorTransparent));
        return R.layout.activity_splash;


    }

    @Override
    public void initView() {

        View decorView = getWindow().getDecorView();
        // Lets the layout draw under the status bar while keeping the insets stable.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        mBinding = getBinding();

        FirebaseCrashlytics.getInstance().log("Start logging!");
        redirectToIntro();
    }

    @Override
    public void showLoadingIndicator(boolean show) {

    }

    @Override
    public void displayMessage(String message) {
    }

    @Override
    public void initProgressBar() {

    }

    @Override
    public void handleListener() {

    }

    public static void launchMainFrom(SplashActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.overridePendingTransition(R.anim.rightto, R.anim.left);
        // finishAffinity also closes activities below this one in the task with the same affinity,
        // so pressing back from MainActivity does not return to the splash.
        activity.finishAffinity();
    }

    private void redirectToIntro()
    {
        // 3000 ms is 3 s. onDestroy removes the posted callback if the user leaves first.
        handler.postDelayed(() -> launchMainFrom(SplashActivity.this), 3000);

    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
