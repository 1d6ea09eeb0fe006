/*
 * Holds the views of one innings card and switches the card between collapsed and expanded. The
 * constructor looks up every child view once by id, so the card layout must contain all of them.
 * collapse hides the whole expand area and shows the expand arrow. expand shows the collapse
 * arrow, sets each section's visibility from a ScoreBoardState, then shows the area. expanded
 * records which of the two was called last, so callers can toggle on it. Nothing here sets the
 * four score and overs strings or the two registrations; they stay null until other code sets
 * them.
 */
package app.scoreboard;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.telbevel.cricketmatchline.R;

import model.ScoreBoardState;

/**
 * One innings card of the scorecard: title, live score, and the batter, extras, bowler and
 * wicket sections that expand and collapse under it.
 */
public final class MatchViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    public boolean expanded;
    public final FirebaseFirestore firestore;
    public final TextView titleView;
    public final TextView liveScoreView;
    public final View toggleButton;
    public final ImageView arrowView;
    public final View expandLayout;
    public final RecyclerView batterRecycler;
    public final View subtitleLayout;
    public final TextView subtitleView;
    public final View bowlerHeader;
    public final RecyclerView bowlerRecycler;
    public final View wicketHeader;
    public final RecyclerView wicketRecycler;
    public String team1Score;
    public String team1Overs;
    public String team2Score;
    public String team2Overs;
    /** The score listeners of the row this holder shows, set by MatchAdapter. */
    public ListenerRegistration team1Registration;
    public ListenerRegistration team2Registration;

    public MatchViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        this.firestore = FirebaseFirestore.getInstance();
        this.toggleButton = itemView.findViewById(R.id.linearTeamScoreBoard);
        this.titleView = itemView.findViewById(R.id.txtTeamNameScoreBoard);
        this.liveScoreView = itemView.findViewById(R.id.txtLiveScoreScoreBoard);
        this.arrowView = itemView.findViewById(R.id.imgArrowExpandScoreBoard);
        this.expandLayout = itemView.findViewById(R.id.linearExpandScoreBoard);
        this.batterRecycler = itemView.findViewById(R.id.recyclerViewBatsManScoreBoard);
        this.subtitleLayout = itemView.findViewById(R.id.linearExtraScoreBoard);
        this.subtitleView = itemView.findViewById(R.id.txtExtraScoreBoard);
        this.bowlerHeader = itemView.findViewById(R.id.linearBowlerListScoreBoard);
        this.bowlerRecycler = itemView.findViewById(R.id.recyclerViewBowlerScoreBoard);
        this.wicketHeader = itemView.findViewById(R.id.linearWicketListScoreBoard);
        this.wicketRecycler = itemView.findViewById(R.id.recyclerViewWicketScoreBoard);
    }

    /**
     * Only the outer area is hidden; the inner sections keep whatever visibility the last expand
     * gave them.
     */
    public final void collapse(Context context) {
        expanded = false;
        arrowView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_expand));
        expandLayout.setVisibility(View.GONE);
    }

    /**
     * Shows each child list only when it holds more than its header row, and the extras line only
     * when it is not empty.
     */
    public final void expand(Context context, ScoreBoardState scoreModel) {
        expanded = true;
        arrowView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_collapse));
        // Example: a batter list of size 3 is shown, while size 1 or an empty list (size 0) leaves
        // it GONE.
        batterRecycler.setVisibility(scoreModel.batters.size() > 1 ? View.VISIBLE : View.GONE);
        subtitleLayout.setVisibility(TextUtils.isEmpty(scoreModel.subtitle) ? View.GONE : View.VISIBLE);
        // For bowlers and wickets the header view is toggled rather than the list, so
        // bowlerRecycler and wicketRecycler keep their own visibility.
        bowlerHeader.setVisibility(scoreModel.bowlers.size() > 1 ? View.VISIBLE : View.GONE);
        wicketHeader.setVisibility(scoreModel.wickets.size() > 1 ? View.VISIBLE : View.GONE);
        // The outer area is shown only after every section's visibility has been set.
        expandLayout.setVisibility(View.VISIBLE);
    }
}
