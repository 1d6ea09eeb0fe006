/*
 * Base binding for a layout that holds a TabLayout and a ViewPager; a subclass supplies both views
 * after finding them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MatchesPagerBinding extends ViewDataBinding {

    public MatchesPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabsMatchList
        , ViewPager viewPagerMatches
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
