/*
 * Checks the ads banner rows on the Home, Live Line, Recent and More tabs, and the links of the
 * More tab. A banner comes from AppConfig.AdsConfig.bannerPath when that is set beforehand. When
 * bannerPath is empty, each tab reads the ads document and the storage folder itself. Link tests
 * register made-up resolvers with the package manager to choose between an app intent and its
 * fallback. The last test pauses the activity to show that tabs apply ads document changes only
 * while resumed.
 */
package com.telbevel.cricketmatchline.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.firestore.FirebaseFirestore;
import com.telbevel.cricketmatchline.MainActivity;
import com.telbevel.cricketmatchline.R;
import com.telbevel.cricketmatchline.ui.home.HomeFragment;
import com.telbevel.cricketmatchline.ui.liveLine.LiveLineFragment;
import com.telbevel.cricketmatchline.ui.matches.fragments.RecentFragment;
import com.telbevel.cricketmatchline.ui.more.MoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import config.AppConfig;

/** The banner row of the four tabs, and the More tab. */
@RunWith(RobolectricTestRunner.class)
public class BannerAndMoreTest extends ShellTestBase {

    /**
     * Visits each tab in turn through the bottom navigation, since only the fragment being shown
     * has a view to check; More must also have drawn the image, not only shown its layout.
     */
    private void assertBanners(MainActivity main) {
        HomeFragment home = shown(main);
        assertEquals(View.VISIBLE, home.mBinding.linearAdsHome.getVisibility());
        LiveLineFragment live = tab(main, R.id.navigation_live_line);
        assertEquals(View.VISIBLE, live.mBinding.linearAdsLive.getVisibility());
        RecentFragment recent = tab(main, R.id.navigation_recent);
        assertEquals(View.VISIBLE, recent.mBinding.linearAdsRecent.getVisibility());
        MoreFragment more = tab(main, R.id.navigation_more);
        assertEquals(View.VISIBLE, more.mBinding.adsLayout.getVisibility());
        assertTrue(more.mBinding.bannerImage.getDrawable() != null);
    }

    private void resolvable(Intent intent) {
        // Registers a made-up activity for the intent, so package manager lookups for it find
        // something; used to switch the More tab's branches.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "some.app";
        info.activityInfo.name = "Some";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void bannerRowsShowTheCachedFileAndOpenTheAdLink() throws Exception {
        grantStorage();
        data(MOBILE);
        // Sets the cached path directly to a decodable PNG; no ads document is loaded, only
        // MOBILE.
        AppConfig.AdsConfig.bannerPath = png(tmp.newFile("cached.png")).getPath();
        AppConfig.AdsConfig.adsVisible = true;
        AppConfig.AdsConfig.urlName = "https://example.invalid/ad";
        MainActivity main = main().get();
        assertBanners(main);

        HomeFragment home = tab(main, R.id.navigation_home);
        // Tapping the row opens urlName in an ACTION_VIEW intent.
        home.mBinding.linearAdsHome.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://example.invalid/ad"), open.getData());
    }

    @Test
    public void withoutCachedFileBannerRowsComeFromTheAdsDocumentThroughStorage() throws Exception {
        grantStorage();
        png(new File(storage, "Ads/banner.png"));
        data(ADS);
        // offline: MainActivity downloads nothing, each tab reads the ads document itself
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity main = main().get();
        // An empty bannerPath shows that the activity stored no download, so the rows below were
        // filled by the tabs on their own.
        assertEquals("", AppConfig.AdsConfig.bannerPath);
        assertBanners(main);
    }

    @Test
    public void missingBannerObjectHidesTheRow() throws Exception {
        grantStorage();
        // Renames the banner to an object that the storage folder lacks, so its download fails.
        data(ADS.replace("\"banner.png\"", "\"missing.png\""));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity main = main().get();
        HomeFragment home = shown(main);
        assertEquals(View.GONE, home.mBinding.linearAdsHome.getVisibility());
        // the row is hidden by the download's failure listener, not merely never shown
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("Banner image Failure")));
    }

    @Test
    public void moreTabLinks() throws Exception {
        grantStorage();
        data(ADS, MOBILE);
        MainActivity main = main().get();
        MoreFragment more = tab(main, R.id.navigation_more);
        // The store suffix shared by the share text and by both rate-us links.
        String store = "details?id=" + main.getPackageName();

        more.mBinding.telegramRow.performClick();
        // The Telegram row opens the Telegram link of the ads document.
        assertEquals(Uri.parse("https://t.me/sample"), shadowOf(main).getNextStartedActivity().getData());

        more.mBinding.shareRow.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share starts a chooser wrapping an intent whose text contains the store link.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains(store));

        more.mBinding.rateUsRow.performClick();
        // With nothing checked yet, rate us starts the market: link.
        assertEquals(Uri.parse("market://" + store), shadowOf(main).getNextStartedActivity().getData());
        // no store app: the web page instead
        Uri web = Uri.parse("http://play.google.com/store/apps/" + store);
        resolvable(new Intent(Intent.ACTION_VIEW, web));
        // From here startActivity fails for any intent nothing resolves, so the market link fails
        // and the web link registered just above is started instead.
        shadowOf(app).checkActivities(true);
        more.mBinding.rateUsRow.performClick();
        assertEquals(web, shadowOf(main).getNextStartedActivity().getData());

        more.mBinding.disclaimerRow.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The disclaimer opens a dialog that the positive button closes.
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());

        // contact us: the install message without WhatsApp, else WhatsApp with the contact number
        more.mBinding.contactUsRow.performClick();
        // No WhatsApp intent is registered yet and activities are checked, so the install message
        // is shown as a toast.
        assertEquals(main.getString(R.string.install_whats_app_msg), ShadowToast.getTextOfLatestToast());
        // The number is MobileNo from the MOBILE document, not Phone from the ads document.
        Intent whatsApp = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=910000000002"));
        whatsApp.setPackage("com.whatsapp");
        resolvable(whatsApp);
        more.mBinding.contactUsRow.performClick();
        Intent contact = shadowOf(main).getNextStartedActivity();
        assertEquals("com.whatsapp", contact.getPackage());
        assertEquals(whatsApp.getData(), contact.getData());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tabsFollowTheAdsDocumentOnlyWhileResumedAndSkipAnUnreadableBanner() throws Exception {
        grantStorage();
        File banner = new File(storage, "Ads/banner.png");
        banner.getParentFile().mkdirs();
        // An unreadable banner stays in place through the loop; the test passes only if each tab
        // keeps following the document despite it.
        Files.write(banner.toPath(), new byte[]{1, 2, 3});
        data(ADS);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityController<MainActivity> controller = main();
        MainActivity main = controller.get();
        // Each pass shows one tab, pauses, writes a Telegram value unique to that tab's item id,
        // and checks that it is applied only after resume.
        for (int item : new int[]{R.id.navigation_home, R.id.navigation_live_line, R.id.navigation_recent, R.id.navigation_more}) {
            tab(main, item);
            String before = AppConfig.AdsConfig.telegram;
            controller.pause();
            Map<String, Object> ads = new HashMap<>();
            ads.put("Telegram", "https://t.me/" + item);
            // Only Telegram is written, so any tab that reads the document while paused would
            // change the value checked below.
            FirebaseFirestore.getInstance().document("LiveMatch/CricketMatchLineAds").set(ads);
            idle();
            // While paused the write has no effect.
            assertEquals(before, AppConfig.AdsConfig.telegram);
            controller.resume();
            idle();
            // Resuming makes the shown tab read the document again.
            assertEquals("https://t.me/" + item, AppConfig.AdsConfig.telegram);
        }
    }
}
