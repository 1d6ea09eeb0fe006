/*
 * Binds the home screen layout: a RelativeLayout root holding match and news lists, a pager
 * indicator, two no-data texts and an ad banner. The static id table gives each child its slot in
 * the array from mapBindings. The private constructor hands those slots to HomeBindingBase in that
 * class's parameter order. A single dirty bit drives the rebind cycle, in which executeBindings()
 * only resets the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telbevel.cricketmatchline.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class HomeBinding extends HomeBindingBase {

    /**
     * Maps each child view id to its slot in the mapBindings array; slot 0 holds the root, so the
     * ids use slots 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearMatchListing, 1);
        sViewsWithIds.put(R.id.recyclerViewLiveAndUpcomingMatchList, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.txtNoDataLiveAndUpComing, 4);
        sViewsWithIds.put(R.id.linearNewsListing, 5);
        sViewsWithIds.put(R.id.recyclerViewNewsList, 6);
        sViewsWithIds.put(R.id.txtNoDataNewsList, 7);
        sViewsWithIds.put(R.id.linearAdsHome, 8);
        sViewsWithIds.put(R.id.imgSmallBannerHome, 9);
    }

    // dirty flag
    public long dirtyFlags = -1;
    public HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots: the root at 0 plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of table order to match the base constructor. For example, slot 9
        // (imgSmallBannerHome) goes first as smallBannerImage, and slot 4 becomes the text stored
        // as liveEmptyView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ScrollingPagerIndicator) bindings[3]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[6]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[7]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Starts with bit 1 set, so hasPendingBindings() returns true until executeBindings() resets it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Re-marks the binding dirty and schedules a rebind, which again only clears the flag.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
