package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.telbevel.cricketmatchline.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Each bound layout, inflated through DataBindingUtil as BaseFragment/BaseActivity do, gives the
 * project's binding class, tagged on its root, with the fields its readers use holding the views
 * of the matching ids.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.create().get();
    }

    private <T extends ViewDataBinding> T checked(ViewDataBinding binding, Class<T> type) {
        assertEquals(type, binding.getClass());
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        return type.cast(binding);
    }

    private <T extends ViewDataBinding> T inflate(int layoutId, Class<T> type) {
        return checked(DataBindingUtil.inflate(activity.getLayoutInflater(), layoutId, null, false), type);
    }

    /** Asserts that each field holds the view of the id that follows it. */
    private static void views(ViewDataBinding binding, Object... fieldThenId) {
        for (int i = 0; i < fieldThenId.length; i += 2) {
            View field = (View) fieldThenId[i];
            assertNotNull("field for id pair " + i / 2, field);
            assertSame("field for id pair " + i / 2, binding.getRoot().findViewById((Integer) fieldThenId[i + 1]), field);
        }
    }

    @Test
    public void fragmentLayoutsBindTheirViews() {
        HomeBinding home = inflate(R.layout.fragment_home, HomeBinding.class);
        views(home, home.matchList, R.id.recyclerViewLiveAndUpcomingMatchList, home.newsList, R.id.recyclerViewNewsList,
                home.liveEmptyView, R.id.txtNoDataLiveAndUpComing, home.upcomingEmptyView, R.id.txtNoDataNewsList,
                home.linearAdsHome, R.id.linearAdsHome, home.smallBannerImage, R.id.imgSmallBannerHome,
                home.pagerIndicator, R.id.indicator);

        MatchInfoBoardBinding info = inflate(R.layout.fragment_info_board, MatchInfoBoardBinding.class);
        views(info, info.rvInfoBoard, R.id.recyclerViewSquadInfoBoard, info.tvNoData, R.id.txtNoDataSquadsInfoBoard,
                info.frameMatchInfo, R.id.cardViewVenueInfoBoard, info.layoutMatchOfficials, R.id.cardViewTeamFormInfoBoard,
                info.tvTeamForm, R.id.lblTeamFromInfoBoard, info.layoutTotals, R.id.linearHighestTotalAndLowestTotalInfoBoard,
                info.llFormTeam1, R.id.linearTeamForm1InfoBoard, info.layoutFormTeam2, R.id.linearTemFormName2InfoBoard,
                info.tvAvg2ndInnings, R.id.txtSecondInningsAvgInfoBoard, info.tvMom, R.id.txtMOMInfoBoard);

        LiveScoreBinding live = inflate(R.layout.fragment_live_line, LiveScoreBinding.class);
        views(live, live.smallBanner, R.id.imgSmallBannerLiveScore, live.linearAdsLiveScore, R.id.linearAdsLiveScore,
                live.imgSoundOn, R.id.imgSoundOn, live.relativeHighestTotal, R.id.relativeAdvertise,
                live.lblMatchDetail, R.id.txtAdvertise, live.team1Name, R.id.txtTeam1Name, live.team2Name, R.id.txtTeam2Name,
                live.team2OverTextView, R.id.txtTeam2Over, live.batsman1FoursTextView, R.id.txt4s1,
                live.batsman2SixesTextView, R.id.txt6s2, live.total6Ball, R.id.txtBall6, live.messageTextView, R.id.txtLastWicket,
                live.bowlerNameTextView, R.id.txtCurrentBowlerName, live.lambiSessionRate2TextView, R.id.txtSessionRate2Lambi,
                live.sessionRunTextView1, R.id.txtRunLambi);

        LiveFragmentBinding liveList = inflate(R.layout.fragment_live_matches, LiveFragmentBinding.class);
        views(liveList, liveList.liveMatchesList, R.id.recyclerViewLiveMatchList, liveList.noDataText, R.id.txtNoDataLive,
                liveList.linearAdsLive, R.id.linearAdsLive, liveList.bannerImage, R.id.imgSmallBannerLive);

        RecentFragmentBinding recent = inflate(R.layout.fragment_recent, RecentFragmentBinding.class);
        views(recent, recent.recentMatchList, R.id.recyclerViewRecentMatchList, recent.noDataText, R.id.txtNoDataRecent,
                recent.linearAdsRecent, R.id.linearAdsRecent, recent.bannerImage, R.id.imgSmallBannerRecent);

        MoreOptionsBinding more = inflate(R.layout.fragment_more, MoreOptionsBinding.class);
        views(more, more.telegramRow, R.id.relativeTelegram, more.rateUsRow, R.id.relativeRateUs,
                more.shareRow, R.id.relativeShare, more.disclaimerRow, R.id.relativeDisclaimer,
                more.contactUsRow, R.id.relativeContactUs, more.adsLayout, R.id.linearAdsMore,
                more.bannerImage, R.id.imgSmallBannerAdsMore);

        ScoreBoardFragmentBinding score = inflate(R.layout.fragment_score_board, ScoreBoardFragmentBinding.class);
        views(score, score.recyclerViewList, R.id.recyclerViewScoreBoard, score.noDataText, R.id.txtNoDataScoreBoard);
        SessionListLiveLineBinding session = inflate(R.layout.fragment_session_list_live_line, SessionListLiveLineBinding.class);
        views(session, session.recyclerViewList, R.id.recyclerViewSessionList, session.noDataText, R.id.txtNoDataSessionList);
        SquadBinding squad = inflate(R.layout.fragment_squad_list, SquadBinding.class);
        views(squad, squad.recyclerViewList, R.id.recyclerViewSquad, squad.noDataText, R.id.txtNoDataFoundSquad);

        inflate(R.layout.fragment_matches, MatchesFragmentBinding.class);
        inflate(R.layout.fragment_up_coming, UpcomingBinding.class);
    }

    @Test
    public void activityLayoutsBindThroughSetContentView() {
        // The nav hosts get plain fragments, so the screens behind them do not start here.
        activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return new Fragment();
            }
        });
        checked(DataBindingUtil.setContentView(activity, R.layout.activity_splash), ConstraintRootBinding.class);
        checked(DataBindingUtil.setContentView(activity, R.layout.activity_main), MainBinding.class);
        checked(DataBindingUtil.setContentView(activity, R.layout.activity_live_match_details), LiveMatchBinding.class);
    }
}
