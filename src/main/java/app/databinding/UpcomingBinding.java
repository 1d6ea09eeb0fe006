/*
 * Binds the upcoming matches layout: a RelativeLayout root with an included match status block, a
 * list, a no-data text and an ad banner. The id table puts five children in slots 1 to 5. The
 * constructor turns slot 1 into a MatchStatusBinding before passing everything to
 * UpcomingBindingBase, then tags the root and sets the dirty bit that executeBindings() clears.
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

public class UpcomingBinding extends UpcomingBindingBase {

    /**
     * common_layout takes slot 1 and is bound separately; slots 2 to 5 are plain views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_layout, 1);
        sViewsWithIds.put(R.id.recyclerViewUpcoming, 2);
        sViewsWithIds.put(R.id.txtNoDataUpComing, 3);
        sViewsWithIds.put(R.id.linearAdsUpComing, 4);
        sViewsWithIds.put(R.id.imgSmallBannerAdsUpComing, 5);
    }

    // dirty flag
    public long dirtyFlags = -1;
    public UpcomingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private UpcomingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 1 is null, no MatchStatusBinding is built and null is passed. If it exists,
        // MatchStatusBinding.bind throws NullPointerException when either of its two required
        // children is missing, so construction fails there.
        super(bindingComponent, root, 0
            , bindings[1] != null ? MatchStatusBinding.bind((View) bindings[1]) : null
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (MaterialTextView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // dirtyFlags starts at 1 here, so hasPendingBindings() reports true until executeBindings() clears it.
        synchronized(this) {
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
