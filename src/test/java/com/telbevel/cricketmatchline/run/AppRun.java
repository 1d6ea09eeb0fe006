/*
 * Drives the app through its real activities in a single test. The splash activity is built from
 * the package's launch intent, and the main looper is advanced so its timed hand-off fires. Each
 * later activity is built from the intent the previous one started, checked by start(). Taps on
 * bottom-navigation items, and a row click in the match lists, reach the requested screen.
 * settle() runs after every step so posted work and data listeners can finish. Finally the visible
 * view tree is printed and drawn into a bitmap.
 */
package com.telbevel.cricketmatchline.run;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.DocumentSnapshot;
import com.telbevel.cricketmatchline.LiveScoreActivity;
import com.telbevel.cricketmatchline.MainActivity;
import com.telbevel.cricketmatchline.R;
import com.telbevel.cricketmatchline.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import matchdetail.MatchDetailFragment;

/**
 * The README's run command, not part of the test run: starts the launcher activity under Robolectric as Android
 * would, with the sample data of stubs/data (set by the pom), waits out the splash, follows it to MainActivity and
 * reaches the screen chosen with -Dscreen by the taps a user makes. It prints the texts on screen and writes a PNG
 * screenshot to target/screen-<screen>.png.
 * Screens: home, liveline, recent, more; or match:<documentId>:<info|live|scorecard|session>.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppRun {

    /**
     * The list order must match the menu order of each navigation bar, because tap() uses the
     * index into these lists as the menu item index.
     */
    private static final List<String> MAIN_TABS = Arrays.asList("home", "liveline", "recent", "more");
    private static final List<String> MATCH_TABS = Arrays.asList("info", "live", "scorecard", "session");

    @Test
    public void run() throws Exception {
        // The screen defaults to home. For match:<id>:<tab>, the split puts the id at parts[1] and
        // the optional tab at parts[2].
        String screen = System.getProperty("screen", "home");
        String[] parts = screen.split(":");
        Application app = RuntimeEnvironment.getApplication();
        // Granting these permissions up front makes the app's checks for them pass, so no
        // permission request interrupts the flow.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        settle();
        // Three seconds of main-looper time let the splash's delayed start of MainActivity fire
        // before start() looks for it.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Activity current = start(splash, MainActivity.class);

        if (parts[0].equals("match")) {
            current = openMatch(current, parts[1]);
            // An unknown tab name gives index -1, which tap() reports along with the valid
            // choices. A missing tab falls back to live.
            tap(current, R.id.bottomNavigationBarView, MATCH_TABS.indexOf(parts.length > 2 ? parts[2] : "live"));
        } else {
            tap(current, R.id.nav_view, MAIN_TABS.indexOf(parts[0]));
        }

        View root = current.getWindow().getDecorView().getRootView();
        System.out.println("== " + current.getClass().getSimpleName() + " / " + screen + " ==");
        printTexts(root);
        // Colons are replaced so the screen name can be used in a file name.
        File png = new File("target/screen-" + screen.replace(':', '-') + ".png");
        // The bitmap takes the root view's laid-out size, which follows the qualifiers in @Config.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** Follows the activity the current one started, as Android would. */
    private static Activity start(Activity from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails when no activity was started or when a different one was.
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError(from.getClass().getSimpleName() + " did not start " + type.getSimpleName() + ": " + next);
        }
        // setup() takes the activity through create, start, resume and visible, as a real launch
        // would.
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        settle();
        return activity;
    }

    /** Finds the match in the lists of Home, Recent, then Live Line, and taps its row. */
    private static Activity openMatch(Activity main, String documentId) {
        // Tabs are searched in this order, and the first list that holds the document id wins.
        for (String tab : new String[] {"home", "recent", "liveline"}) {
            tap(main, R.id.nav_view, MAIN_TABS.indexOf(tab));
            for (RecyclerView list : lists(main.getWindow().getDecorView())) {
                MatchDetailFragment adapter = (MatchDetailFragment) list.getAdapter();
                for (int i = 0; i < adapter.matches.size(); i++) {
                    DocumentSnapshot match = adapter.matches.get(i);
                    if (match.getId().equals(documentId)) {
                        // Scrolling first makes sure a view holder exists at that position. For a
                        // row off screen, findViewHolderForAdapterPosition would return null.
                        list.scrollToPosition(i);
                        settle();
                        list.findViewHolderForAdapterPosition(i).itemView.performClick();
                        settle();
                        // The row click is expected to start LiveScoreActivity from the main
                        // activity.
                        return start(main, LiveScoreActivity.class);
                    }
                }
            }
        }
        throw new AssertionError("no match " + documentId + " in the lists");
    }

    private static List<RecyclerView> lists(View view) {
        List<RecyclerView> found = new java.util.ArrayList<>();
        // The search is depth first. A matching RecyclerView is collected without searching its
        // children.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof MatchDetailFragment) {
            found.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(lists(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** Taps the bottom-navigation item at the given index. */
    private static void tap(Activity activity, int navigationId, int index) {
        BottomNavigationView navigation = activity.findViewById(navigationId);
        // The index is checked before use, since getItem(-1) would throw.
        if (index < 0) {
            throw new AssertionError("unknown screen; choose one of " + MAIN_TABS + " or match:<id>:" + MATCH_TABS);
        }
        // Clicking the item's own view, rather than setting the selection, runs the navigation's
        // listeners just as a user tap does.
        navigation.findViewById(navigation.getMenu().getItem(index).getItemId()).performClick();
        settle();
    }

    private static void settle() {
        // Ten rounds of 100 ms let chains of posted work, where one task posts the next, run to
        // the end.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static void printTexts(View view) {
        // Views that are not visible are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are skipped, and newlines become spaces so each text prints on one line.
            if (text.length() > 0) {
                System.out.println(text.toString().replace('\n', ' '));
            }
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null && view.getId() != View.NO_ID
                && view.getResources().getResourcePackageName(view.getId()).equals(view.getContext().getPackageName())) {
            // Only images with an id from the app's own package are listed, by resource entry
            // name. Unnamed images and ids from the framework are left out.
            System.out.println("[image " + view.getResources().getResourceEntryName(view.getId()) + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
