/*
 * Binds a list of player name strings to rows built by BatsmanViewHolder, one row per list entry.
 * Binding shows the name, then asks Firebase Storage for the download URL of Players/<trimmed
 * name>.png. The request completes asynchronously, and its success and failure listeners each
 * receive the holder to update. Rows with an empty name skip the storage lookup and get the
 * placeholder drawable through Glide straight away.
 */
package torvelin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.telbevel.cricketmatchline.R;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import imageload.PlayerImageSuccessListener;
import kotlin.jvm.internal.Intrinsics;
import playerinfo.PlaceholderFailureListener;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import com.telbevel.cricketmatchline.common.GlideRequests;

/**
 * To display list of player names.
 */
public final class PlayerNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Read by position on each bind and held by reference, so changes made by the caller show up
     * only after the RecyclerView is notified.
     */
    public final ArrayList<String> players;
    public final LayoutInflater inflater;

    public PlayerNameAdapter(Context context, ArrayList<String> players) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.players = players;
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        this.inflater = from;
    }

    @Override
    public int getItemCount() {
        return this.players.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, so onCreateViewHolder ignores viewType and always
        // inflates the batsman row.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BatsmanViewHolder holder = (BatsmanViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        String name = players.get(position);
        Intrinsics.checkNotNullParameter(context, "context");
        // A null entry leaves the holder untouched, so a recycled row keeps whatever text and
        // image it showed before.
        if (name != null) {
            holder.nameText.setText(name);
            if (TextUtils.isEmpty(name)) {
                holder.nameText.setVisibility(View.GONE);
            } else {
                holder.nameText.setVisibility(View.VISIBLE);
            }
            // Title text scales between 8 and 16 dip in steps of 2 to fit its bounds.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.titleText, 8, 16, 2, TypedValue.COMPLEX_UNIT_DIP);
            com.google.firebase.storage.FirebaseStorage storage = com.google.firebase.storage.FirebaseStorage.getInstance();
            com.google.firebase.storage.StorageReference rootReference = storage.getReference();
            FirebaseFirestore.getInstance();
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_cricketer_place_holder);
            if (!TextUtils.isEmpty(name)) {
                StringBuilder sb = new StringBuilder();
                // trim characters up to and including ' ' from both ends of the name
                int end = name.length() - 1;
                int start = 0;
                boolean startFound = false;
                // Example: for "  Ab Cd " (length 8), start stops at index 2 and end moves from 7
                // to 6, giving the path Players/Ab Cd.png. Any character with code 32 or below
                // counts as blank. A name made only of such characters ends with start = end + 1
                // and an empty subsequence.
                while (start <= end) {
                    boolean isBlank = Intrinsics.compare(name.charAt(startFound ? end : start), 32) <= 0;
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                        continue;
                    }
                    if (!isBlank) {
                        break;
                    }
                    end--;
                }
                Task<Uri> downloadTask = rootReference
                        .child(sb
                                .append("Players/")
                                .append(name.subSequence(start, end + 1)
                                        .toString())
                                .append(".png")
                                .toString())
                        .getDownloadUrl();
                PlayerImageSuccessListener successListener = new PlayerImageSuccessListener(context, holder);
                Objects.requireNonNull(downloadTask);
                // Both listeners use the main-thread executor, so their callbacks run where the
                // holder's views may be changed.
                Executor executor = TaskExecutors.MAIN_THREAD;
                downloadTask.addOnSuccessListener(executor, successListener);
                // The failure listener gets the holder and the placeholder resolved above. The
                // return keeps the Glide placeholder load below from also running for this row.
                PlaceholderFailureListener failureListener = new PlaceholderFailureListener(holder, drawable);
                downloadTask.addOnFailureListener(executor, failureListener);
                return;
            }
            // Reached only for an empty name: the placeholder goes into the image view directly,
            // with no storage request.
            GlideRequests requests = (GlideRequests) com.bumptech.glide.Glide.with(context);
            requests.asDrawable().load(drawable).into(holder.batsmanImage);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "childViewGroup");
        View inflate = inflater.inflate(R.layout.row_batsman_info, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "mInflater.inflate(R.layo…o, childViewGroup, false)");
        return new BatsmanViewHolder(inflate);
    }
}
