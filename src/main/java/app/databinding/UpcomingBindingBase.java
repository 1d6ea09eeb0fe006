/*
 * Abstract ViewDataBinding base for the upcoming layout. Its constructor accepts the match status
 * binding, which UpcomingBinding may pass as null, then the banner image, ad layout, list and
 * no-data text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class UpcomingBindingBase extends ViewDataBinding {
  public UpcomingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MatchStatusBinding commonLayout, ImageView imgSmallBannerAdsUpComing,
      LinearLayout linearAdsUpComing, RecyclerView recyclerViewUpcoming,
      MaterialTextView txtNoDataUpComing) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
