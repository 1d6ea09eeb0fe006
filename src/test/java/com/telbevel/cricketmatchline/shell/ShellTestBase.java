/*
 * Shared setup for the Robolectric shell tests. Each test gets a fresh temporary folder, and the
 * static AppConfig.AdsConfig fields are reset. The folder holds a storage subfolder and JSON data
 * files, whose paths go to the Firebase layer through system properties. Tests describe Firestore
 * content with data() and match() and put Storage objects in place with png(). They then start
 * MainActivity with main() and reach tabs with tab() and shown(). Calls to idle() between steps
 * drain the main looper, so listener callbacks have run before assertions.
 */
package com.telbevel.cricketmatchline.shell;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telbevel.cricketmatchline.MainActivity;
import com.telbevel.cricketmatchline.R;

import org.junit.After;
import org.junit.Before;
import org.koin.core.context.GlobalContext;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import config.AppConfig;

/** Sample data (Firestore JSON, Storage folder) and the steps the shell tests share. */
public abstract class ShellTestBase {

    /**
     * The folder and everything in it are deleted after each test, so no files carry over.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    protected Application app;
    protected File storage;

    /**
     * The ads document; BannerAds and FullAdsName name the objects that tests create under
     * storage/Ads.
     */
    static final String ADS = "\"LiveMatch/CricketMatchLineAds\": {\"Message\": \"Hello\", \"Phone\": \"910000000001\","
            + " \"AdsVisible\": true, \"IsFullAdsShow\": true, \"FullAdsName\": \"full.png\", \"BannerAdsBig\": \"big.png\","
            + " \"BannerAds\": \"banner.png\", \"Telegram\": \"https://t.me/sample\", \"IsUrl\": true,"
            + " \"UrlName\": \"https://example.invalid/ad\"}";
    /**
     * MobileNo is the number the More tab's contact row uses.
     */
    static final String MOBILE = "\"DisplayMessage/Mobile\": {\"MobileNo\": \"910000000002\"}";

    @Before
    public void baseSetUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        storage = tmp.newFolder("storage");
        // Storage objects are looked up under this folder; a file placed at Ads/banner.png serves
        // the BannerAds name.
        System.setProperty("firebase.storage.dir", storage.getPath());
        // Writes an empty data set, so a test that never calls data() sees no documents.
        data();
        // These static fields outlive a test in the same JVM, so each test starts from empty
        // values and hidden ads.
        AppConfig.AdsConfig.bannerPath = "";
        AppConfig.AdsConfig.adImagePath = "";
        AppConfig.AdsConfig.bannerAds = "";
        AppConfig.AdsConfig.fullAdsName = "";
        AppConfig.AdsConfig.adsVisible = false;
        AppConfig.AdsConfig.mobileNumber = "";
    }

    /** The app starts Koin in every test's new Application. */
    @After
    public void stopKoin() {
        // Stopping the global Koin context lets the next test's Application start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Firestore documents: each entry is "path": {fields}. */
    protected void data(String... documents) throws IOException {
        // Each call writes a new file and points the property at it, replacing earlier data. For
        // example, data(MOBILE) writes {"DisplayMessage/Mobile": {"MobileNo": ...}}, and data()
        // writes {}.
        File file = tmp.newFile();
        Files.write(file.toPath(), ("{" + String.join(",", documents) + "}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("firestore.data", file.getPath());
    }

    static String match(String id, String status, long date) {
        // For example, match("C1", "COMPLETED", 50) gives document MatchList/C1 with Team1 AC1 and
        // Team2 BC1.
        return "\"MatchList/" + id + "\": {\"MatchStatus\": \"" + status + "\", \"MatchDate\": " + date
                + ", \"Team1\": \"A" + id + "\", \"Team2\": \"B" + id + "\", \"Series\": \"Cup\"}";
    }

    protected File png(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 2 bitmap written as a real PNG, so decoders accept it, unlike the three-byte
            // files some tests write.
            Bitmap.createBitmap(8, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    protected void grantStorage() {
        // Both storage permissions; without them the activity asks for them through Dexter instead
        // of loading ads.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    protected static void idle() {
        // Runs the main looper queue five times over, so work queued while earlier passes ran is
        // also done before the caller asserts.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected ActivityController<MainActivity> main() {
        // setup() takes the activity through create, start, resume and visible; the idle then runs
        // the callbacks that posted while it started.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /** The fragment the bottom navigation shows now. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T shown(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment of the nav host's child manager is the destination being
        // shown.
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static <T extends Fragment> T tab(MainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(item);
        // Selecting an item starts a navigation whose fragment transaction runs on the looper, so
        // it is drained before the fragment is read.
        idle();
        return shown(main);
    }
}
