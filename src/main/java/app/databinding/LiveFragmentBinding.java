/*
 * Binds the live-matches layout. A static table gives five view ids the slots 1–5, the public
 * constructor has the view tree scanned into a six-slot array, and the private constructor hands
 * those views to LiveMatchListBinding. Construction tags the root with this binding and sets one
 * dirty bit. executeBindings() only clears that bit, hasPendingBindings() reads it and
 * invalidateAll() sets it again, each under the object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LiveFragmentBinding extends LiveMatchListBinding {

    /**
     * Slot 0 is kept for the top layout view, which is why the ids start at 1.
     */
    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.common_layout, 1);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.recyclerViewLiveMatchList, 2);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtNoDataLive, 3);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.linearAdsLive, 4);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.imgSmallBannerLive, 5);
    }

    public long dirtyFlags = -1L;
    public LiveFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 6 is the largest slot, 5, plus one, so every mapped id fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }

    private LiveFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view in bindings[1] is wrapped with MatchStatusBinding.bind only when it was found;
        // otherwise null is passed. Slot 5 becomes the banner image and slot 4 the ad layout.
        super(bindingComponent, root, 0
            , bindings[1] != null ? MatchStatusBinding.bind((View) bindings[1]) : null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.telbevel.cricketmatchline.R.id.dataBinding, this);
        // Mark everything dirty and schedule a rebind.
        synchronized(this) {
                // Written under the same lock that executeBindings() and hasPendingBindings() use.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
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
