/*
 * Handles clicks on both a squad row's team area and its arrow. Each click reads the holder's
 * expanded flag and calls collapse or expand, so clicks on either view toggle the same state. The
 * squad model captured at bind time is passed to expand, which uses it to decide whether the
 * player list may be shown.
 */
package torvelin;

import android.view.View;

import com.telbevel.cricketmatchline.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import model.SquadModel;

/**
 * on click listener for both arrow layout and team layout.
 */
public final class ToggleClickListener implements View.OnClickListener {
    // 0 for the team layout, any other value for the arrow view
    public final int mode;
    public final SquadModel squadModel;
    public final TeamViewHolder parent;

    public ToggleClickListener(TeamViewHolder teamViewHolder, int position,
                               SquadModel squadModel, int mode) {
        this.mode = mode;
        this.parent = teamViewHolder;
        this.squadModel = squadModel;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                TeamViewHolder teamViewHolder = parent;
                SquadModel model = squadModel;
                // Both branches fail fast if the holder or model is null, instead of toggling a
                // half-bound row.
                Intrinsics.checkNotNullParameter(teamViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(model, "$squadsModel");
                if (teamViewHolder.expanded) {
                    teamViewHolder.arrowView.setImageDrawable(ContextCompat.getDrawable(teamViewHolder.context, R.drawable.arrow_collapse));
                    teamViewHolder.collapse(teamViewHolder.context);
                } else {
                    teamViewHolder.expand(teamViewHolder.context, model);
                }
                return;
            }
            default: {
                TeamViewHolder teamViewHolder = parent;
                SquadModel model = squadModel;
                Intrinsics.checkNotNullParameter(teamViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(model, "$squadsModel");
                // Arrow click: the same toggle as the team area, without setting the icon first.
                if (teamViewHolder.expanded) {
                    teamViewHolder.collapse(teamViewHolder.context);
                } else {
                    teamViewHolder.expand(teamViewHolder.context, model);
                }
                return;
            }
        }
    }
}
