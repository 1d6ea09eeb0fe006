package playerinfo;

import android.graphics.drawable.Drawable;

import com.google.android.gms.tasks.OnFailureListener;

import torvelin.BatsmanViewHolder;

/**
 * Shows the placeholder in the squad row when the player has no photo in Storage.
 */
public final class PlaceholderFailureListener implements OnFailureListener {
    public final BatsmanViewHolder holder;
    public final Drawable placeholder;

    public PlaceholderFailureListener(BatsmanViewHolder holder, Drawable placeholder) {
        this.holder = holder;
        this.placeholder = placeholder;
    }

    @Override
    public void onFailure(Exception e) {
        holder.batsmanImage.setImageDrawable(placeholder);
    }
}
