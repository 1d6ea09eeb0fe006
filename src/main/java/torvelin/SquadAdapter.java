/*
 * Shows one collapsible row per squad, with the team name and a nested vertical list of that
 * squad's players fed by PlayerNameAdapter. Binding wires a fresh nested adapter and two
 * ToggleClickListener instances to the TeamViewHolder, then collapses the row. Every bind,
 * including a recycled one, therefore starts closed, and later opening or closing follows only the
 * holder's expanded flag.
 */
package torvelin;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telbevel.cricketmatchline.R;

import kotlin.jvm.internal.Intrinsics;
import model.SquadModel;

import java.util.ArrayList;

/**
 * To display list of team names.
 */
public final class SquadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<SquadModel> squads;
    public final LayoutInflater inflater;

    /**
     * The trailing string argument is not stored. The context is handed to each TeamViewHolder,
     * which uses it for drawables and nested adapters.
     */
    public SquadAdapter(Context context, ArrayList<SquadModel> squads, String str) {
        Intrinsics.checkNotNullParameter(squads, "squadsModelArrayList");
        this.context = context;
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        this.inflater = from;
        this.squads = squads;
    }

    @Override
    public int getItemCount() {
        return this.squads.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TeamViewHolder holder = (TeamViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        SquadModel squadsModel = squads.get(position);
        Intrinsics.checkNotNullExpressionValue(squadsModel, "squadsModelArrayList[position]");
        Intrinsics.checkNotNullParameter(squadsModel, "squadsModel");
        // A null or empty team name is shown as an empty string.
        boolean isEmpty = TextUtils.isEmpty(squadsModel.teamName);
        TextView materialTextView = holder.teamNameText;
        if (isEmpty) {
            materialTextView.setText("");
        } else {
            materialTextView.setText(squadsModel.teamName);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.context, RecyclerView.VERTICAL, false);
        if (holder.childList != null) {
            holder.childList.setLayoutManager(linearLayoutManager);
            holder.childList.setItemAnimator(new DefaultItemAnimator());
            ArrayList<String> arrayList = squadsModel.players;
            // A squad without a player list fails here. A list with one name or none leaves the
            // nested list hidden and attaches no new adapter.
            Intrinsics.checkNotNull(arrayList);
            if (arrayList.size() > 1) {
                holder.childList.setAdapter(new PlayerNameAdapter(holder.context, squadsModel.players));
                holder.childList.setVisibility(View.VISIBLE);
            } else {
                holder.childList.setVisibility(View.GONE);
            }
        }
        // Collapsing after the nested list is set up hides it even when it was just made visible
        // above, so expanded is false at the start of every bind.
        holder.collapse(holder.context);
        // Mode 0 serves the team area and mode 1 the arrow; both toggle the same holder state.
        holder.teamLayout.setOnClickListener(new ToggleClickListener(holder, position, squadsModel, 0));
        holder.arrowView.setOnClickListener(new ToggleClickListener(holder, position, squadsModel, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = inflater.inflate(R.layout.row_batsman_info_parent, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "mInflater.inflate(\n     …      false\n            )");
        return new TeamViewHolder(inflate, this.context);
    }
}
