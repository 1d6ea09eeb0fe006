/*
 * Binds the main screen layout: a RelativeLayout root with a toolbar, title text, share image,
 * fragment container and bottom navigation view. The id table places five children in slots 1 to
 * 5, and the constructor forwards them to MainBindingBase. A single dirty bit, set at construction
 * and by invalidateAll(), is cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.telbevel.cricketmatchline.R;

public class MainBinding extends MainBindingBase {

    /**
     * Slot numbers for the five child ids; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarMain, 1);
        sViewsWithIds.put(R.id.txtTitleMain, 2);
        sViewsWithIds.put(R.id.imgShareMain, 3);
        sViewsWithIds.put(R.id.nav_host_fragment, 4);
        sViewsWithIds.put(R.id.nav_view, 5);
    }

    // dirty flag
    public long dirtyFlags = -1;
    public MainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five mapped children at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: share image (3),
        // container (4), navigation (5), toolbar (1), then title (2).
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (FragmentContainerView) bindings[4]
            , (BottomNavigationView) bindings[5]
            , (MaterialToolbar) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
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

    /**
     * True while any bit is set, which holds from construction until executeBindings() runs.
     */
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
