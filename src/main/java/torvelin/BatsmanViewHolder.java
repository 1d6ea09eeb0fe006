/*
 * Holds the views of one player row. The constructor looks up an image, a name text and a title
 * text once, so the adapter can set them on every bind without searching the view tree again. Each
 * lookup is checked for null, so a layout missing one of these ids fails when the holder is built
 * rather than later during binding.
 */
package torvelin;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.textview.MaterialTextView;
import com.telbevel.cricketmatchline.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Batsman view holder to display names of players.
 */
public final class BatsmanViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;

    public final RoundedImageView batsmanImage;
    public final MaterialTextView nameText;
    public final MaterialTextView titleText;

    public BatsmanViewHolder(View view) {
        super(view);
        // The arrow container is looked up and checked like the other views but kept only in a
        // local, so the layout must still contain it.
        View findViewById = view
                .findViewById(R.id.relativeLayoutBatsManInfoArrow);
        Intrinsics.checkNotNullExpressionValue(findViewById,
                "itemView.findViewById(R.…veLayoutBatsManInfoArrow)");
        RelativeLayout arrowLayout = (RelativeLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.imgBatsManInfo);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.imgBatsManInfo)");
        // Each cast assumes the layout's view class; a different widget type under the same id
        // throws when the holder is built.
        this.batsmanImage = (RoundedImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.txtBatsmanNameInfo);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.txtBatsmanNameInfo)");
        this.nameText = (MaterialTextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.txtBatsmanTitleInfo);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.txtBatsmanTitleInfo)");
        this.titleText = (MaterialTextView) findViewById4;
    }
}
