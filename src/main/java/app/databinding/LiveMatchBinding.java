/*
 * Binds the live match layout, a RelativeLayout root with a fragment container and a bottom
 * navigation bar. It maps three views, passes the two children to LiveMatchBindingBase and tags
 * the root with this binding. It keeps one dirty bit that executeBindings() clears and
 * invalidateAll() sets again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telbevel.cricketmatchline.R;

public class LiveMatchBinding extends LiveMatchBindingBase {

    /**
     * Slots 1 and 2 hold the fragment container and the navigation bar; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navHostFragmentLiveMatch, 1);
        sViewsWithIds.put(R.id.bottomNavigationBarView, 2);
    }

    // dirty flag
    public long dirtyFlags = -1;
    public LiveMatchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LiveMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The navigation bar in slot 2 comes before the container in slot 1, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[2]
            , (FragmentContainerView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
