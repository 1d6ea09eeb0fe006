/*
 * Inner list of one team's sessions. getItemViewType marks position 0 as type 0, which
 * onCreateViewHolder inflates from row_session_header and onBindViewHolder leaves untouched. Every
 * other position gets row_session_child, filled from the SessionRow at that index. Element 0 of
 * the rows only takes up the header slot, and its values are never shown.
 */
package sessions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telbevel.cricketmatchline.R;

import java.util.ArrayList;

/**
 * Lists the sessions of one team. Position 0 is the header row with the column captions, and
 * every other position shows one SessionRow.
 */
public final class SessionRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<SessionRow> rows;
    public final LayoutInflater inflater;

    public SessionRowAdapter(Context context, ArrayList<SessionRow> rows) {
        this.rows = rows;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Counts the header slot too: three rows give one header and two session lines.
        return rows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int layout = viewType == 0 ? R.layout.row_session_header : R.layout.row_session_child;
        // Both layouts are wrapped in RowHolder; for the header its fields are never read.
        return new RowHolder(inflater.inflate(layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Checks the holder's view type rather than the position, so it always matches the layout
        // the holder was inflated from.
        if (viewHolder.getItemViewType() != 0) {
            RowHolder holder = (RowHolder) viewHolder;
            SessionRow row = rows.get(position);
            holder.nameText.setText(row.name);
            holder.openText.setText(row.open);
            holder.minText.setText(row.min);
            holder.maxText.setText(row.max);
            holder.completeText.setText(row.complete);
        }
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final MaterialTextView nameText;
        public final MaterialTextView openText;
        public final MaterialTextView minText;
        public final MaterialTextView maxText;
        public final MaterialTextView completeText;

        public RowHolder(View view) {
            super(view);
            this.nameText = view.findViewById(R.id.txtNameSession);
            this.openText = view.findViewById(R.id.txtOpenSession);
            this.minText = view.findViewById(R.id.txtMinSession);
            this.maxText = view.findViewById(R.id.txtMaxSession);
            this.completeText = view.findViewById(R.id.txtCompleteSession);
        }
    }
}
