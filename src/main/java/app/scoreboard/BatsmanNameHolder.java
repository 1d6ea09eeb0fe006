/*
 * Holds the views of one wicket row and is used by WicketAdapter for both its header layout and
 * its normal layout. The constructor finds the name container and the name, overs and score views
 * once and checks each one. Either layout must therefore contain all four ids, or creating the
 * holder throws.
 */
package app.scoreboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telbevel.cricketmatchline.R;

import kotlin.jvm.internal.Intrinsics;

public final class BatsmanNameHolder extends RecyclerView.ViewHolder {
    public final LinearLayout nameLayout;
    public final MaterialTextView nameView;
    public final MaterialTextView overView;
    public final MaterialTextView scoreView;

    public BatsmanNameHolder(View itemView) {
        super( itemView);
        View findViewById = itemView.findViewById(R.id.linearBatsManNameScoreBoard);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…earBatsManNameScoreBoard)");
        // This is the container whose alpha WicketAdapter lowers for names with an asterisk.
        this.nameLayout = (LinearLayout) findViewById;
        View findViewById2 = itemView.findViewById(R.id.txtBatsManNameScoreBoard);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.…txtBatsManNameScoreBoard)");
        // Receives WicketItem.name. Its auto-size settings are reapplied on each bind.
        this.nameView = (MaterialTextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.txtBatsManOverScoreBoard);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.…txtBatsManOverScoreBoard)");
        this.overView = (MaterialTextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.txtBatsManScoreScoreBoard);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.…xtBatsManScoreScoreBoard)");
        this.scoreView = (MaterialTextView) findViewById4;
    }
}
