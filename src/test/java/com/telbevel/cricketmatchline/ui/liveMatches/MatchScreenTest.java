/*
 * Checks the four tabs of LiveScoreActivity against the match in LiveMatchFixture: live score,
 * info, scorecard and sessions. Each test starts from DATA loaded in setUp, opens the screen with
 * launch, picks a tab, and reads the fragment's binding or its list rows, laying views out again
 * after a list expands. Firestore writes made during a test show which views follow which
 * document, and writeWhileStopped checks that no update lands while the screen is stopped. Some
 * tests also change AppConfig statics or Storage files to reach the sponsor-image and
 * photo-loading paths.
 */
package com.telbevel.cricketmatchline.ui.liveMatches;

import static com.telbevel.cricketmatchline.ui.liveMatches.LiveMatchFixture.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.FirebaseFirestore;
import com.telbevel.cricketmatchline.LiveScoreActivity;
import com.telbevel.cricketmatchline.R;
import com.telbevel.cricketmatchline.ui.liveMatches.infoBoard.fragment.InfoBoardFragment;
import com.telbevel.cricketmatchline.ui.liveMatches.liveScoreBoard.fragment.LiveScoreBoardFragment;
import com.telbevel.cricketmatchline.ui.liveMatches.scoreBoard.fragment.ScoreBoardFragment;
import com.telbevel.cricketmatchline.ui.liveMatches.sessionList.fragment.SessionListLiveLineFragment;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import app.databinding.AbstractMatchInfoBoardBinding;
import app.databinding.MatchDetailBindingBase;
import config.AppConfig;
import torvelin.BatsmanViewHolder;
import torvelin.PlayerNameAdapter;
import utils.AdsPreference;

@RunWith(RobolectricTestRunner.class)
public class MatchScreenTest {

    @After
    public void stopKoin() {
        // The Koin global context outlives each test's Application, so it is stopped here to let
        // the next test start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Before
    public void setUp() throws Exception {
        // Tests that need other documents call useData again, which writes a new file and resets
        // the statics.
        useData(DATA);
    }

    /**
     * Reads the text of a TextView found by id under root, used for views inside list rows and
     * dialogs.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void matchScreenSwitchesTabsAndTheToolbarShowsTheTeamsAndCloses() {
        LiveScoreActivity activity = launch("m42");
        // The screen opens on the live tab. Visiting all four tabs and coming back to it last
        // checks that each item shows its own fragment.
        assertTrue(shown(activity) instanceof LiveScoreBoardFragment);
        assertTrue(tab(activity, R.id.navigation_info) instanceof InfoBoardFragment);
        assertTrue(tab(activity, R.id.navigation_score_card) instanceof ScoreBoardFragment);
        assertTrue(tab(activity, R.id.navigation_session) instanceof SessionListLiveLineFragment);
        assertTrue(tab(activity, R.id.navigation_live) instanceof LiveScoreBoardFragment);
        MaterialToolbar toolbar = activity.findViewById(R.id.toolbarMain);
        // The title joins the two team names with " Vs ".
        assertEquals("India Vs Australia", toolbar.getTitle().toString());
        // The toolbar's navigation button is an ImageButton child with no id, so every ImageButton
        // child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void infoShowsTheMatchDocumentAndTheSquadsWithPlaceholderPhotos() {
        InfoBoardFragment info = tab(launch("m42"), R.id.navigation_info);
        MatchDetailBindingBase b = info.mBinding;
        assertEquals("Test Cup", text(b.tvSeries));
        assertEquals("2nd T20", text(b.tvNoOfMatch));
        assertEquals("Mumbai", text(b.tvVenue));
        assertEquals("India won the toss", text(b.tvTossInfo));
        assertEquals("150", text(b.tvAvg2ndInnings));
        assertEquals("98", text(b.tvLowestTotal));
        assertEquals("120", text(b.tvLowestDefended));
        assertEquals("IND 5 - AUS 3", text(b.tvHead2Head));
        assertEquals("Tucker", text(b.tvThirdUmpire));
        assertEquals("Pycroft", text(b.tvReferee));
        assertEquals("Virat", text(b.tvMom));
        assertEquals("AUS", text(b.tvNameTeam2));
        // FormTeam1 "W,L,W" is split into three result views, each a group holding the letter as
        // its first child, so index 1 holds "L".
        assertEquals(3, b.llFormTeam1.getChildCount());
        assertEquals("L", text((TextView) ((ViewGroup) b.llFormTeam1.getChildAt(1)).getChildAt(0)));
        // The squad text exists, so the no-data text stays hidden.
        assertEquals(View.GONE, b.tvNoData.getVisibility());

        RecyclerView squads = b.rvInfoBoard;
        // There is one row per team from TeamSquade, with the first team first.
        assertEquals(2, squads.getAdapter().getItemCount());
        View team1 = squads.getChildAt(0);
        assertEquals("India", text(team1, R.id.txtTeamNameBatsManInfo));
        RecyclerView players = team1.findViewById(R.id.recyclerViewChildBatsManInfo);
        // The player list starts collapsed, and the team header toggles it.
        assertEquals(View.GONE, players.getVisibility());
        team1.findViewById(R.id.linearBatsManTeamInfo).performClick();
        assertEquals(View.VISIBLE, players.getVisibility());
        // The list was GONE at the last layout, so it has no rows until it is laid out again.
        layout(info.requireView());
        idle(100);
        // The TeamSquade Team1 text is split on commas, so the second name in that text lands in
        // row 1.
        assertEquals("Virat", text(players.getChildAt(1), R.id.txtBatsmanNameInfo));
        // no photo in Storage: the placeholder is shown
        assertNotNull(((ImageView) players.getChildAt(0).findViewById(R.id.imgBatsManInfo)).getDrawable());
    }

    @Test
    public void infoShowsTheNoDataTextWithoutSquadAndFormatsTheMatchDate() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The date text depends on the default zone, so the test pins UTC and restores the old
        // zone in finally for the tests that follow.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // A document with only MatchDate has no squad, so the no-data text must show.
            useData("{\"MatchList/m43\": {\"MatchDate\": 1700000000}}");
            InfoBoardFragment info = tab(launch("m43"), R.id.navigation_info);
            assertEquals(View.VISIBLE, info.mBinding.tvNoData.getVisibility());
            // MatchDate is in seconds; the expected text shows the day, the full month name and a
            // 12-hour time, with no year.
            assertEquals("14 November, 10:13 PM", text(info.mBinding.tvMatchDate));
            Map<String, Object> doc = new HashMap<>();
            // set replaces the document and the listener reformats the date: 1704445500 gives "05
            // January, 9:05 AM", where the day keeps its leading zero and the hour does not.
            doc.put("MatchDate", 1704445500L);
            FirebaseFirestore.getInstance().document("MatchList/m43").set(doc);
            idle(100);
            assertEquals("05 January, 9:05 AM", text(info.mBinding.tvMatchDate));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void liveShowsEveryDocumentTheSponsorAndKeepsTheSoundChoice() {
        LiveScoreActivity activity = launch("m42");
        LiveScoreBoardFragment live = shown(activity);
        AbstractMatchInfoBoardBinding b = live.mBinding;
        // first innings: the batting team's score sits on the right
        assertEquals("Australia", text(b.team1Name));
        // The second team's score and over are combined in one view as "score (over)", here "0-0
        // (0.0)", while the batting side has separate score and over views.
        assertEquals("0-0 (0.0)", text(b.team1ScoreTextView));
        assertEquals("India", text(b.team2Name));
        assertEquals("145-3", text(b.team2ScoreTextView));
        assertEquals("18.4", text(b.team2OverTextView));
        // the innings flag written again keeps each name beside its own score
        Map<String, Object> inning = new HashMap<>();
        inning.put("IsFirstInning", true);
        // Writing the same flag again must not swap the names, so they are checked once more after
        // the update.
        FirebaseFirestore.getInstance().document("MatchList/m42/LiveMatch/Inning").set(inning);
        idle(100);
        assertEquals("Australia", text(b.team1Name));
        assertEquals("India", text(b.team2Name));
        assertEquals("7.8", text(b.crrTextView));
        assertEquals("9.1", text(b.rrrTextView));
        assertEquals("India opt to bat", text(b.otherInfoTextView));
        assertEquals("Virat*", text(b.batsman1NameTextView));
        assertEquals("142.1", text(b.batsman1StrikeRateTextView));
        assertEquals("Rahul", text(b.batsman2NameTextView));
        assertEquals("1", text(b.batsman2SixesTextView));
        assertEquals("Starc", text(b.bowlerNameTextView));
        assertEquals("7.6", text(b.bowlerEconomyTextView));
        assertEquals("64 (41)", text(b.partnershipTextView));
        assertEquals("Last wkt: Rohit 32(20)", text(b.messageTextView));
        assertEquals("India", text(b.favTeamNameTextView));
        assertEquals(View.VISIBLE, b.favTeamContainer.getVisibility());
        assertEquals("47", text(b.rate2TextView));
        assertEquals("20 Over", text(b.sessionNameTextView));
        assertEquals("176", text(b.sessionMaxTextView));
        assertEquals("12", text(b.sessionBallTextView));
        assertEquals("Lambi", text(b.lambiSessionNameTextView));
        assertEquals("160", text(b.lambiSessionMinTextView));
        assertEquals("95", text(b.lambiSessionRunTextView));
        // The expected ball-by-ball text for the LBD value in DATA is "4-4-4".
        assertEquals("4-4-4", text(b.ballByBallTextView));
        assertEquals("W", text(b.total3Ball));
        // Ball3 in LB is "W", and that ball is drawn in colorRed.
        assertEquals(activity.getColor(R.color.colorRed), b.total3Ball.getCurrentTextColor());
        assertEquals(activity.getString(R.string.live), text(b.txtMatchStatus));
        // sponsor: banner image, HTML message with its link, full-screen dialog after 3 s
        assertEquals(View.VISIBLE, b.linearAdsLiveScore.getVisibility());
        assertNotNull(b.smallBanner.getDrawable());
        assertEquals(View.VISIBLE, b.advertiseContainer.getVisibility());
        // The HTML message renders as "Call us", which is 7 characters, so spans 0 to 7 cover it
        // and the first URLSpan carries the link's href.
        URLSpan[] links = ((Spanned) b.advertiseTextView.getText()).getSpans(0, 7, URLSpan.class);
        assertEquals("https://example.invalid/ad", links[0].getURL());
        // 3100 ms runs past the 3 s delay after which the full-screen ad dialog appears.
        idle(3100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Sponsored by", text(dialog.getWindow().getDecorView(), R.id.txtAddMsgDialog));
        // The close image dismisses the dialog.
        dialog.findViewById(R.id.imgCloseDialog).performClick();
        assertFalse(dialog.isShowing());
        // after an over the score is spoken
        Map<String, Object> lbd = new HashMap<>();
        // BallByBall "Over" leads to the score being spoken, and the next 3100 ms give that time
        // to happen.
        lbd.put("BallByBall", "Over");
        FirebaseFirestore.getInstance().document(M + "/LastBallInfo/LBD").set(lbd);
        idle(3100);
        // The sentence is built from ScoreTeam1: score "145-3" gives 145 runs and 3 wickets, and
        // over "18.4" gives 18 whole overs.
        assertEquals("145 runs for 3 Wickets in 18 Overs", shadowOf(live.tts).getLastSpokenText());
        // the sound toggle is kept
        b.imgSoundOn.performClick();
        assertEquals(View.VISIBLE, b.imgSoundOff.getVisibility());
        AdsPreference prefs = new AdsPreference(activity);
        // getBoolean defaults to true here, so false can only come from the stored choice.
        assertFalse(prefs.preferences.getBoolean(prefs.soundKey, true));
    }

    @Test
    public void scorecardShowsOneCardPerInningsThatExpands() {
        LiveScoreActivity activity = launch("m42");
        ScoreBoardFragment score = tab(activity, R.id.navigation_score_card);
        RecyclerView cards = score.binding.recyclerViewList;
        assertEquals(View.GONE, score.binding.noDataText.getVisibility());
        // There is one card per team, even though only the first team has scorecard documents.
        assertEquals(2, cards.getAdapter().getItemCount());
        View india = cards.getChildAt(0);
        assertEquals("India", text(india, R.id.txtTeamNameScoreBoard));
        // The over sits inside brackets with spaces around it, so the regex allows any whitespace
        // there.
        assertTrue(text(india, R.id.txtLiveScoreScoreBoard).matches("145-3 \\(\\s+18.4\\s+\\)"));
        // Cards start collapsed, and tapping the team row opens them.
        assertEquals(View.GONE, india.findViewById(R.id.linearExpandScoreBoard).getVisibility());
        india.findViewById(R.id.linearTeamScoreBoard).performClick();
        assertEquals(View.VISIBLE, india.findViewById(R.id.linearExpandScoreBoard).getVisibility());
        assertEquals("Extras 8 (w 5, lb 3)", text(india, R.id.txtExtraScoreBoard));
        // The nested lists became visible after the last layout, so another layout is needed
        // before their rows exist.
        layout(score.requireView());
        RecyclerView batters = india.findViewById(R.id.recyclerViewBatsManScoreBoard);
        // The two batters in ScoreCard/ScoreTeam1 give three items, and the second batter is at
        // position 2.
        assertEquals(3, batters.getAdapter().getItemCount());
        View virat = batters.getChildAt(2);
        assertEquals("Virat*", text(virat, R.id.txtBatsmanNameScoreBoard));
        // The expected background for that batter's row is colorBgNo.
        assertEquals(activity.getColor(R.color.colorBgNo),
                ((ColorDrawable) virat.findViewById(R.id.linearBatsMan1ScoreBoard).getBackground()).getColor());
        assertEquals(View.VISIBLE, india.findViewById(R.id.linearBowlerListScoreBoard).getVisibility());
        RecyclerView wickets = india.findViewById(R.id.recyclerViewWicketScoreBoard);
        // The single wicket in WicketList1 is at position 1 of the wicket list.
        assertEquals("81-1", text(wickets.getChildAt(1), R.id.txtBatsManScoreScoreBoard));

        View australia = cards.getChildAt(1);
        assertEquals("Australia", text(australia, R.id.txtTeamNameScoreBoard));
        // The second team's card shows its live score but has no scorecard documents.
        assertTrue(text(australia, R.id.txtLiveScoreScoreBoard).startsWith("0-0"));
        // The arrow also toggles the card. The first tap opens it with the batting list and extras
        // hidden, since there is nothing to show, and the second tap closes it.
        australia.findViewById(R.id.imgArrowExpandScoreBoard).performClick();
        assertEquals(View.GONE, australia.findViewById(R.id.recyclerViewBatsManScoreBoard).getVisibility());
        assertEquals(View.GONE, australia.findViewById(R.id.linearExtraScoreBoard).getVisibility());
        australia.findViewById(R.id.imgArrowExpandScoreBoard).performClick();
        assertEquals(View.GONE, australia.findViewById(R.id.linearExpandScoreBoard).getVisibility());
    }

    @Test
    public void scorecardShowsTheNoDataTextWhenThereIsNothing() throws Exception {
        // A match document with only Team1 has no scorecard data at all.
        useData("{\"MatchList/m43\": {\"Team1\": \"India\"}}");
        ScoreBoardFragment score = tab(launch("m43"), R.id.navigation_score_card);
        assertEquals(View.VISIBLE, score.binding.noDataText.getVisibility());
    }

    @Test
    public void sessionListsEachTeamsSessionsAndFollowsTheDocument() {
        LiveScoreActivity activity = launch("m42");
        SessionListLiveLineFragment session = tab(activity, R.id.navigation_session);
        RecyclerView groups = session.binding.recyclerViewList;
        assertEquals(View.GONE, session.binding.noDataText.getVisibility());
        // There is one group per team history, from SessionHistoryInfo1 and SessionHistoryInfo2.
        assertEquals(2, groups.getAdapter().getItemCount());
        assertEquals("India", text(groups.getChildAt(0), R.id.txtTeamNameSession));
        View australia = groups.getChildAt(1);
        assertEquals("Australia", text(australia, R.id.txtTeamNameSession));
        RecyclerView rows = australia.findViewById(R.id.recyclerViewChildSession);
        // Two sessions give three rows because row 0 is a header, whose Complete column shows the
        // word "Complete".
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Complete", text(rows.getChildAt(0), R.id.txtCompleteSession));
        View row = rows.getChildAt(2);
        // The row's five columns, joined with spaces, must equal the second session's fields in
        // order.
        assertEquals("10 Over 80 78 82 70", String.join(" ", text(row, R.id.txtNameSession),
                text(row, R.id.txtOpenSession), text(row, R.id.txtMinSession), text(row, R.id.txtMaxSession),
                text(row, R.id.txtCompleteSession)));

        // set replaces the match document, so only Team1 and the new SessionHistoryInfo1 remain,
        // and the second team's history is gone.
        Map<String, Object> doc = new HashMap<>();
        doc.put("Team1", "India");
        doc.put("SessionHistoryInfo1", List.of(Map.of("Name", "6 Over", "Open", "45", "Min", "44", "Max", "46",
                "Complete", "48"), Map.of("Name", "10 Over", "Open", "77", "Min", "75", "Max", "79", "Complete", "")));
        FirebaseFirestore.getInstance().document(M).set(doc);
        idle(200);
        layout(session.requireView());
        // With only one history left, one group remains.
        assertEquals(1, groups.getAdapter().getItemCount());
        RecyclerView indiaRows = groups.getChildAt(0).findViewById(R.id.recyclerViewChildSession);
        // Row 2 is now the new second session, whose Open value is 77.
        assertEquals("77", text(indiaRows.getChildAt(2), R.id.txtOpenSession));
    }

    @Test
    public void eachTabFollowsItsDocumentsOnlyWhileStarted() {
        LiveScoreActivity activity = launch("m42");
        LiveScoreBoardFragment live = shown(activity);
        // The engine is kept so it can be compared with the one present after resume.
        TextToSpeech engine = live.tts;
        // CRR stays 7.8 while the screen is stopped and shows 8.2 after resume.
        writeWhileStopped(M + "/LiveMatch/RunRate", "CRR", "8.2", () -> text(live.mBinding.crrTextView));
        assertEquals("8.2", text(live.mBinding.crrTextView));
        // the engine shut down when the screen paused is replaced when it resumes
        assertNotSame(engine, live.tts);
        assertFalse(shadowOf(live.tts).isShutdown());

        ScoreBoardFragment score = tab(activity, R.id.navigation_score_card);
        // team1Score.subtitle holds the first team's Extra1 text, and it is read here instead of a
        // view.
        writeWhileStopped(M + "/ScoreCard/Extra", "Extra1", "Extras 9", () -> score.team1Score.subtitle);
        assertEquals("Extras 9", score.team1Score.subtitle);

        SessionListLiveLineFragment session = tab(activity, R.id.navigation_session);
        // Writing only Team1 removes both histories, so after resume the no-data text shows. The
        // visibility is compared as a String because writeWhileStopped takes a String supplier.
        writeWhileStopped(M, "Team1", "India", () -> String.valueOf(session.binding.noDataText.getVisibility()));
        assertEquals(View.VISIBLE, session.binding.noDataText.getVisibility());

        InfoBoardFragment info = tab(activity, R.id.navigation_info);
        // Series is replaced the same way, which also drops the other fields of the match
        // document.
        writeWhileStopped(M, "Series", "Other Cup", () -> text(info.mBinding.tvSeries));
        assertEquals("Other Cup", text(info.mBinding.tvSeries));
    }

    /**
     * Native graphics make bitmaps decode from their real bytes, so files that are not images fail
     * to load.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unreadableSponsorImagesShowNoDialog() throws Exception {
        // The storage directory comes from the property that useData set in setUp.
        File storage = new File(System.getProperty("firebase.storage.dir"), "Ads");
        // cached paths: the dialog image file is gone
        AppConfig.AdsConfig.bannerPath = new File(storage, "banner.png").getPath();
        AppConfig.AdsConfig.adImagePath = new File(storage, "gone.png").getPath();
        // Both flags are set, so the dialog would show if its image loaded.
        AppConfig.AdsConfig.adsVisible = true;
        AppConfig.AdsConfig.fullAdsShow = true;
        launch("m42");
        // Once past the 3 s dialog delay, no dialog may have been shown.
        idle(3100);
        assertNull(ShadowDialog.getLatestDialog());

        // no cached paths: the Storage objects are not images
        AppConfig.AdsConfig.bannerPath = "";
        AppConfig.AdsConfig.adImagePath = "";
        // Three bytes are not a PNG, so both Storage images fail to decode.
        Files.write(new File(storage, "banner.png").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(storage, "full.png").toPath(), new byte[]{1, 2, 3});
        launch("m42");
        idle(3100);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aSquadRowBoundToAnotherPlayerGetsNoLateLoadOfTheFirstPhoto() throws Exception {
        File storage = new File(System.getProperty("firebase.storage.dir"));
        // Copying the banner PNG under Players with the first player's name gives that player a
        // photo.
        File photo = new File(storage, "Players/Virat.png");
        photo.getParentFile().mkdirs();
        Files.copy(new File(storage, "Ads/banner.png").toPath(), photo.toPath());
        LiveScoreActivity activity = launch("m42");
        PlayerNameAdapter adapter = new PlayerNameAdapter(activity, new ArrayList<>(List.of("Virat", "Rohit")));
        // The holder is created directly on a bare FrameLayout parent, with no RecyclerView
        // involved.
        BatsmanViewHolder holder = (BatsmanViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 1);
        adapter.onBindViewHolder(holder, 0);
        // The same holder is bound to the first player and then at once to the second, before the
        // looper runs the first photo's load.
        adapter.onBindViewHolder(holder, 1);
        idle(100);
        // No Glide target is left on the image view, so the first photo's load no longer points at
        // this row.
        assertNull(holder.batsmanImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        // The image still shows a drawable for the second player, who has no photo.
        assertNotNull(holder.batsmanImage.getDrawable());
    }
}
