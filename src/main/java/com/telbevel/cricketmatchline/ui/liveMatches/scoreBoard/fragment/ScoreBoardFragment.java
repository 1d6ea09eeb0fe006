/*
 * Shows a match scorecard read from Firestore in a RecyclerView. onCreate builds seven document
 * references under MatchList/<documentId>/ScoreCard from the activity's intent. onStart clears the
 * shown items, resets both team states, attaches a ScoreBoardCallback to each reference and posts
 * a ListRefreshTask on the main thread after delayMillis; onStop removes every listener. The
 * callbacks and the task receive this fragment, so they can reach its public lists and fields.
 * initProgressBar wires the adapter to scoreItems, and showContent switches between the list and
 * the empty text.
 */
package com.telbevel.cricketmatchline.ui.liveMatches.scoreBoard.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.ListRefreshTask;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.scoreboard.MatchAdapter;
import app.ui.BaseFragment;
import app.scoreboard.callback.ScoreBoardCallback;
import app.databinding.EmptyRecyclerBinding;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.ListenerRegistration;

import model.BatterItem;
import model.BowlerItem;
import model.ScoreBoardState;
import model.WicketItem;

import java.util.ArrayList;
import java.util.Objects;

public final class ScoreBoardFragment extends BaseFragment {
    public static final int INITIAL_INT = 0;

    @Override
    public int getLayoutId() {
        return com.telbevel.cricketmatchline.R.layout.fragment_score_board;
    }

    public EmptyRecyclerBinding binding;
    /**
     * The Firestore instance is fetched once, when the fragment is constructed, and onCreate
     * builds every reference from it.
     */
    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();

    public String documentId;
    public ScoreBoardState team1Score;
    public ScoreBoardState team2Score;
    public DocumentReference scoreTeam1Ref;
    public DocumentReference scoreTeam2Ref;
    public DocumentReference extraRef;
    public DocumentReference bowlerList1Ref;
    public DocumentReference bowlerList2Ref;
    public DocumentReference wicketList1Ref;
    public DocumentReference wicketList2Ref;

    /**
     * This list is passed to MatchAdapter in initProgressBar. onStart clears it in place rather
     * than replacing it, so the adapter keeps working on the same object.
     */
    public final ArrayList<ScoreBoardState> scoreItems = new ArrayList<>();
    public final ArrayList<BatterItem> batterList1 = new ArrayList<>();
    public final ArrayList<BatterItem> batterList2 = new ArrayList<>();
    public final ArrayList<BowlerItem> bowlerList1 = new ArrayList<>();
    public final ArrayList<BowlerItem> bowlerList2 = new ArrayList<>();
    public final ArrayList<WicketItem> wicketList1 = new ArrayList<>();
    public final ArrayList<WicketItem> wicketList2 = new ArrayList<>();
    /** The snapshot listeners added in onStart, removed again in onStop. */
    public final ArrayList<ListenerRegistration> registrations = new ArrayList<>();
    public MatchAdapter adapter;
    public String team2Name;
    public String team1Name;

    /**
     * Wait in milliseconds between attaching the listeners in onStart and running the posted ListRefreshTask.
     */
    public final long delayMillis = 150L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = this.getActivity();
        Objects.requireNonNull(activity);
        Intent intent = activity.getIntent();
        // The activity must carry a documentId extra. Without it every reference stays null, and
        // onStart cannot attach its listeners.
        this.documentId = intent.getStringExtra("documentId");
        if (this.documentId != null) {
            this.firestore.document("MatchList/" + this.documentId + "/");
            // Each path names a document in the match's ScoreCard subcollection; documentId abc
            // gives MatchList/abc/ScoreCard/ScoreTeam1.
            this.scoreTeam1Ref = this.firestore.document("MatchList/" + this.documentId + "/ScoreCard/ScoreTeam1");
            this.scoreTeam2Ref = this.firestore.document("MatchList/" + this.documentId + "/ScoreCard/ScoreTeam2");
            this.extraRef = this.firestore.document("MatchList/" + this.documentId + "/ScoreCard/Extra");
            this.bowlerList1Ref = this.firestore.document("MatchList/" + this.documentId + "/ScoreCard/BowlerList1");
            this.bowlerList2Ref = this.firestore.document("MatchList/" + this.documentId + "/ScoreCard/BowlerList2");
            this.wicketList1Ref = this.firestore.document("MatchList/" + this.documentId + "/ScoreCard/WicketList1");
            this.wicketList2Ref = this.firestore.document("MatchList/" + this.documentId + "/ScoreCard/WicketList2");
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing the items and creating fresh team states means each start rebuilds the board
        // from what the listeners deliver, not from data kept since the last stop.
        this.scoreItems.clear();
        this.team1Score = new ScoreBoardState();
        this.team2Score = new ScoreBoardState();
        // Each reference gets its own callback with a distinct second argument (0 to 6), in the
        // same order the references are built in onCreate. Keep that pairing if a reference is added or
        // reordered.
        this.registrations.add(this.scoreTeam1Ref.addSnapshotListener(new ScoreBoardCallback(this, 0)));
        this.registrations.add(this.scoreTeam2Ref.addSnapshotListener(new ScoreBoardCallback(this, 1)));
        this.registrations.add(this.extraRef.addSnapshotListener(new ScoreBoardCallback(this, 2)));
        this.registrations.add(this.bowlerList1Ref.addSnapshotListener(new ScoreBoardCallback(this, 3)));
        this.registrations.add(this.bowlerList2Ref.addSnapshotListener(new ScoreBoardCallback(this, 4)));
        this.registrations.add(this.wicketList1Ref.addSnapshotListener(new ScoreBoardCallback(this, 5)));
        this.registrations.add(this.wicketList2Ref.addSnapshotListener(new ScoreBoardCallback(this, 6)));
        (new Handler(Looper.getMainLooper())).postDelayed(new ListRefreshTask(this), this.delayMillis);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing each registration stops updates while the fragment is stopped. Clearing the
        // list keeps the next onStart's registrations from piling up on top of ones already
        // removed.
        for (ListenerRegistration registration : this.registrations) {
            registration.remove();
        }
        this.registrations.clear();
    }

    @Override
    public void observeData() {
    }

    @Override
    public void handleListener() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initProgressBar() {
        // The binding is captured here rather than in onCreate. showContent reads it, so
        // showContent must not run before initProgressBar.
        this.binding = this.getBinding();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
        this.binding.recyclerViewList.setLayoutManager(linearLayoutManager);
        this.binding.recyclerViewList.setItemAnimator(new DefaultItemAnimator());
        // String.valueOf gives "null" when no documentId extra was present, so the adapter always
        // receives a non-null id.
        String matchId = String.valueOf(this.documentId);
        this.adapter = new MatchAdapter(this.requireContext(), this.scoreItems, matchId);
        this.binding.recyclerViewList.setAdapter(this.adapter);
    }

    /**
     * True shows the list and hides the empty-state text. False does the reverse, so exactly one
     * of the two views is visible after any call.
     */
    public final void showContent(boolean showContent) {
        if (showContent) {
            this.binding.noDataText.setVisibility(View.GONE);
            this.binding.recyclerViewList.setVisibility(View.VISIBLE);
        } else {
            this.binding.recyclerViewList.setVisibility(View.GONE);
            this.binding.noDataText.setVisibility(View.VISIBLE);
        }
    }


}
