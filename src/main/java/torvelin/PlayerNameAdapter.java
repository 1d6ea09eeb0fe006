package torvelin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.telbevel.cricketmatchline.R;

import e4.k_2;
import e4.x_2;

import imageload.PlayerImageSuccessListener;
import ja.i_2;
import playerinfo.PlaceholderFailureListener;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

import k0.g_2;
import util.AppConfig;
import util.GlideRequest;
import util.GlideRequests;

/**
 * To display list of player names.
 */
public final class PlayerNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Entries may be null; such rows are not bound at all.
     */
    public final ArrayList<String> players;
    public final LayoutInflater inflater;

    public PlayerNameAdapter(Context context, ArrayList<String> arrayList) {
        i_2.e(context, "context");
        this.context = context;
        this.players = arrayList;
        LayoutInflater from = LayoutInflater.from(context);
        i_2.d(from, "from(context)");
        this.inflater = from;
    }

    @Override
    public int getItemCount() {
        return this.players.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Every row uses the same layout, and onCreateViewHolder ignores the type.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BatsmanViewHolder holder = (BatsmanViewHolder) viewHolder;
        i_2.e(holder, "holder");
        String str = players.get(i);
        i_2.e(context, "context");
        // A null name returns without touching the holder, so a recycled row keeps the text and
        // image it had before.
        if (str != null) {
            holder.nameText.setText(str);
            if (TextUtils.isEmpty(str)) {
                // An empty name hides the text and falls through to load the placeholder image
                // directly.
                holder.nameText.setVisibility(8);
            } else {
                holder.nameText.setVisibility(0);
            }
            g_2.b(holder.titleText, 8, 16, 2, 1);
            x7.c_2 storage = x7.c_2.a();
            x7.i_2 rootReference = storage.c();
            FirebaseFirestore.getInstance();
            Object obj = y.a_2.a;
            Drawable drawable = y.a_2.b_2
                    .b(context, R.drawable.ic_cricketer_place_holder);
            // Only a non-empty name triggers a Storage download; all other names get the local
            // placeholder.
            if (!TextUtils.isEmpty(str)) {
                StringBuilder sb = new StringBuilder();
                int configValue = AppConfig.value;
                // trim characters up to and including ' ' from both ends of the name
                int end = str.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    // The character compared is the start one until a non-blank start is found,
                    // then the end one.
                    boolean isBlank = i_2.g(str.charAt(startFound ? end : start), 32) <= 0;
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
                // Example: "  Ab Cd " trims to start 2, end 6, giving "Players/Ab Cd.png". A name
                // of only spaces ends with start past end and asks for "Players/.png".
                e4.i_2<Uri> downloadTask = rootReference
                        .i(sb
                                .append("Players/")
                                .append(str.subSequence(start, end + 1)
                                        .toString())
                                .append(".png")
                                .toString())
                        .j();
                // On success the downloaded image is put in the holder's view; on failure the
                // placeholder drawable is shown instead.
                PlayerImageSuccessListener successListener = new PlayerImageSuccessListener(context, holder);
                x_2 task = (x_2) downloadTask;
                Objects.requireNonNull(task);
                Executor executor = k_2.a;
                task.h(executor, successListener);
                PlaceholderFailureListener failureListener = new PlaceholderFailureListener(holder, drawable);
                task.f(executor, failureListener);
                return;
            }
            // Reached only for an empty name.
            GlideRequests requests = (GlideRequests) com.bumptech.glide.c_2.d(context);
            GlideRequest request = (GlideRequest) requests.asDrawable().load(drawable);
            request.into(holder.batsmanImage);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        i_2.e(viewGroup, "childViewGroup");
        View inflate = inflater.inflate(R.layout.row_batsman_info, viewGroup, false);
        i_2.d(inflate, "mInflater.inflate(R.layo…o, childViewGroup, false)");
        return new BatsmanViewHolder(inflate);
    }
}
