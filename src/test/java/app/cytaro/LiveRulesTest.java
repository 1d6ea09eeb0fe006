/*
 * Exercises the live-score fragment against a fixture match. setUp edits the fixture data to turn
 * full-screen ads off, launches match "m42" and keeps the fragment it shows. write() sets a
 * Firestore document under the match path M and idles, so the fragment's listeners update the
 * views and text-to-speech. spoken() reads the last utterance from the shadowed TTS engine. The
 * tests run ScoreboardTask directly: with 1 to speak the score, and with 0 for the sponsor-dialog
 * counter. Koin is stopped after each test so that the next launch can start its context again.
 */
package app.cytaro;

import static com.telbevel.cricketmatchline.ui.liveMatches.LiveMatchFixture.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.telbevel.cricketmatchline.LiveScoreActivity;
import com.telbevel.cricketmatchline.R;
import com.telbevel.cricketmatchline.ui.liveMatches.liveScoreBoard.fragment.LiveScoreBoardFragment;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class LiveRulesTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }
    private LiveScoreActivity activity;
    private LiveScoreBoardFragment live;

    @Before
    public void setUp() throws Exception {
        // DATA is edited as plain text, so the replace only has an effect if the fixture holds
        // exactly that key and value with no spaces between them.
        useData(DATA.replace("\"IsFullAdsShow\":true", "\"IsFullAdsShow\":false"));
        activity = launch("m42");
        live = shown(activity);
    }

    private void write(String path, Object... keysAndValues) {
        Map<String, Object> doc = new HashMap<>();
        // The arguments alternate key and value, so there must be an even number of them and every
        // key must be a String.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            doc.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        FirebaseFirestore.getInstance().document(M + path).set(doc);
        // The idle gives the write time to reach the fragment's snapshot listeners before the test
        // reads the views.
        idle(10);
    }

    private String spoken() {
        return shadowOf(live.tts).getLastSpokenText();
    }

    @Test
    public void ballByBallShowsTheShortCodeAndSpeaksTheWords() {
        // Each row holds the BallByBall input, the short code expected on screen and the words
        // expected to be spoken. The last row, "3 Run ", shows that text the fragment does not
        // recognise is passed through unchanged to both.
        String[][] cases = {
                {"BALL", "BALL", "Ball Start Ball"}, {"0 Run", "0", "dot ball"}, {"2 Run", "2", "Two Run Two"},
                {"It's 6", "6-6-6", " Six Six Six"}, {"WD + 1", "WD1", "Wide Plus one"},
                {"No + 4", "No + 4", "No Ball Plus Four"}, {"1 + Wicket", "1 + Wicket", "One Plus Wicket"},
                {"3 Run ", "3 Run ", "3 Run "}};
        for (String[] c : cases) {
            write("/LastBallInfo/LBD", "BallByBall", c[0]);
            assertEquals(c[0], c[1], live.mBinding.ballByBallTextView.getText().toString());
            assertEquals(c[0], c[2], spoken());
        }
        // With sound off, the display still turns "1 Run" into "1", but nothing new is spoken, so
        // the last utterance stays the one from the final case.
        live.soundOn = false;
        write("/LastBallInfo/LBD", "BallByBall", "1 Run");
        assertEquals("1", live.mBinding.ballByBallTextView.getText().toString());
        assertEquals("3 Run ", spoken());
    }

    @Test
    public void lastSixBallsAreRedForAWicketAccentForFourOrSixElseWhite() {
        // Only an exact "W" turns red, and exact "4" and "6" get the accent colour. "4-4-4" and a
        // lowercase "w" stay white. Ball6 is null, so that slot keeps the text it already had.
        write("/LastBallInfo/LB", "Ball1", "W", "Ball2", "4", "Ball3", "6", "Ball4", "4-4-4", "Ball5", "w",
                "Ball6", null);
        TextView[] balls = {live.mBinding.total1Ball, live.mBinding.total2Ball, live.mBinding.total3Ball,
                live.mBinding.total4Ball, live.mBinding.total5Ball, live.mBinding.total6Ball};
        int[] colours = {R.color.colorRed, R.color.colorSecondaryAccent, R.color.colorSecondaryAccent,
                R.color.colorWhite, R.color.colorWhite, R.color.colorWhite};
        for (int i = 0; i < 6; i++) {
            assertEquals("Ball" + (i + 1), activity.getColor(colours[i]), balls[i].getCurrentTextColor());
        }
        assertEquals("w", balls[4].getText().toString());
        // a null value leaves the slot as it was
        assertEquals("WD", balls[5].getText().toString());
    }

    @Test
    public void theScoreIsSpokenAsRunsWicketsAndWholeOversOfTheBattingTeam() {
        // In the first innings team 1's score is spoken. The over's fraction is dropped: 18.4 is
        // spoken as 18.
        live.team1Score = "145-3";
        live.team1Over = "18.4";
        live.team2Score = "20-1";
        live.team2Over = "3.2";
        new ScoreboardTask(live, 1).run();
        assertEquals("145 runs for 3 Wickets in 18 Overs", spoken());
        live.firstInning = false;
        new ScoreboardTask(live, 1).run();
        assertEquals("20 runs for 1 Wickets in 3 Overs", spoken());
        // An empty over value, a match that is not live, and sound off each leave the last spoken
        // text empty.
        live.team2Over = "";
        new ScoreboardTask(live, 1).run();
        assertEquals("", spoken());
        live.team2Over = "4.0";
        live.matchLive = false;
        new ScoreboardTask(live, 1).run();
        assertEquals("", spoken());
        live.matchLive = true;
        live.soundOn = false;
        new ScoreboardTask(live, 1).run();
        assertEquals("", spoken());
    }

    @Test
    public void theSponsorDialogComesTheFirstTimeAndEveryThirdTimeAfter() {
        // Counter.count is static and shared across tests, so it is reset first. Starting from 0,
        // seven runs show the dialog on the 1st, 4th and 7th run, three dialogs in all, and the
        // counter ends at 7.
        AppConfig.Counter.count = 0;
        int before = ShadowDialog.getShownDialogs().size();
        for (int i = 0; i < 7; i++) {
            new ScoreboardTask(live, 0).run();
        }
        assertEquals(3, ShadowDialog.getShownDialogs().size() - before);
        assertEquals(7, AppConfig.Counter.count);
        // a fragment not added to an activity neither shows the dialog nor counts
        new ScoreboardTask(new LiveScoreBoardFragment(), 2).run();
        assertEquals(7, AppConfig.Counter.count);
        // tapping the card opens the sponsor's link and closes the dialog
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.materialCard).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.invalid/ad", opened.getDataString());
        assertFalse(dialog.isShowing());
    }
}
