/*
 * Abstract binding base that keeps final references to the home screen's banner image, pager
 * indicator, ad layout, two lists and two no-data texts, so callers can reach them without finding
 * views by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class HomeBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearAdsHome;

  @NonNull
  public final MaterialTextView liveEmptyView;

  @NonNull
  public final MaterialTextView upcomingEmptyView;

  @NonNull
  public final ImageView smallBannerImage;

  @NonNull
  public final RecyclerView matchList;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  public HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView smallBannerImage, ScrollingPagerIndicator pagerIndicator, LinearLayout adsLayout,
      LinearLayout linearMatchListing, LinearLayout linearNewsListing, RecyclerView matchList,
      RecyclerView newsList, MaterialTextView noDataMatchesText, MaterialTextView noDataNewsText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Callers must pass non-null views, since the fields are marked @NonNull and are assigned here
    // without checks.
    this.smallBannerImage = smallBannerImage;
    this.pagerIndicator = pagerIndicator;
    this.linearAdsHome = adsLayout;
    this.matchList = matchList;
    this.newsList = newsList;
    // Field names differ from the argument names. liveEmptyView gets noDataMatchesText
    // (txtNoDataLiveAndUpComing from HomeBinding), and upcomingEmptyView gets noDataNewsText
    // (txtNoDataNewsList).
    this.liveEmptyView = noDataMatchesText;
    this.upcomingEmptyView = noDataNewsText;
  }
}
