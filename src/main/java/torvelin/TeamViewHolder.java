/*
 * Holds one squad row and its open or closed state. collapse and expand each set the expanded flag
 * together with the arrow icon and the nested list's visibility, so flag, icon and list agree
 * after either call. SquadAdapter collapses the row on every bind, and ToggleClickListener
 * switches between the two calls on clicks.
 */
package torvelin;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.telbevel.cricketmatchline.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import model.SquadModel;

import java.util.ArrayList;

/**
 * TeamViewHolder to display team names.
 */
public final class TeamViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    /**
     * True only between an expand call and the next collapse; the click listeners read it to
     * choose the toggle direction.
     */
    public boolean expanded;
    public RecyclerView childList;
    public ImageView arrowView;
    public final LinearLayout teamLayout;
    public MaterialTextView teamNameText;

    /**
     * Shows the expand arrow and hides the nested list. Both context and childList must be
     * non-null, or the checks throw.
     */
    public final void collapse(Context context) {
        expanded = false;
        ImageView imageView = arrowView;
        Intrinsics.checkNotNull(context);
        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_expand));
        ViewGroup viewGroup = childList;
        Intrinsics.checkNotNull(viewGroup);
        viewGroup.setVisibility(View.GONE);
    }

    public final void expand(Context context, SquadModel squadModel) {
        expanded = true;
        ImageView imageView = arrowView;
        Intrinsics.checkNotNull(context);
        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_collapse));
        ArrayList<String> arrayList = squadModel.players;
        Intrinsics.checkNotNull(arrayList);
        // A squad with one player or none keeps the nested list hidden even while expanded, the
        // same size rule SquadAdapter uses when attaching the nested adapter; only the arrow
        // changes.
        if (arrayList.size() > 1) {
            ViewGroup viewGroup = childList;
            Intrinsics.checkNotNull(viewGroup);
            viewGroup.setVisibility(View.VISIBLE);
            return;
        }
        ViewGroup viewGroup2 = childList;
        Intrinsics.checkNotNull(viewGroup2);
        viewGroup2.setVisibility(View.GONE);
    }

    public TeamViewHolder(View view, Context context) {
        super(view);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        FirebaseFirestore.getInstance();
        View findViewById = view.findViewById(R.id.imgArrowExpandBatsManInfo);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…mgArrowExpandBatsManInfo)");
        this.arrowView = (ImageView) findViewById;
        // Unlike the other views, the nested list is not checked here, so it may stay null until
        // collapse or expand checks it.
        this.childList = view.findViewById(R.id.recyclerViewChildBatsManInfo);
        View findViewById2 = view.findViewById(R.id.txtTeamNameBatsManInfo);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.txtTeamNameBatsManInfo)");
        this.teamNameText = (MaterialTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.linearBatsManTeamInfo);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.linearBatsManTeamInfo)");
        this.teamLayout = (LinearLayout) findViewById3;
    }
}
