/*
 * Holds the banner image, ad layout, list and empty-state text of a recent-match list as final
 * fields, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecentMatchListBinding extends ViewDataBinding {
    
    public final ImageView bannerImage;
    
    public final LinearLayout linearAdsRecent;
    
    public final RecyclerView recentMatchList;
    
    public final MaterialTextView noDataText;
    

    /**
     * Parameters are matched by position: adsLayout is stored as linearAdsRecent and
     * recyclerViewList as recentMatchList. Because two parameters are LinearLayout, a swapped call
     * still compiles.
     */
    public RecentMatchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bannerImage
        , LinearLayout adsLayout
        , LinearLayout recentLayout
        , RecyclerView recyclerViewList
        , MaterialTextView noDataText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.linearAdsRecent = adsLayout;
        this.recentMatchList = recyclerViewList;
        this.noDataText = noDataText;
    }

}
