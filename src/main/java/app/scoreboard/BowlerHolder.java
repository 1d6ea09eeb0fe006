/*
 * Holds the views of one bowler row and is shared by BowlerAdapter's header and bowler layouts.
 * The constructor looks up the name container and the economy, maidens, name, overs, runs and
 * wickets views once, and checks each one. Both layouts therefore need all seven ids, or creating
 * the holder throws. Binding then only sets text and alpha on these fields.
 */
package app.scoreboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telbevel.cricketmatchline.R;

import kotlin.jvm.internal.Intrinsics;

public final class BowlerHolder extends RecyclerView.ViewHolder {
    /**
     * The container whose alpha BowlerAdapter lowers to 0.4 for names with an asterisk and
     * restores to 1.0 otherwise.
     */
    public final LinearLayout nameLayout;
    public final MaterialTextView economyView;
    public final MaterialTextView maidenView;
    public final MaterialTextView bowlerNameView;
    public final MaterialTextView oversView;
    public final MaterialTextView runsView;
    public final MaterialTextView wicketsView;

    public BowlerHolder(View itemView) {
        super( itemView);
        View findViewById = itemView.findViewById(R.id.linearBowlerNameScoreBoard);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…nearBowlerNameScoreBoard)");
        this.nameLayout = (LinearLayout) findViewById;
        // economyView is read from txtBowlerERScoreBoard and receives BowlerItem.economy.
        View findViewById2 = itemView.findViewById(R.id.txtBowlerERScoreBoard);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.txtBowlerERScoreBoard)");
        this.economyView = (MaterialTextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.txtBowlerMaidenScoreBoard);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.…xtBowlerMaidenScoreBoard)");
        this.maidenView = (MaterialTextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.txtBowlerNameScoreBoard);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.….txtBowlerNameScoreBoard)");
        this.bowlerNameView = (MaterialTextView) findViewById4;
        // oversView is read from txtBowlerOpenScoreBoard, and BowlerAdapter writes the overs value
        // into it.
        View findViewById5 = itemView.findViewById(R.id.txtBowlerOpenScoreBoard);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.….txtBowlerOpenScoreBoard)");
        this.oversView = (MaterialTextView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.txtBowlerRunScoreBoard);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.txtBowlerRunScoreBoard)");
        this.runsView = (MaterialTextView) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.txtBowlerWicketScoreBoard);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.…xtBowlerWicketScoreBoard)");
        this.wicketsView = (MaterialTextView) findViewById7;
    }
}
