/*
 * Binds Firestore match documents to rows of row_match_list. The adapter reads the caller's list
 * in place, so a caller that changes the list must notify the adapter. Each row's listener asks
 * for the holder's current adapter position at tap time and hands it to whatever ItemClickListener
 * is set then. Both getter/setter pairs read and write the one clickListener field.
 */
package matchdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.telbevel.cricketmatchline.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Adapter of the match lists: one row per MatchList document, with series, teams, status and date.
 * A tap on a row is handed to clickListener with the row's position.
 */
public final class MatchDetailFragment extends RecyclerView.Adapter<MatchDetailFragment.MatchHolder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public final Context context;

    /**
     * Stored by reference, not copied: getItemCount and binding always read the caller's current
     * list.
     */
    public final ArrayList<DocumentSnapshot> matches;

    private ItemClickListener clickListener;

    public MatchDetailFragment(Context context, ArrayList<DocumentSnapshot> matches) {
        this.context = context;
        this.matches = matches;
    }

    public ItemClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public ItemClickListener getItemClickListener() {
        return clickListener;
    }

    public void setItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public MatchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MatchHolder(LayoutInflater.from(context).inflate(R.layout.row_match_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MatchHolder holder, int position) {
        DocumentSnapshot match = matches.get(position);
        String series = match.getString("Series");
        String detail = match.getString("MatchDetail");
        // Joins the two with " - " only when both are present, so "Series A" and "Match 3" give
        // "Series A - Match 3". When one is missing, the other is shown alone. When both are
        // missing, the text is null and the view shows nothing.
        holder.series.setText(detail == null ? series : series == null ? detail : series + " - " + detail);
        holder.teams.setText(match.getString("Team1") + " vs " + match.getString("Team2"));
        holder.status.setText(match.getString("MatchStatus"));
        // A Long is taken as seconds since the epoch and multiplied by 1000, because Date expects
        // milliseconds. Any other value is shown through String.valueOf, and a missing one as
        // empty. The pattern gives day, short month, year and 12-hour time with an am/pm marker,
        // in the device locale.
        Object date = match.get("MatchDate");
        holder.date.setText(date instanceof Long
                ? new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date((Long) date * 1000L))
                : date == null ? "" : String.valueOf(date));
        // The listener is set again on every bind and reads clickListener only when tapped, so a
        // listener set after binding still gets taps. getAdapterPosition is
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    public static final class MatchHolder extends RecyclerView.ViewHolder {
        final TextView series;
        final TextView teams;
        final TextView status;
        final TextView date;

        MatchHolder(View view) {
            super(view);
            series = view.findViewById(R.id.txtSeriesMatchList);
            teams = view.findViewById(R.id.txtTeamsMatchList);
            status = view.findViewById(R.id.txtStatusMatchList);
            date = view.findViewById(R.id.txtDateMatchList);
        }
    }
}
