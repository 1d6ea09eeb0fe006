package imageload;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnSuccessListener;

import torvelin.BatsmanViewHolder;

/**
 * Loads the player's photo, once Storage has given its download Uri, into the squad row.
 */
public final class PlayerImageSuccessListener implements OnSuccessListener<Uri> {
    public final Context context;
    public final BatsmanViewHolder holder;

    public PlayerImageSuccessListener(Context context, BatsmanViewHolder holder) {
        this.context = context;
        this.holder = holder;
    }

    @Override
    public void onSuccess(Uri uri) {
        Glide.with(context).load(uri).into(holder.batsmanImage);
    }
}
