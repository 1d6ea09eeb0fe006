package com.telbevel.cricketmatchline.ui.liveMatches.sessionList.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.BaseFragment;
import app.databinding.SessionListLiveLineFragmentBinding;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.a_2;
import com.telbevel.cricketmatchline.SessionSnapshotListener;

import listener.SessionListCallback;

import session.SessionGroup;

import java.util.ArrayList;

/**
 * Lists the sessions of one match by listening on the "MatchList/<documentId>/" document. This
 * fragment is the SessionListCallback passed to that listener.
 */
public final class SessionListLiveLineFragment extends BaseFragment implements SessionListCallback {
    public static final int INITIAL_INT = 0;

    @Override
    public int getLayoutId() {
        return com.telbevel.cricketmatchline.R.layout.fragment_session_list_live_line;
    }

    public SessionListLiveLineFragmentBinding binding;
    public ArrayList<SessionGroup> sessionItems;
    public final FirebaseFirestore firestore = FirebaseFirestore.d();
    public a_2 sessionListRef;
    public String documentId;
    public String matchTitle;
    public final long delayMillis = 150L;
    public Context context;

    public SessionListLiveLineFragment() {
        this.firestore.b("LiveMatch/CricketMatchLineAds");
    }

    @Override
    public void G(Context context) {
        super.G(context);
        this.context = context;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        super.I(savedInstanceState);
        Intent intent = this.e0().getIntent();
        String matchId = intent.getStringExtra("documentId");
        // sessionListRef is set only when the intent carries a documentId. Otherwise it stays
        // null.
        if (matchId != null) {
            this.sessionListRef = this.firestore.b("MatchList/" + matchId + "/");
        }
    }

    @Override
    public void T() {
        this.R = true;
        // The listener receives this fragment, so results come back through the
        // SessionListCallback methods.
        this.sessionListRef.a(new SessionSnapshotListener(this));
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
        this.binding = (SessionListLiveLineFragmentBinding) this.getBinding();
        // A new empty list replaces any previous one each time this runs.
        this.sessionItems = new ArrayList<>();
        this.f();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1, false);
        this.binding.recyclerViewList.setLayoutManager(linearLayoutManager);
        this.binding.recyclerViewList.setItemAnimator(new DefaultItemAnimator());
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes do not force a full relayout of the list.
        this.binding.recyclerViewList.setHasFixedSize(true);
    }

}
