/*
 * Binds the matches layout, a tab strip and a view pager. The view tree is scanned into a
 * three-slot array, and slots 1 and 2 are passed to MatchesPagerBinding. Unlike the other bindings
 * here, it writes a string tag on the slot-0 LinearLayout instead of clearing it. Construction
 * registers the binding on the root and sets one dirty bit, which the overrides read, clear or
 * reset under the object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MatchesFragmentBinding extends MatchesPagerBinding {

    /**
     * tabsMatchList takes slot 1 and viewPagerMatches takes slot 2, leaving slot 0 for the
     * LinearLayout at the top.
     */
    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.tabsMatchList, 1);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.viewPagerMatches, 2);
    }

    public long dirtyFlags = -1L;
    public MatchesFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 3 is the largest slot, 2, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    private MatchesFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag("layout/fragment_matches_0");
        // Stores this binding on the root view's tag so it can be found from the view later.
        root.setTag(com.telbevel.cricketmatchline.R.id.dataBinding, this);
        // Mark everything dirty and schedule a rebind.
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the value to 0 makes hasPendingBindings() return false until
                // invalidateAll() runs.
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
                // Sets the same single bit as the constructor, then requests a rebind after
                // leaving the lock.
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
