/*
 * Shows a live match's session list, listening to one Firestore match document while the fragment
 * is started. onCreate builds the reference MatchList/<documentId> from the activity's intent.
 * onStart attaches a FirestoreResultHandler, which is given this fragment as its
 * SessionListCallback, and onStop removes that listener. initProgressBar takes the binding,
 * creates an empty sessionItems list and sets up the RecyclerView's layout and animation.
 */
package com.telbevel.cricketmatchline.ui.liveMatches.sessionList.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.BaseFragment;
import app.databinding.SessionListLiveLineFragmentBinding;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.ListenerRegistration;
import com.telbevel.cricketmatchline.FirestoreResultHandler;

import listener.SessionListCallback;

import sessions.SessionGroup;

import java.util.ArrayList;

public final class SessionListLiveLineFragment extends BaseFragment implements SessionListCallback {
    public static final int INITIAL_INT = 0;

    @Override
    public int getLayoutId() {
        return com.telbevel.cricketmatchline.R.layout.fragment_session_list_live_line;
    }

    public SessionListLiveLineFragmentBinding binding;
    public ArrayList<SessionGroup> sessionItems;
    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    public DocumentReference sessionListRef;
    /** The listener onStart adds to sessionListRef, removed in onStop. */
    public ListenerRegistration sessionListRegistration;
    public String team1Name;
    public String team2Name;
    public final long delayMillis = 150L;
    /**
     * Set in onAttach, so it is null until the fragment is attached.
     */
    public Context context;

    public SessionListLiveLineFragment() {
        this.firestore.document("LiveMatch/CricketMatchLineAds");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.requireActivity().getIntent();
        // Without a documentId extra, sessionListRef stays null and onStart has no document to
        // listen to.
        String matchId = intent.getStringExtra("documentId");
        if (matchId != null) {
            this.sessionListRef = this.firestore.document("MatchList/" + matchId + "/");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start replaces the stored registration, and the matching remove in onStop keeps at
        // most one listener active.
        this.sessionListRegistration = this.sessionListRef.addSnapshotListener(new FirestoreResultHandler(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStart adds the listener again.
        this.sessionListRegistration.remove();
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
        this.binding = this.getBinding();
        // The list is created here rather than at its declaration, so it stays null until
        // initProgressBar runs.
        this.sessionItems = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false);
        this.binding.recyclerViewList.setLayoutManager(linearLayoutManager);
        this.binding.recyclerViewList.setItemAnimator(new DefaultItemAnimator());
        // This tells RecyclerView that adapter content changes do not change its own size, so it
        // can skip a full relayout on such changes.
        this.binding.recyclerViewList.setHasFixedSize(true);
    }

}
