/*
 * Drives MainActivity against the sample ads document and checks where each ads setting lands:
 * AppConfig.AdsConfig, AdsPreference and the Home banner row. Each test prepares its data before
 * starting the activity, because the activity reads it while it starts up. That data is the
 * storage permission, PNG files under the storage folder and the Firestore JSON, all built through
 * ShellTestBase. Banner downloads finish on other threads, so tests poll the stored download URLs
 * with waitFor before asserting. The branches covered are a fresh download, the same URL again, an
 * undecodable image, an offline start, and a permission denied and later granted from the settings
 * screen.
 */
package com.telbevel.cricketmatchline.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.firestore.FirebaseFirestore;
import com.karumi.dexter.DexterActivity;
import com.telbevel.cricketmatchline.MainActivity;
import com.telbevel.cricketmatchline.R;
import com.telbevel.cricketmatchline.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import config.AppConfig;
import utils.AdsPreference;

/** Ads settings and banner downloads, with the cached-URL rule, the offline and the permission branches. */
@RunWith(RobolectricTestRunner.class)
public class AdsSettingsTest extends ShellTestBase {

    /**
     * The place a downloaded ad image is saved: the app's external files folder, under images/,
     * with the name the assertions expect.
     */
    private File image(MainActivity main, String name) {
        return new File(main.getExternalFilesDir(null), "images/" + name);
    }

    /** The banner downloads run on threads of their own: waits for them, then runs what they posted. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times 50 ms, so about 10 s, then the assertTrue below fails the test
        // instead of letting it hang.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
        // The download callbacks post their results to the main looper, so the queue is drained
        // after the condition is met.
        idle();
    }

    private static boolean logged(String message) {
        // Matches on the start of the message only, under any tag, so a message with trailing
        // detail still counts.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith(message));
    }

    @Test
    public void adsDocumentFillsAppConfigAndBannersAreCached() throws Exception {
        // Without the grant the activity asks for permission through Dexter instead of
        // downloading, as the last test shows.
        grantStorage();
        // The file names match BannerAds and FullAdsName in ADS, so both Storage objects exist
        // under Ads/.
        png(new File(storage, "Ads/banner.png"));
        png(new File(storage, "Ads/full.png"));
        data(ADS);
        MainActivity main = main().get();
        AdsPreference preference = new AdsPreference(main);
        // Both URLs are written once their downloads complete, so waiting on them means both
        // images are saved.
        waitFor(() -> !preference.getString(preference.bannerUrlKey, "").isEmpty()
                && !preference.getString(preference.dialogUrlKey, "").isEmpty());

        assertEquals("Hello", AppConfig.AdsConfig.message);
        assertEquals("910000000001", AppConfig.AdsConfig.phone);
        assertTrue(AppConfig.AdsConfig.adsVisible);
        assertTrue(AppConfig.AdsConfig.fullAdsShow);
        assertEquals("https://t.me/sample", AppConfig.AdsConfig.telegram);
        assertEquals("https://example.invalid/ad", AppConfig.AdsConfig.urlName);
        // The small banner and the dialog image are saved under separate fixed names.
        File banner = image(main, "smallCricketMatchLine.png");
        File dialog = image(main, "dialogCricketMatchLine.png");
        assertTrue(banner.length() > 0 && dialog.length() > 0);
        assertEquals(banner.getAbsolutePath(), AppConfig.AdsConfig.bannerPath);
        assertEquals(dialog.getAbsolutePath(), AppConfig.AdsConfig.adImagePath);
        assertEquals(banner.getAbsolutePath(), preference.getString(preference.bannerPathKey, ""));
        // The stored URL is the file URI of the Storage object; the next test relies on it to
        // decide whether a download is needed again.
        assertEquals(Uri.fromFile(new File(storage, "Ads/banner.png")).toString(), preference.getString(preference.bannerUrlKey, ""));
        assertEquals(Uri.fromFile(new File(storage, "Ads/full.png")).toString(), preference.getString(preference.dialogUrlKey, ""));
        assertTrue(preference.getAdsVisible());
        // the reader of the same values: Home shows the banner
        HomeFragment home = shown(main);
        assertEquals(View.VISIBLE, home.mBinding.linearAdsHome.getVisibility());
    }

    @Test
    public void sameDownloadUrlIsNotDownloadedAgain() throws Exception {
        // The first start downloads the banner normally and records its URL.
        grantStorage();
        png(new File(storage, "Ads/banner.png"));
        png(new File(storage, "Ads/other.png"));
        data(ADS);
        MainActivity main = main().get();
        File banner = image(main, "smallCricketMatchLine.png");
        AdsPreference preference = new AdsPreference(main);
        waitFor(() -> !preference.getString(preference.bannerUrlKey, "").isEmpty());
        // Deleting the saved banner makes any later download visible, because a download would
        // re-create this file.
        assertTrue(banner.delete());

        Map<String, Object> ads = new HashMap<>();
        ads.put("BannerAds", "banner.png");
        // Rewrites the ads document with the same BannerAds: the URL equals the stored one, so no
        // download runs and the file stays missing, while bannerPath still points to it.
        FirebaseFirestore.getInstance().document("LiveMatch/CricketMatchLineAds").set(ads);
        idle();
        assertFalse(banner.exists());
        assertEquals(banner.getAbsolutePath(), AppConfig.AdsConfig.bannerPath);

        // A different object name gives a different URL, so the download runs again and the banner
        // file is written anew.
        ads.put("BannerAds", "other.png");
        FirebaseFirestore.getInstance().document("LiveMatch/CricketMatchLineAds").set(ads);
        idle();
        waitFor(() -> preference.getString(preference.bannerUrlKey, "").endsWith("other.png"));
        assertTrue(banner.length() > 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unreadableImagesAreNotTakenAsCached() throws Exception {
        // Three bytes that no image decoder accepts; the NATIVE graphics mode makes bitmap
        // decoding real, so they are rejected.
        grantStorage();
        for (String name : new String[]{"Ads/banner.png", "Ads/full.png"}) {
            File file = new File(storage, name);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[]{1, 2, 3});
        }
        data(ADS);
        MainActivity main = main().get();
        // Both the banner download and the dialog-image download log an IO exception; the test
        // waits until both messages have been logged.
        waitFor(() -> logged("Test File path IO Exception") && logged("Test File path AlertDialog IO Exception"));
        AdsPreference preference = new AdsPreference(main);
        // Neither URL is stored, so a later start downloads again instead of taking the broken
        // files as cached.
        assertEquals("", preference.getString(preference.bannerUrlKey, ""));
        assertEquals("", preference.getString(preference.dialogUrlKey, ""));
    }

    @Test
    public void offlineSaysSoAndRestoresCachedPaths() throws Exception {
        grantStorage();
        // A decodable PNG saved as the cached banner, so the Home row can show it without any
        // network.
        File cached = png(tmp.newFile("cached.png"));
        AdsPreference preference = new AdsPreference(app);
        preference.putString(preference.bannerPathKey, cached.getPath());
        // This path need not exist; the test checks only that it is copied unchanged into
        // AdsConfig.
        preference.putString(preference.dialogPathKey, "dialog.png");
        preference.setAdsVisible(true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the offline branch is chosen.
        shadowOf(cm).setActiveNetworkInfo(null);
        data(ADS);
        MainActivity main = main().get();

        TextView snackbar = main.findViewById(com.google.android.material.R.id.snackbar_text);
        // Offline, the activity shows the internet message in a snackbar instead of downloading.
        assertEquals(main.getString(R.string.internet_msg), snackbar.getText().toString());
        // These values come from the preferences set above, not from the ads document.
        assertEquals(cached.getPath(), AppConfig.AdsConfig.bannerPath);
        assertEquals("dialog.png", AppConfig.AdsConfig.adImagePath);
        assertTrue(AppConfig.AdsConfig.adsVisible);
        HomeFragment home = shown(main);
        assertEquals(View.VISIBLE, home.mBinding.linearAdsHome.getVisibility());
    }

    @Test
    public void permanentlyDeniedPermissionOpensSettingsAndComingBackReloads() throws Exception {
        // Storage is not granted, so starting the activity leads to a Dexter permission request.
        data(ADS);
        ActivityController<MainActivity> controller = main();
        MainActivity main = controller.get();
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), request.getComponent().getClassName());
        // The request is replayed in a real DexterActivity so that it receives a permission
        // result.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        String[] permissions = shadowOf(dexter).getLastRequestedPermission().requestedPermissions;
        // Both requested permissions are answered as denied, one result per entry in permissions.
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode, permissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The denial dialog shows the settings text, and its positive button leads to the app's
        // details screen.
        assertEquals(main.getString(R.string.alert_title_permission_settings),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        // Other activities may have been started for a result first, so they are skipped until the
        // app details settings intent appears.
        while (!Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.getAction())) {
            settings = shadowOf(main).getNextStartedActivityForResult().intent;
        }
        // The settings screen is opened for this app's own package, as a package: URI.
        assertEquals(Uri.fromParts("package", main.getPackageName(), null), settings.getData());

        // Grants the permission as if the user had done so in settings, then delivers the result.
        grantStorage();
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        // After the result and a pause and resume, the ads document has been read, which bannerAds
        // shows; it was reset to empty before the test.
        controller.pause().resume();
        idle();
        assertEquals("banner.png", AppConfig.AdsConfig.bannerAds);
    }
}
