/*
 * Outer list of the sessions screen. Each position binds one SessionGroup into row_session_parent,
 * showing its title. It also nests a vertical RecyclerView that gets a new SessionRowAdapter over
 * the group's items. The groups list is read in place, and each items list is passed on without
 * copying, so the inner adapter sees the same rows.
 */
package sessions;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telbevel.cricketmatchline.R;

import java.util.ArrayList;

/**
 * To display the session groups, one per team, each with its list of sessions.
 */
public final class SessionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<SessionGroup> groups;
    public final LayoutInflater inflater;

    public SessionAdapter(Context context, ArrayList<SessionGroup> groups) {
        this.context = context;
        this.groups = groups;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return this.groups.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns GroupHolder.
        GroupHolder holder = (GroupHolder) viewHolder;
        SessionGroup group = groups.get(position);
        // A null title and an empty title both become an empty string.
        holder.titleText.setText(TextUtils.isEmpty(group.title) ? "" : group.title);
        // Set again on every bind, so a recycled holder always gets a new layout manager and
        // animator.
        holder.rowList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        holder.rowList.setItemAnimator(new DefaultItemAnimator());
        // Element 0 is the header row, so a size above 1 means at least one session.
        if (group.items.size() > 1) {
            holder.rowList.setAdapter(new SessionRowAdapter(context, group.items));
            holder.rowList.setVisibility(View.VISIBLE);
        } else {
            // Only hides the list: a recycled holder keeps the inner adapter of the group it
            // showed before, out of sight.
            holder.rowList.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new GroupHolder(inflater.inflate(R.layout.row_session_parent, viewGroup, false));
    }

    public static final class GroupHolder extends RecyclerView.ViewHolder {
        public final MaterialTextView titleText;
        public final RecyclerView rowList;

        public GroupHolder(View view) {
            super(view);
            this.titleText = view.findViewById(R.id.txtTeamNameSession);
            this.rowList = view.findViewById(R.id.recyclerViewChildSession);
        }
    }
}
