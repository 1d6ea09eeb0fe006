/*
 * Handles a tap on the home screen's upcoming-match list. It reads the tapped document's id and
 * its MatchStatus, Team1 and Team2 fields, stores the team names in AppConfig.AdsConfig, and
 * starts LiveScoreActivity with the id and status as extras. The team names reach the next screen
 * through static state rather than the intent, so every reader sees whatever the latest click
 * stored. After the start call, the host activity's transition is replaced with the rightto and
 * left animations.
 */
package app.home.callbacks;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.telbevel.cricketmatchline.LiveScoreActivity;
import com.telbevel.cricketmatchline.R;
import com.telbevel.cricketmatchline.ui.home.HomeFragment;

import config.AppConfig;

import matchdetail.MatchDetailFragment;

/**
 * Opens LiveScoreActivity for the tapped upcoming match. position must be a valid index into
 * fragment.upcomingMatches.
 */
public final class UpcomingMatchClickListener implements MatchDetailFragment.ItemClickListener {

    public final HomeFragment fragment;

    @Override
    public void onItemClick(int position) {
        String documentId = this.fragment.upcomingMatches.get(position).getId();
        // String.valueOf turns a missing field into the text "null" instead of throwing, so the
        // extra and team names are never Java null.
        String matchStatus = String.valueOf(this.fragment.upcomingMatches.get(position).getData().get("MatchStatus"));
        String team1 = String.valueOf(this.fragment.upcomingMatches.get(position).getData().get("Team1"));
        // Team names go into static AppConfig.AdsConfig fields, replacing whatever the last click
        // stored.
        AppConfig.AdsConfig.team1 = team1;
        String team2 = String.valueOf(this.fragment.upcomingMatches.get(position).getData().get("Team2"));
        AppConfig.AdsConfig.team2 = team2;
        Intent intent = new Intent(this.fragment.getActivity(), LiveScoreActivity.class);
        // Uses the same extra keys, documentId and matchStatus, as MatchClickListener.
        intent.putExtra("documentId", documentId);
        intent.putExtra("matchStatus", matchStatus);
        this.fragment.startActivity(intent);
        // getActivity() must return a non-null Activity for the transition override below.
        Activity activity = this.fragment.getActivity();
        Intrinsics.checkNotNull(activity);
        activity.overridePendingTransition(R.anim.rightto, R.anim.left);
    }

    public UpcomingMatchClickListener(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
