/*
 * Drives the app's entry screens under Robolectric and checks their effects through the log, the
 * started intents and static config. The splash test advances the main looper in two steps to pin
 * the delay before MainActivity starts. The other two tests first call the base class's
 * grantStorage and then build MainActivity through main(), checking the tabs, the share chooser,
 * and what startup writes to AppConfig and to the messaging and update logs.
 */
package com.telbevel.cricketmatchline.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import com.telbevel.cricketmatchline.MainActivity;
import com.telbevel.cricketmatchline.R;
import com.telbevel.cricketmatchline.SplashActivity;
import com.telbevel.cricketmatchline.ui.home.HomeFragment;
import com.telbevel.cricketmatchline.ui.liveLine.LiveLineFragment;
import com.telbevel.cricketmatchline.ui.matches.fragments.RecentFragment;
import com.telbevel.cricketmatchline.ui.more.MoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import config.AppConfig;

/** The start, the bottom navigation and share, contact number and messaging. */
@RunWith(RobolectricTestRunner.class)
public class StartAndMainTest extends ShellTestBase {

    @Test
    public void splashLogsAndOpensMainAfterThreeSeconds() {
        // setup() runs create, start and resume, so the start-up log lines and the resumed
        // callback are already written when the asserts run.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").stream().anyMatch(l -> l.msg.equals("Start logging!")));
        // the Application follows the activities it registered for
        assertTrue(ShadowLog.getLogsForTag("cricketmatchlineApplication").stream()
                .anyMatch(l -> l.msg.equals("########## onActivityResumed; activity=" + splash)));
        // Nothing may start before the delay ends: at 2900 ms no intent has been sent, and the
        // next 100 ms bring the clock to exactly 3000 ms, where MainActivity must have been
        // started.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // finishAffinity: Back from MainActivity does not come back here
        assertTrue(splash.isFinishing());
    }

    @Test
    public void bottomNavigationSwitchesTabsAndShareOpensChooser() {
        grantStorage();
        MainActivity main = main().get();
        assertTrue(shown(main) instanceof HomeFragment);
        assertTrue(tab(main, R.id.navigation_live_line) instanceof LiveLineFragment);
        assertTrue(tab(main, R.id.navigation_recent) instanceof RecentFragment);
        assertTrue(tab(main, R.id.navigation_more) instanceof MoreFragment);
        // Going back to the home tab last checks that the first tab can be shown again after the
        // others.
        assertTrue(tab(main, R.id.navigation_home) instanceof HomeFragment);

        main.findViewById(R.id.imgShareMain).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent as its EXTRA_INTENT, and that text must carry the
        // store link built from this app's package name.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=" + main.getPackageName()));
    }

    @Test
    public void mainReadsContactNumberSubscribesTopicsAndFetchesToken() throws Exception {
        grantStorage();
        data(MOBILE);
        // Clearing the log drops the lines written while storage was granted and the data was
        // loaded, so the asserts below only see what the MainActivity start writes.
        ShadowLog.clear();
        main();
        assertEquals("910000000002", AppConfig.AdsConfig.mobileNumber);
        // Topic subscriptions are matched by the end of the log line, since only the topic name at
        // its end is fixed.
        assertTrue(ShadowLog.getLogsForTag("FirebaseMessaging").stream().anyMatch(l -> l.msg.endsWith(" all")));
        assertTrue(ShadowLog.getLogsForTag("FirebaseMessaging").stream().anyMatch(l -> l.msg.endsWith(" CRICKET_MATCH_LINE")));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> "Installation auth token received".equals(l.msg)));
        // the Play app-update check was asked for (the service is absent here, so it answers with an error)
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(l -> l.msg.contains("AppUpdateService")));
    }
}
