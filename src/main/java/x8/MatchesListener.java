/*
 * Completion handler for the Firestore match queries of two screens. kind is fixed by which
 * constructor ran, and it selects the cast of fragment and which dialog, list, adapter and views
 * are used. onComplete first hides the progress dialog. On success it replaces the fragment's
 * match list in place and notifies the adapter. Last, it sets the visibility of the list and the
 * empty text from what the list now holds.
 */
package x8;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.telbevel.cricketmatchline.ui.liveLine.LiveLineFragment;
import com.telbevel.cricketmatchline.ui.matches.fragments.RecentFragment;

import java.util.ArrayList;

import util.ProgressHelper;

/**
 * Completes the match query of the Live Line (kind 0) or Recent (kind 1) list: hides the progress
 * dialog, refills the list and shows the empty text when there is no match.
 */
public final class MatchesListener implements OnCompleteListener<QuerySnapshot> {

    /**
     * 0 means fragment is a LiveLineFragment and 1 a RecentFragment; onComplete casts according to
     * this value.
     */
    public final int kind;

    public final Object fragment;

    public MatchesListener(LiveLineFragment fragment) {
        kind = 0;
        this.fragment = fragment;
    }

    public MatchesListener(RecentFragment fragment) {
        kind = 1;
        this.fragment = fragment;
    }

    @Override
    public void onComplete(@NonNull Task<QuerySnapshot> task) {
        android.app.Dialog progressDialog;
        ArrayList<DocumentSnapshot> matches;
        androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter;
        View list;
        View noData;
        if (kind == 0) {
            LiveLineFragment liveLineFragment = (LiveLineFragment) fragment;
            progressDialog = liveLineFragment.getProgressDialog();
            matches = liveLineFragment.getMatches();
            adapter = liveLineFragment.getAdapter();
            list = liveLineFragment.mBinding.liveMatchesList;
            noData = liveLineFragment.mBinding.noDataText;
        } else {
            RecentFragment recentFragment = (RecentFragment) fragment;
            progressDialog = recentFragment.getProgressDialog();
            matches = recentFragment.getMatches();
            adapter = recentFragment.getAdapter();
            list = recentFragment.mBinding.recentMatchList;
            noData = recentFragment.mBinding.noDataText;
        }
        // Hidden before the result is checked, so a failed query does not leave the dialog
        // showing.
        ProgressHelper.toggle(progressDialog, false, progressDialog);
        if (task.isSuccessful()) {
            // On failure this block is skipped and the earlier matches stay, so the visibility
            // below reflects the last successful result.
            matches.clear();
            matches.addAll(task.getResult().getDocuments());
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        list.setVisibility(matches.isEmpty() ? View.GONE : View.VISIBLE);
        noData.setVisibility(matches.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
