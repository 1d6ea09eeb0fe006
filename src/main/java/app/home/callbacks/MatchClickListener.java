package app.home.callbacks;

import android.app.Activity;
import android.content.Intent;

import checks.ObjectChecks;

import com.telbevel.cricketmatchline.LiveScoreActivity;
import com.telbevel.cricketmatchline.R;
import com.telbevel.cricketmatchline.ui.home.HomeFragment;

import config.AppConfig;

import matchdetail.MatchDetailFragment;

/**
 * Opens LiveScoreActivity for the tapped live match. position must be a valid index into
 * fragment.liveMatches.
 */
public final class MatchClickListener implements MatchDetailFragment.ItemClickListener {

    public final HomeFragment fragment;

    @Override
    public void onItemClick(int position) {
        String stringId = this.fragment.liveMatches.get(position).g();
        String matchStatus = String.valueOf(this.fragment.liveMatches.get(position).e().get("MatchStatus"));
        Intent i = new Intent(this.fragment.f(), LiveScoreActivity.class);
        String team1 = String.valueOf(this.fragment.liveMatches.get(position).e().get("Team1"));
        // Team names are stored in static AppConfig.AdsConfig fields before the screen opens. Each
        // click overwrites the previous selection.
        AppConfig.AdsConfig.team1 = team1;
        String team2 = String.valueOf(this.fragment.liveMatches.get(position).e().get("Team2"));
        AppConfig.AdsConfig.team2 = team2;
        i.putExtra("documentId", stringId);
        i.putExtra("matchStatus", matchStatus);
        this.fragment.q0(i);
        // f() must return a non-null Activity here, because the transition override runs on it.
        Activity activity = this.fragment.f();
        ObjectChecks.checkNotNull(activity);
        activity.overridePendingTransition(R.anim.rightto, R.anim.left);
    }

    public MatchClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
