package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Live match list binding with six slots. Slot 0 is the root RelativeLayout, and slots 1 to 5 are
 * the IDs below.
 */
public class LiveFragmentBinding extends LiveMatchListBinding {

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
    public LiveFragmentBinding(androidx.databinding.b_2 bindingComponent, View root) {
        // Six is the highest index in viewIdIndex, 5, plus one.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 6, viewIdIndex));
    }

    private LiveFragmentBinding(androidx.databinding.b_2 bindingComponent, View root, Object[] bindings) {
        // Slot 1 is an included layout, so it is wrapped in its own binding instead of being cast.
        // When that slot is null, the argument is null and no bind call is made.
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
                // Written under the same lock that e() and h() use.
                dirtyFlags = 1L;
        }
        m();
    }

    @Override
    public void e() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
