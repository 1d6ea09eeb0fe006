/*
 * Guards a Glide load against recycled rows. The listener takes the row's player name when it is
 * built. When Storage returns the download Uri, it loads the image only if the row still shows
 * that name.
 */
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
    /** The name the row showed when the Uri was asked for. */
    public final String name;

    /**
     * Build it while the holder is still bound to the player whose Uri is requested, because the
     * name is captured here.
     */
    public PlayerImageSuccessListener(Context context, BatsmanViewHolder holder) {
        this.context = context;
        this.holder = holder;
        this.name = holder.nameText.getText().toString();
    }

    /** A row bound to another player since then keeps that player's image. */
    @Override
    public void onSuccess(Uri uri) {
        if (!name.contentEquals(holder.nameText.getText())) {
            return;
        }
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(uri).into(holder.batsmanImage);
    }
}
