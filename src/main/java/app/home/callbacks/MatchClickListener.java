/*
 * Turns a tap on a match row into a LiveScoreActivity launch. It picks the list of the fragment it
 * was built for, reads the tapped document's id and its MatchStatus, Team1 and Team2 fields,
 * stores both team names in static AppConfig.AdsConfig fields and starts the activity with a slide
 * transition. The constructor fixes kind and fragment together, and onItemClick casts the fragment
 * back according to kind.
 */
package app.home.callbacks;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.telbevel.cricketmatchline.LiveScoreActivity;
import com.telbevel.cricketmatchline.R;
import com.google.firebase.firestore.DocumentSnapshot;
import com.telbevel.cricketmatchline.ui.home.HomeFragment;
import com.telbevel.cricketmatchline.ui.liveLine.LiveLineFragment;
import com.telbevel.cricketmatchline.ui.matches.fragments.RecentFragment;

import config.AppConfig;

import app.ui.BaseFragment;

import java.util.ArrayList;

import matchdetail.MatchDetailFragment;

/**
 * Opens LiveScoreActivity for the tapped live match. position must be a valid index into
 * fragment.liveMatches.
 * For LiveLineFragment (kind 1) and RecentFragment (kind 2) the list is their matches.
 */
public final class MatchClickListener implements MatchDetailFragment.ItemClickListener {

    public final int kind;

    public final BaseFragment fragment;

    @Override
    public void onItemClick(int position) {
        // kind 0 reads HomeFragment.liveMatches directly, and kind 1 calls getMatches(). Any value
        // other than 0 or 1 is cast to RecentFragment.
        ArrayList<DocumentSnapshot> matches = kind == 0 ? ((HomeFragment) fragment).liveMatches
                : kind == 1 ? ((LiveLineFragment) fragment).getMatches() : ((RecentFragment) fragment).getMatches();
        String documentId = matches.get(position).getId();
        // String.valueOf turns a missing field into the text "null" instead of throwing, so the
        // extra is always a non-null string.
        String matchStatus = String.valueOf(matches.get(position).getData().get("MatchStatus"));
        Intent intent = new Intent(this.fragment.getActivity(), LiveScoreActivity.class);
        String team1 = String.valueOf(matches.get(position).getData().get("Team1"));
        // The team names go into shared static fields rather than into the intent, so any later
        // reader sees the most recently tapped match.
        AppConfig.AdsConfig.team1 = team1;
        String team2 = String.valueOf(matches.get(position).getData().get("Team2"));
        AppConfig.AdsConfig.team2 = team2;
        intent.putExtra("documentId", documentId);
        intent.putExtra("matchStatus", matchStatus);
        this.fragment.startActivity(intent);
        // getActivity() must return a non-null Activity here, because the transition override runs on it.
        Activity activity = this.fragment.getActivity();
        Intrinsics.checkNotNull(activity);
        // This is called right after startActivity so that the two animations apply to this
        // launch.
        activity.overridePendingTransition(R.anim.rightto, R.anim.left);
    }

    public MatchClickListener(HomeFragment fragment) {
        kind = 0;
        this.fragment = fragment;
    }

    public MatchClickListener(LiveLineFragment fragment) {
        kind = 1;
        this.fragment = fragment;
    }

    public MatchClickListener(RecentFragment fragment) {
        kind = 2;
        this.fragment = fragment;
    }
}
