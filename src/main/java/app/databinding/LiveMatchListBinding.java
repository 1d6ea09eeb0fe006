/*
 * Holds the banner image, ad layout, list and empty-state text of a live-match list as final
 * fields, which a subclass fills through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class LiveMatchListBinding extends ViewDataBinding {
    
    public final ImageView bannerImage;
    
    public final LinearLayout linearAdsLive;
    
    public final RecyclerView liveMatchesList;
    
    public final MaterialTextView noDataText;
    

    /**
     * Parameter names differ from field names: adsLayout is stored in linearAdsLive and
     * recyclerViewList in liveMatchesList. A caller must therefore go by position.
     */
    public LiveMatchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MatchStatusBinding commonLayout
        , ImageView bannerImage
        , LinearLayout adsLayout
        , RecyclerView recyclerViewList
        , MaterialTextView noDataText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.linearAdsLive = adsLayout;
        this.liveMatchesList = recyclerViewList;
        this.noDataText = noDataText;
    }

}
