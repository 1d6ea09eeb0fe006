/*
 * Checks how Home, Live Line and Recent split the MatchList documents by MatchStatus and order
 * them by MatchDate. It also checks what each list shows when there are no matches. Tapping the
 * first row must start LiveScoreActivity with the match's document id and status, and copy both
 * team names into AdsConfig. A separate test feeds failed query tasks straight into
 * MatchListCallback.
 */
package com.telbevel.cricketmatchline.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.telbevel.cricketmatchline.LiveScoreActivity;
import com.telbevel.cricketmatchline.MainActivity;
import com.telbevel.cricketmatchline.R;
import com.telbevel.cricketmatchline.ui.home.HomeFragment;
import com.telbevel.cricketmatchline.ui.liveLine.LiveLineFragment;
import com.telbevel.cricketmatchline.ui.matches.fragments.RecentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.home.callbacks.MatchListCallback;
import config.AppConfig;

/** The match lists of Home, Live Line and Recent, their taps and their empty texts. */
@RunWith(RobolectricTestRunner.class)
public class MatchListsTest extends ShellTestBase {

    /**
     * Twelve live matches Lb to Lm, since 'a' plus 1 to 12 gives 'b' to 'm', with dates 101 to
     * 112, so Lm is newest. Two completed matches, C1 at 50 and C2 at 90, and two upcoming ones,
     * U1 at 300 and U2 at 200.
     */
    private void sampleMatches() throws Exception {
        List<String> docs = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            docs.add(match("L" + (char) ('a' + i), "LIVE", 100 + i));
        }
        docs.add(match("C1", "COMPLETED", 50));
        docs.add(match("C2", "COMPLETED", 90));
        docs.add(match("U1", "UPCOMING", 300));
        docs.add(match("U2", "UPCOMING", 200));
        data(docs.toArray(new String[0]));
    }

    /**
     * Joins the document ids with spaces, so a whole list's order is checked in one comparison.
     */
    private static String ids(List<DocumentSnapshot> list) {
        StringBuilder out = new StringBuilder();
        for (DocumentSnapshot snapshot : list) {
            out.append(snapshot.getId()).append(' ');
        }
        return out.toString().trim();
    }

    private static void tapFirst(RecyclerView list) {
        // A RecyclerView has no child views until it is measured and laid out: 1080 wide and at
        // most 1920 high, so position 0 gets a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /**
     * Checks the started intent's extras and the team names copied into AdsConfig, which match()
     * writes as A and B plus the id.
     */
    private static void assertOpened(MainActivity main, String id, String status) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveScoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("documentId"));
        assertEquals(status, intent.getStringExtra("matchStatus"));
        assertEquals("A" + id, AppConfig.AdsConfig.team1);
        assertEquals("B" + id, AppConfig.AdsConfig.team2);
    }

    @Test
    public void homeListsLiveThenNewestCompletedAndUpcomingAndOpensMatch() throws Exception {
        grantStorage();
        sampleMatches();
        MainActivity main = main().get();
        HomeFragment home = shown(main);

        // Worked example: of the twelve live matches the ten newest are kept, Lm at 112 down to Ld
        // at 103, dropping Lb and Lc. They are followed by the newest completed match, C2 at 90
        // against C1 at 50, giving 11 rows.
        assertEquals("Lm Ll Lk Lj Li Lh Lg Lf Le Ld C2", ids(home.liveMatches));
        // Upcoming runs by ascending date: U2 at 200 before U1 at 300.
        assertEquals("U2 U1", ids(home.upcomingMatches));
        assertEquals(11, home.mBinding.matchList.getAdapter().getItemCount());
        assertEquals(View.GONE, home.mBinding.liveEmptyView.getVisibility());
        assertEquals(View.GONE, home.mBinding.upcomingEmptyView.getVisibility());

        tapFirst(home.mBinding.matchList);
        assertOpened(main, "Lm", "LIVE");
        tapFirst(home.mBinding.newsList);
        assertOpened(main, "U2", "UPCOMING");
    }

    @Test
    public void liveLineAndRecentListNewestFirstAndOpenMatch() throws Exception {
        grantStorage();
        sampleMatches();
        MainActivity main = main().get();

        LiveLineFragment live = tab(main, R.id.navigation_live_line);
        // Live Line also keeps only the ten newest live matches, without any completed one.
        assertEquals("Lm Ll Lk Lj Li Lh Lg Lf Le Ld", ids(live.getMatches()));
        assertFalse(live.getProgressDialog().isShowing());
        assertEquals(View.GONE, live.mBinding.noDataText.getVisibility());
        tapFirst(live.mBinding.liveMatchesList);
        assertOpened(main, "Lm", "LIVE");

        RecentFragment recent = tab(main, R.id.navigation_recent);
        // Recent lists only completed matches, newest first.
        assertEquals("C2 C1", ids(recent.getMatches()));
        assertFalse(recent.getProgressDialog().isShowing());
        tapFirst(recent.mBinding.recentMatchList);
        assertOpened(main, "C2", "COMPLETED");
    }

    @Test
    public void listsWithoutMatchesShowTheirEmptyTexts() throws Exception {
        grantStorage();
        // No match documents: baseSetUp left the empty data set.
        MainActivity main = main().get();
        HomeFragment home = shown(main);
        assertEquals(View.VISIBLE, home.mBinding.liveEmptyView.getVisibility());
        assertEquals(View.GONE, home.mBinding.matchList.getVisibility());
        assertEquals(View.VISIBLE, home.mBinding.upcomingEmptyView.getVisibility());
        assertEquals(View.GONE, home.mBinding.newsList.getVisibility());

        LiveLineFragment live = tab(main, R.id.navigation_live_line);
        assertEquals(View.VISIBLE, live.mBinding.noDataText.getVisibility());
        assertFalse(live.getProgressDialog().isShowing());
        RecentFragment recent = tab(main, R.id.navigation_recent);
        assertEquals(View.VISIBLE, recent.mBinding.noDataText.getVisibility());
    }

    @Test
    public void failedHomeQueriesLeaveTheirListsEmpty() throws Exception {
        grantStorage();
        sampleMatches();
        MainActivity main = main().get();
        HomeFragment home = shown(main);
        Task<QuerySnapshot> failed = Tasks.forException(new Exception("offline"));
        // Index 1 is the upcoming query here; a failed task leaves that list empty and shows its
        // empty text.
        new MatchListCallback(home, 1).onComplete(failed);
        assertEquals(0, home.upcomingMatches.size());
        assertEquals(View.VISIBLE, home.mBinding.upcomingEmptyView.getVisibility());
        // the newest completed match is still asked for and shown
        new MatchListCallback(home, 0).onComplete(failed);
        // The idle lets that follow-up request for the newest completed match deliver its result.
        idle();
        assertEquals("C2", ids(home.liveMatches));
    }
}
