/*
 * Shows fallen wickets in a RecyclerView nested inside a match row. getItemViewType marks position
 * 0, and onCreateViewHolder inflates the batsman-name header layout for it and the batsman layout
 * for other positions. onBindViewHolder then fills name, score and overs from wickets by position.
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
import model.WicketItem;

/**
 * Lists fallen wickets. Both view types produce a BatsmanNameHolder and onBindViewHolder binds every position. So
 * position 0, the header layout, also receives the name, score and overs from wickets.get(0).
 */
public final class WicketAdapter extends RecyclerView.Adapter {
    /**
     * Read by position. Its size counts the header row.
     */
    public final ArrayList<WicketItem> wickets;
    public final LayoutInflater inflater;

    public WicketAdapter(Context context, ArrayList<WicketItem> wickets) {
        Intrinsics.checkNotNullParameter(context, "context2");
        Intrinsics.checkNotNullParameter(wickets, "wicketsInfoModelArrayList2");
        this.wickets = wickets;
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(context2)");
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
        return wickets.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        Intrinsics.checkNotNullParameter(viewGroup, "childViewGroup");
        if (viewType == 0) {
            view = inflater.inflate(R.layout.row_score_board_child_batsman_name, viewGroup, false);
        } else {
            view = inflater.inflate(R.layout.row_score_board_child_batsman, viewGroup, false);
        }
        // One null check covers whichever layout was inflated. Both layouts must hold
        // BatsmanNameHolder's four ids.
        Intrinsics.checkNotNullExpressionValue(view, "{\n            mInflater.…ewGroup, false)\n        }");
        return new BatsmanNameHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BatsmanNameHolder batsmanNameHolder = (BatsmanNameHolder) holder;
        Intrinsics.checkNotNullParameter(batsmanNameHolder, "holder");
        WicketItem wicketItem = wickets.get(position);
        // A null entry skips the bind for that position.
        if (wicketItem != null) {
            batsmanNameHolder.nameView.setText(wicketItem.name);
            batsmanNameHolder.scoreView.setText(wicketItem.score);
            batsmanNameHolder.overView.setText(wicketItem.over);
            // An asterisk in the name dims the name container to 40% opacity, and other names
            // reset it to full opacity for reused holders. A null name throws at the check below.
            String name = wicketItem.name;
            Intrinsics.checkNotNull(name);
            if (name.contains("*")) {
                batsmanNameHolder.nameLayout.setAlpha(0.4f);
            } else {
                batsmanNameHolder.nameLayout.setAlpha(1.0f);
            }
            // Only the name cell auto-sizes here, in the same 5 to 16 dip range with 2-dip steps
            // as the other lists.
            androidx.core.widget.TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(batsmanNameHolder.nameView, 5, 16, 2, TypedValue.COMPLEX_UNIT_DIP);
        }
    }
}
