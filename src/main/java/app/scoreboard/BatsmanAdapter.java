/*
 * Shows one innings' batters as rows in a RecyclerView nested inside a match row. Position 0 maps
 * to a header layout and every other position to a batter row. onCreateViewHolder inflates a
 * NameViewHolder or a BatsmanViewHolder by that view type, and onBindViewHolder fills only the
 * batter rows from items. Because the header is never bound, items.get(0) is never read, but the
 * list still needs an entry at index 0 to give the header its slot. A list of three items shows a
 * header and two batters.
 */
package app.scoreboard;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telbevel.cricketmatchline.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import model.BatterItem;

public final class BatsmanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used in onBindViewHolder to resolve colorBgNo for names with an asterisk. The constructor
     * rejects a null value.
     */
    public Context context;
    /**
     * The backing list, read by position. Its size is the row count, header slot included. The
     * adapter holds the caller's list itself, so changes to it appear only after the RecyclerView
     * is notified.
     */
    public ArrayList<BatterItem> items;

    public BatsmanAdapter(Context context, ArrayList<BatterItem> items) {
        // Kotlin's Intrinsics checks throw at once on null, so a bad argument fails here rather
        // than during a later bind.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "scoreDataModelArrayList");
        this.context = context;
        this.items = items;
    }

    /**
     * Position 0 maps to type 0 and all others to type 1. Both onCreateViewHolder and the check in onBindViewHolder depend on
     * these two values.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // This count includes the header slot. An empty list shows nothing, and a list of one item
        // shows only the header.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 only comes from position 0. Any other type gets the batter layout, and the cast
        // in onBindViewHolder relies on that.
        if (viewType == 0) {
            return new NameViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_score_board_child_name, viewGroup, false));
        }
        return new BatsmanViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_score_board_child, viewGroup, false));
    }


    /**
     * Holder for the header row. It keeps no view references because onBindViewHolder sets nothing
     * on it.
     */
    public static final class NameViewHolder extends RecyclerView.ViewHolder {
        public NameViewHolder(View view) {
            super(view);
            // The lookup and its check make header creation fail at once if the header layout has
            // no linearBatsMan1ScoreBoard.
            View findViewById = view.findViewById(R.id.linearBatsMan1ScoreBoard);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView!!.findViewById(…linearBatsMan1ScoreBoard)");
            LinearLayout linearLayout = (LinearLayout) findViewById;
        }
    }


    /**
     * Holds the views of one batter row, looked up once at creation so each bind only sets values.
     * Every lookup is checked, so a layout missing any of these ids throws when the holder is
     * built.
     */
    public static final class BatsmanViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout nameLayout;
        public MaterialTextView nameView;
        public MaterialTextView otherInfoView;
        public MaterialTextView runsView;
        public MaterialTextView ballsView;
        public MaterialTextView foursView;
        public MaterialTextView sixesView;
        public MaterialTextView strikeRateView;

        public BatsmanViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.linearBatsMan1ScoreBoard);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView!!.findViewById(…linearBatsMan1ScoreBoard)");
            nameLayout = (LinearLayout) findViewById;
            View findViewById2 = itemView.findViewById(R.id.txtBatsmanNameScoreBoard);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView!!.findViewById(…txtBatsmanNameScoreBoard)");
            nameView = (MaterialTextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.txtBatsmanOtherInfoScoreBoard);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView!!.findViewById(…tsmanOtherInfoScoreBoard)");
            otherInfoView = (MaterialTextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.txtRScoreBoard);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView!!.findViewById(R.id.txtRScoreBoard)");
            runsView = (MaterialTextView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.txtBScoreBoard);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView!!.findViewById(R.id.txtBScoreBoard)");
            ballsView = (MaterialTextView) findViewById5;
            View findViewById6 = itemView.findViewById(R.id.txt4sScoreBoard);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView!!.findViewById(R.id.txt4sScoreBoard)");
            foursView = (MaterialTextView) findViewById6;
            View findViewById7 = itemView.findViewById(R.id.txt6sScoreBoard);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView!!.findViewById(R.id.txt6sScoreBoard)");
            sixesView = (MaterialTextView) findViewById7;
            View findViewById8 = itemView.findViewById(R.id.txtSRScoreBoard);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView!!.findViewById(R.id.txtSRScoreBoard)");
            strikeRateView = (MaterialTextView) findViewById8;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // view type 0 is the header row and has nothing to bind
        if (holder.getItemViewType() != 0) {
            // Here position is at least 1, so this reads the batter for this row. Index 0 stays
            // with the header.
            BatterItem batterItem = items.get(position);
            // The cast holds because every holder with a non-zero view type was created as a
            // BatsmanViewHolder.
            BatsmanViewHolder batsmanViewHolder = (BatsmanViewHolder) holder;
            Intrinsics.checkNotNull(batterItem);
            batsmanViewHolder.nameView.setText(batterItem.name);
            batsmanViewHolder.otherInfoView.setText(batterItem.otherInfo);
            batsmanViewHolder.ballsView.setText(batterItem.balls);
            batsmanViewHolder.runsView.setText(batterItem.runs);
            batsmanViewHolder.foursView.setText(batterItem.fours);
            batsmanViewHolder.sixesView.setText(batterItem.sixes);
            batsmanViewHolder.strikeRateView.setText(batterItem.strikeRate);
            // Holders are reused across positions, so visibility must be set in both branches: GONE
            // hides the extra-info line and VISIBLE shows it.
            if (TextUtils.isEmpty(batterItem.otherInfo)) {
                batsmanViewHolder.otherInfoView.setVisibility(View.GONE);
            } else {
                batsmanViewHolder.otherInfoView.setVisibility(View.VISIBLE);
            }

            // An asterisk anywhere in the name picks the colorBgNo fill, for example "Player*".
            // Other names get bg_card_color. Both branches set a background because a reused
            // holder would otherwise keep the previous row's.
            String name = batterItem.name;
            // A null name throws here, so every batter item shown needs a name.
            Intrinsics.checkNotNull(name);
            if (name.contains("*")) {
                batsmanViewHolder.nameLayout.setBackgroundColor(context.getColor(R.color.colorBgNo));
            } else {
                batsmanViewHolder.nameLayout.setBackgroundResource(R.drawable.bg_card_color);
            }

            // Lets the name and strike-rate text scale between 5 and 16 dip in 2-dip steps so long
            // values fit their cells. It is reapplied on every bind.
            androidx.core.widget.TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(batsmanViewHolder.nameView, 5, 16, 2, TypedValue.COMPLEX_UNIT_DIP);
            androidx.core.widget.TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(batsmanViewHolder.strikeRateView, 5, 16, 2, TypedValue.COMPLEX_UNIT_DIP);
        }
    }
}
