/*
 * Binds a layout whose only mapped view is its root ConstraintLayout, so there are no child views
 * to update. The constructor maps one view, tags the root with this binding and marks it dirty;
 * executeBindings() then only clears dirtyFlags, and invalidateAll() sets it again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telbevel.cricketmatchline.R;

public class ConstraintRootBinding extends EmptyBindingBase {

    // dirty flag
    public long dirtyFlags = -1;
    public ConstraintRootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot and no id table, so the array holds only index 0, the
        // root layout view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ConstraintRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up later from the root view through the R.id.dataBinding tag.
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
     * Reports pending work while dirtyFlags is nonzero; the constructor sets it to 1 and executeBindings()
     * clears it.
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
                // Sets the bit back to 1, so hasPendingBindings() is true again until the next
                // executeBindings() runs.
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
