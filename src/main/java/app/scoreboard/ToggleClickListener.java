/*
 * Handles taps on a match row's toggle button (mode 0) and arrow (mode 1), flipping the
 * MatchViewHolder between expanded and collapsed. It passes the row's ScoreBoardState to expand.
 * Both modes read the holder's expanded flag. Mode 0 also sets the arrow_collapse drawable before
 * collapsing.
 */
package app.scoreboard;

import android.view.View;

import com.telbevel.cricketmatchline.R;

import kotlin.jvm.internal.Intrinsics;
import model.ScoreBoardState;

public final class ToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final MatchViewHolder owner;
    /**
     * Kept for expand. MatchAdapter creates new listeners on every bind, so this always matches
     * the row the holder currently shows.
     */
    public final ScoreBoardState scoreModel;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MatchViewHolder matchViewHolder = this.owner;
                ScoreBoardState scoreBoardState = this.scoreModel;
                Intrinsics.checkNotNullParameter(matchViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(scoreBoardState, "$scoreModel");
                // expanded is read from the holder, so the button and the arrow share one state.
                if (matchViewHolder.expanded) {
                    matchViewHolder.arrowView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(matchViewHolder.context, R.drawable.arrow_collapse));
                    matchViewHolder.collapse(matchViewHolder.context);
                    return;
                }
                matchViewHolder.expand(matchViewHolder.context, scoreBoardState);
                return;
            default:
                MatchViewHolder matchViewHolder2 = this.owner;
                ScoreBoardState scoreBoardState2 = this.scoreModel;
                Intrinsics.checkNotNullParameter(matchViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(scoreBoardState2, "$scoreModel");
                if (matchViewHolder2.expanded) {
                    matchViewHolder2.collapse(matchViewHolder2.context);
                    return;
                } else {
                    matchViewHolder2.expand(matchViewHolder2.context, scoreBoardState2);
                    return;
                }
        }
    }

    public ToggleClickListener(MatchViewHolder matchViewHolder, int position, ScoreBoardState scoreBoardState, int mode) {
        this.mode = mode;
        this.owner = matchViewHolder;
        this.scoreModel = scoreBoardState;
    }
}
