/*
 * Shows bowlers' figures in a RecyclerView nested inside a match row. getItemViewType marks
 * position 0, and onCreateViewHolder picks the header or bowler layout from that type. Both
 * layouts are wrapped in BowlerHolder and filled by onBindViewHolder from bowlers by position, so
 * they must share BowlerHolder's view ids.
 */
package app.scoreboard;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telbevel.cricketmatchline.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import model.BowlerItem;

/**
 * Lists bowlers. Position 0 uses the header layout, but both layouts go into BowlerHolder and onBindViewHolder
 * binds every position. So bowlers.get(0) also fills the header's matching views.
 */
public final class BowlerAdapter extends RecyclerView.Adapter {
    /**
     * Read by position. Its size is the row count, header included.
     */
    public final ArrayList<BowlerItem> bowlers;
    /**
     * Built once from the constructor's context and reused for every inflation.
     */
    public final LayoutInflater inflater;

    public BowlerAdapter(Context context, ArrayList<BowlerItem> bowlers) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bowlers, "bowlerInfoModelArrayList2");
        this.bowlers = bowlers;
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        this.inflater = from;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // A list of one item shows only the header row, already filled with that item's figures.
        return bowlers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "childViewGroup");
        View view;
        BowlerHolder bowlerHolder;
        if (viewType == 0) {
            view = inflater.inflate(R.layout.row_score_board_child_bowler_name, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "mInflater.inflate(R.layo…e, childViewGroup, false)");
            bowlerHolder = new BowlerHolder(view);
        } else {
            view = inflater.inflate(R.layout.row_score_board_child_bowler, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "mInflater.inflate(R.layo…r, childViewGroup, false)");
            bowlerHolder = new BowlerHolder(view);
        }
        return bowlerHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BowlerHolder bowlerHolder = (BowlerHolder) holder;
        Intrinsics.checkNotNullParameter(bowlerHolder, "holder");
        // A null entry skips the whole bind for that position.
        BowlerItem bowlerItem = bowlers.get(position);
        if (bowlerItem != null) {
            bowlerHolder.bowlerNameView.setText(bowlerItem.name);
            bowlerHolder.oversView.setText(bowlerItem.overs);
            bowlerHolder.maidenView.setText(bowlerItem.maidens);
            bowlerHolder.runsView.setText(bowlerItem.runs);
            bowlerHolder.wicketsView.setText(bowlerItem.wickets);
            bowlerHolder.economyView.setText(bowlerItem.economy);
            // An asterisk in the name dims the name container to 40% opacity. Other names reset it
            // to full opacity, which reused holders need. A null name throws at the check below.
            String name = bowlerItem.name;
            Intrinsics.checkNotNull(name);
            if (name.contains("*")) {
                bowlerHolder.nameLayout.setAlpha(0.4f);
            } else {
                bowlerHolder.nameLayout.setAlpha(1.0f);
            }
            // Uses the same 5 to 16 dip auto-size range, in 2-dip steps, as the batter rows, here
            // for the name and economy cells.
            androidx.core.widget.TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(bowlerHolder.bowlerNameView, 5, 16, 2, TypedValue.COMPLEX_UNIT_DIP);
            androidx.core.widget.TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(bowlerHolder.economyView, 5, 16, 2, TypedValue.COMPLEX_UNIT_DIP);
        }
    }
}
