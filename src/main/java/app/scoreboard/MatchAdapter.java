/*
 * Builds the outer scoreboard list for one match. Each row shows a title, a live score fed by
 * Firestore, an optional subtitle and nested lists of batters, bowlers and wickets.
 * onBindViewHolder attaches two ScoreListener instances to the match's ScoreTeam1 and ScoreTeam2
 * documents and nests BatsmanAdapter, BowlerAdapter and WicketAdapter. It then calls collapse and
 * sets ToggleClickListener on the toggle button and the arrow for expand and collapse.
 */
package app.scoreboard;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.telbevel.cricketmatchline.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import model.ScoreBoardState;

/**
 * One row per ScoreBoardState, all sharing one match document. There is only one view type, so onCreateViewHolder
 * always builds a MatchViewHolder.
 */
public final class MatchAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The match document id used to build both score paths. The constructor does not check it, but
     * onBindViewHolder throws if it is null.
     */
    public String documentId;
    public final LayoutInflater inflater;
    public final ArrayList<ScoreBoardState> scoreModels;

    public MatchAdapter(Context context, ArrayList<ScoreBoardState> scoreModels, String documentId) {
        Intrinsics.checkNotNullParameter(scoreModels, "scoreModelArrayList");
        this.context = context;
        this.scoreModels = scoreModels;
        this.documentId = documentId;
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        this.inflater = from;
    }

    @Override
    public int getItemCount() {
        return this.scoreModels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MatchViewHolder matchViewHolder = (MatchViewHolder) holder;
        Intrinsics.checkNotNullParameter(matchViewHolder, "holder");
        ScoreBoardState scoreBoardState = this.scoreModels.get(position);
        Intrinsics.checkNotNull(scoreBoardState);
        String documentId = this.documentId;
        Intrinsics.checkNotNullParameter(scoreBoardState, "scoreModel");
        matchViewHolder.titleView.setText(scoreBoardState.title);
        FirebaseFirestore firebaseFirestore = matchViewHolder.firestore;
        Intrinsics.checkNotNull(documentId);
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        // For a document id "m42" this gives MatchList/m42/LiveMatch/ScoreTeam1. Team 2's path
        // differs only in its last segment.
        String team1Path = "MatchList/" + documentId + "/LiveMatch/ScoreTeam1";
        Intrinsics.checkNotNull(team1Path);
        com.google.firebase.firestore.DocumentReference team1Ref = firebaseFirestore.document(team1Path);
        FirebaseFirestore firebaseFirestore2 = matchViewHolder.firestore;
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        String team2Path = "MatchList/" + documentId + "/LiveMatch/ScoreTeam2";
        Intrinsics.checkNotNull(team2Path);
        com.google.firebase.firestore.DocumentReference team2Ref = firebaseFirestore2.document(team2Path);
        // Each bind attaches a new pair of listeners, with the row position as teamIndex. Mode 0
        // listens on team 1's document and mode 1 on team 2's.
        // The pair the holder got for the row it showed before is removed first.
        if (matchViewHolder.team1Registration != null) {
            // Both registrations are assigned together just below, so a non-null team1Registration
            // means team2Registration is set too.
            matchViewHolder.team1Registration.remove();
            matchViewHolder.team2Registration.remove();
        }
        // The row position, not a team number, is passed as teamIndex. ScoreListener therefore
        // shows team 1's score on row 0 and team 2's on every other row.
        matchViewHolder.team1Registration = team1Ref.addSnapshotListener(new ScoreListener(matchViewHolder, position, 0));
        matchViewHolder.team2Registration = team2Ref.addSnapshotListener(new ScoreListener(matchViewHolder, position, 1));
        // Each of the three lists gets its own new layout manager, because a LayoutManager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(matchViewHolder.context, RecyclerView.VERTICAL, false);
        matchViewHolder.batterRecycler.setLayoutManager(linearLayoutManager);
        matchViewHolder.batterRecycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // A batter list of 0 or 1 items hides the nested list. With one item, BatsmanAdapter would
        // show only its header. Two or more items show the list with a new adapter.
        if (scoreBoardState.batters.size() > 1) {
            matchViewHolder.batterRecycler.setVisibility(View.VISIBLE);
            matchViewHolder.batterRecycler.setAdapter(new BatsmanAdapter(matchViewHolder.context, scoreBoardState.batters));
        } else {
            matchViewHolder.batterRecycler.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats null and "" alike, so either value hides the subtitle block.
        if (TextUtils.isEmpty(scoreBoardState.subtitle)) {
            matchViewHolder.subtitleLayout.setVisibility(View.GONE);
        } else {
            matchViewHolder.subtitleView.setText(scoreBoardState.subtitle);
            matchViewHolder.subtitleLayout.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(matchViewHolder.context, RecyclerView.VERTICAL, false);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(matchViewHolder.context, RecyclerView.VERTICAL, false);
        matchViewHolder.bowlerRecycler.setLayoutManager(linearLayoutManager2);
        matchViewHolder.bowlerRecycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // With two or more bowlers, a new BowlerAdapter is attached and the bowler header is
        // shown. Otherwise only the header's visibility changes.
        if (scoreBoardState.bowlers.size() > 1) {
            matchViewHolder.bowlerRecycler.setAdapter(new BowlerAdapter(matchViewHolder.context, scoreBoardState.bowlers));
            matchViewHolder.bowlerHeader.setVisibility(View.VISIBLE);
        } else {
            matchViewHolder.bowlerHeader.setVisibility(View.GONE);
        }
        matchViewHolder.wicketRecycler.setLayoutManager(linearLayoutManager3);
        matchViewHolder.wicketRecycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // The wicket list follows the same rule: two or more entries attach a WicketAdapter and
        // show the header.
        if (scoreBoardState.wickets.size() > 1) {
            matchViewHolder.wicketRecycler.setAdapter(new WicketAdapter(matchViewHolder.context, scoreBoardState.wickets));
            matchViewHolder.wicketHeader.setVisibility(View.VISIBLE);
        } else {
            matchViewHolder.wicketHeader.setVisibility(View.GONE);
        }
        // The bind ends by collapsing the row and then attaching the listeners. Mode 0 is the
        // toggle button and mode 1 is the arrow, and each gets this row's scoreBoardState to pass
        // to expand.
        matchViewHolder.collapse(matchViewHolder.context);
        matchViewHolder.toggleButton.setOnClickListener(new ToggleClickListener(matchViewHolder, position, scoreBoardState, 0));
        matchViewHolder.arrowView.setOnClickListener(new ToggleClickListener(matchViewHolder, position, scoreBoardState, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // There is only one row layout, so viewType is ignored.
        View inflate = this.inflater.inflate(R.layout.row_score_board_parent, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "mInflater.inflate(\n     …      false\n            )");
        return new MatchViewHolder(inflate, this.context);
    }
}
