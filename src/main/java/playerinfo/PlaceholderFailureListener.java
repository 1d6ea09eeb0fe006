/*
 * Puts the placeholder drawable into a squad row when the Storage photo lookup fails. It does so
 * only if the row still shows the player it had when the listener was built; a recycled row keeps
 * what its new binding set.
 */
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
    /** The name the row showed when the Uri was asked for. */
    public final String name;

    /**
     * Build it while the holder still shows the requested player, because the name is read here.
     */
    public PlaceholderFailureListener(BatsmanViewHolder holder, Drawable placeholder) {
        this.holder = holder;
        this.placeholder = placeholder;
        this.name = holder.nameText.getText().toString();
    }

    /** A row bound to another player since then keeps that player's image. */
    @Override
    public void onFailure(Exception e) {
        if (!name.contentEquals(holder.nameText.getText())) {
            return;
        }
        holder.batsmanImage.setImageDrawable(placeholder);
    }
}
