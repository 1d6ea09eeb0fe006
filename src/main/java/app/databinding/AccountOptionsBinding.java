/*
 * Holds typed references to the views of an options screen: a banner image, an ad container and
 * five clickable rows. A subclass finds the views and passes them to the constructor, which stores
 * seven of them as public final fields. Callers then reach those views directly instead of
 * searching by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AccountOptionsBinding extends ViewDataBinding {
    
    public final ImageView bannerImage;
    
    public final LinearLayout adsLayout;
    
    public final RelativeLayout contactUsRow;
    
    public final RelativeLayout disclaimerRow;
    
    public final RelativeLayout rateUsRow;
    
    public final RelativeLayout shareRow;
    
    public final RelativeLayout telegramRow;
    

    /**
     * Arguments are matched by position, not by name. Several share the type ImageView or
     * RelativeLayout, so passing two of them in swapped order still compiles but binds the wrong
     * view. A null argument is stored as null.
     */
    public AccountOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgContactUs
        , ImageView imgDisclaimer
        , ImageView imgRate
        , ImageView imgRightArrowContactUs
        , ImageView imgRightArrowDisclaimer
        , ImageView imgRightArrowRate
        , ImageView imgRightArrowShare
        , ImageView imgRightArrowTelegram
        , ImageView imgShare
        , ImageView bannerImage
        , ImageView imgTelegram
        , LinearLayout adsLayout
        , LinearLayout myAccountOptionsLayout
        , RelativeLayout contactUsRow
        , RelativeLayout disclaimerRow
        , RelativeLayout rateUsRow
        , RelativeLayout shareRow
        , RelativeLayout telegramRow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.adsLayout = adsLayout;
        this.contactUsRow = contactUsRow;
        this.disclaimerRow = disclaimerRow;
        this.rateUsRow = rateUsRow;
        this.shareRow = shareRow;
        this.telegramRow = telegramRow;
    }

}
