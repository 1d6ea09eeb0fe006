/*
 * Sets up one cricket match for the match-screen tests and provides helpers to open and drive that
 * screen. useData writes a JSON map of document paths to fields into a temp file and makes a
 * storage folder with two small PNG ads. It publishes both locations through system properties and
 * resets the static AppConfig values the screen reads, so it must run before launch. launch starts
 * LiveScoreActivity on a match id and keeps its controller in a static field, which
 * writeWhileStopped then uses to stop and restart that activity. tab and shown reach the current
 * fragment through the NavHostFragment, while idle and layout advance the looper and size views so
 * lists bind their rows.
 */
package com.telbevel.cricketmatchline.ui.liveMatches;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.telbevel.cricketmatchline.LiveScoreActivity;
import com.telbevel.cricketmatchline.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import config.AppConfig;

/** Match "m42" as the app reads it from Firestore and Storage, and the match screen opened on it. */
public final class LiveMatchFixture {
    /**
     * Document path of the match; the sub-document paths in DATA and the writes in the tests are
     * built by appending to it.
     */
    public static final String M = "MatchList/m42";
    /**
     * Each key is a document path and each value holds its fields. The first team has one session
     * in SessionHistoryInfo1 and the second team has two. The second team has only a 0-0 score and
     * no scorecard entries. The ad document names the banner.png and full.png files that useData
     * writes.
     */
    public static final String DATA = """
        {"MatchList/m42": {"Team1":"India","Team2":"Australia","MatchStatus":"LIVE","MatchDate":1700000000,
          "Series":"Test Cup","NoOfMatch":"2nd T20","Venue":"Mumbai","Avg1stInnings":"165","Avg2ndInnings":"150",
          "TossInfo":"India won the toss","MOM":"Virat","HighestTotal":"220","LowestTotal":"98","HighestChased":"190",
          "LowestDefended":"120","Head2Head":"IND 5 - AUS 3","Umpire":"Dar","ThirdUmpire":"Tucker","Referee":"Pycroft",
          "IsToss":true,"MatchDetail":"1st T20","MatchOver":"20","IsShowFlag":false,
          "TeamSquade":{"Team1":"Rohit,Virat","Team2":"Warner,Smith"},
          "TeamForm":{"NameTeam1":"IND","NameTeam2":"AUS","FormTeam1":"W,L,W","FormTeam2":"L,W"},
          "SessionHistoryInfo1":[{"Name":"6 Over","Open":"45","Min":"44","Max":"46","Complete":"48"}],
          "SessionHistoryInfo2":[{"Name":"6 Over","Open":"50","Min":"49","Max":"52","Complete":"41"},
                                 {"Name":"10 Over","Open":"80","Min":"78","Max":"82","Complete":"70"}]},
         "MatchList/m42/LiveMatch/ScoreTeam1": {"Score":"145-3","Over":"18.4"},
         "MatchList/m42/LiveMatch/ScoreTeam2": {"Score":"0-0","Over":"0.0"},
         "MatchList/m42/LiveMatch/RunRate": {"CRR":"7.8","RRR":"9.1","OtherInfo":"India opt to bat"},
         "MatchList/m42/LiveMatch/Inning": {"IsFirstInning":true},
         "MatchList/m42/LiveMatch/ScoreBatsman1": {"BatsmanName":"Virat*","Run":"54","Ball":"38","4s":"5","6s":"2","SR":"142.1"},
         "MatchList/m42/LiveMatch/ScoreBatsman2": {"BatsmanName":"Rahul","Run":"20","Ball":"15","4s":"1","6s":"1","SR":"133.3"},
         "MatchList/m42/LiveMatch/BowlerInfo": {"BowlerName":"Starc","Over":"3.4","Maiden":"0","Run":"28","Wicket":"1","Eco":"7.6"},
         "MatchList/m42/LiveMatch/PartnershipInfo": {"Partnership":"64 (41)"},
         "MatchList/m42/LiveMatch/OtherMessage": {"Message":"Last wkt: Rohit 32(20)"},
         "MatchList/m42/LiveMatch/ShowAds": {"ShowAds":"1"},
         "MatchList/m42/LiveMatch/BallXRun": {"Ball":"12","Run":"15"},
         "MatchList/m42/LiveMatch/BallXRunLambi": {"Ball":"70","Run":"95"},
         "MatchList/m42/SessionRate/MatchRate": {"FavTeam":"India","Rate1":"45","Rate2":"47"},
         "MatchList/m42/SessionRate/Session": {"SessionName":"20 Over","Rate1":"172","Rate2":"174",
           "OpenSession":"170","MinSession":"168","MaxSession":"176"},
         "MatchList/m42/SessionRate/Lambi": {"LambiName":"Lambi","Lambi1":"170","Lambi2":"172",
           "OpenLambi":"168","MinLambi":"160","MaxLambi":"178"},
         "MatchList/m42/LastBallInfo/LBD": {"BallByBall":"It's 4"},
         "MatchList/m42/LastBallInfo/LB": {"Ball1":"1","Ball2":"4","Ball3":"W","Ball4":"0","Ball5":"6","Ball6":"WD"},
         "MatchList/m42/ScoreCard/ScoreTeam1": {"ScoreTeam1":[
           {"Name":"Rohit","OtherInfo":"c Smith b Starc","Ball":"20","Run":"32","4s":"4","6s":"1","SR":"160.0"},
           {"Name":"Virat*","OtherInfo":"","Ball":"38","Run":"54","4s":"5","6s":"2","SR":"142.1"}]},
         "MatchList/m42/ScoreCard/Extra": {"Extra1":"Extras 8 (w 5, lb 3)","Extra2":""},
         "MatchList/m42/ScoreCard/BowlerList1": {"BowlerList1":[{"Name":"Starc","ER":"7.6","Maiden":"0","Over":"3.4","Run":"28","Wicket":"1"}]},
         "MatchList/m42/ScoreCard/WicketList1": {"WicketList1":[{"Name":"Rohit","Score":"81-1","Over":"9.2"}]},
         "LiveMatch/CricketMatchLineAds": {"Message":"Call <a href='https://example.invalid/ad'>us</a>","Phone":"910000000000",
           "AdsVisible":true,"IsFullAdsShow":true,"FullAdsName":"full.png","BannerAds":"banner.png","Telegram":"t",
           "IsUrl":false,"UrlName":"https://example.invalid/ad"}}
        """;

    private LiveMatchFixture() {
    }

    /** Loads DATA (or other JSON) as Firestore's documents, with the two ad images in Storage. */
    public static void useData(String json) throws Exception {
        // A new directory is made on every call, so Storage files that one test overwrites or adds
        // do not reach the next test.
        File dir = Files.createTempDirectory("m42").toFile();
        File data = new File(dir, "firestore.json");
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firestore.data", data.getPath());
        System.setProperty("firebase.storage.dir", new File(dir, "storage").getPath());
        // The two names match BannerAds and FullAdsName in DATA's ad document and are placed under
        // storage/Ads.
        for (String name : new String[]{"banner.png", "full.png"}) {
            File file = new File(dir, "storage/Ads/" + name);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A 4 by 4 bitmap saved as PNG is enough to be a decodable image.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // The ad paths and the counter are static and outlive a single test, so they are reset
        // here and every test starts from the same values.
        AppConfig.AdsConfig.bannerPath = "";
        AppConfig.AdsConfig.adImagePath = "";
        AppConfig.Counter.count = 0;
        // set by the match list when the user taps the match
        AppConfig.AdsConfig.team1 = "India";
        AppConfig.AdsConfig.team2 = "Australia";
    }

    /** The controller of the activity launch made last. */
    public static ActivityController<LiveScoreActivity> controller;

    /**
     * The documentId extra selects MatchList/<id>. setup() brings the activity to resumed, and the
     * 200 ms of idle time let the first document reads arrive before the caller asserts.
     */
    public static LiveScoreActivity launch(String documentId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveScoreActivity.class)
                .putExtra("documentId", documentId).putExtra("matchStatus", "LIVE");
        // The controller is replaced on every launch, so writeWhileStopped acts on the most recent
        // activity.
        controller = Robolectric.buildActivity(LiveScoreActivity.class, intent).setup();
        idle(200);
        return controller.get();
    }

    /** Stops the activity, writes the document while it is stopped, and checks the text kept its value. */
    public static void writeWhileStopped(String path, String field, String value, Supplier<String> shown) {
        String before = shown.get();
        // Pause then stop mirrors leaving the screen; restart then resume at the end brings it
        // back through onStart.
        controller.pause().stop();
        Map<String, Object> doc = new HashMap<>();
        doc.put(field, value);
        // set replaces the whole document with this one field, so writing Team1 to the match path
        // drops all of that document's other fields.
        FirebaseFirestore.getInstance().document(path).set(doc);
        idle(200);
        // The value read before stopping must still be shown after the write has had 200 ms to
        // arrive, which only holds if the screen stopped listening while it was stopped.
        assertEquals(before, shown.get());
        controller.restart().resume();
        // After resuming, the listeners deliver the written value, and the caller asserts it.
        idle(200);
    }

    /** Taps the bottom-navigation item and returns the fragment it shows. */
    public static <T extends Fragment> T tab(LiveScoreActivity activity, int itemId) {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationBarView)).setSelectedItemId(itemId);
        // Selecting the item navigates, and the idle time lets the fragment transaction finish.
        idle(200);
        return shown(activity);
    }

    /** The fragment the match screen shows now, laid out. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(LiveScoreActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragmentLiveMatch);
        // The primary navigation fragment is the current destination. The cast is unchecked, so a
        // wrong type fails only where the caller uses the result as that type.
        T fragment = (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // requireView throws if the fragment has no view yet.
        layout(fragment.requireView());
        return fragment;
    }

    public static void idle(long millis) {
        // Runs every main-looper task due within the given time, including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Measures and lays out the view as the screen would, so lists create their rows. */
    public static void layout(View view) {
        // Exact 1080 by 1920 specs size the tree like a phone screen; RecyclerViews create and
        // bind their rows only during layout.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
