/*
 * Connects the scorecard layout to its views and tracks one dirty flag; no variables or observed
 * fields are bound. The public constructor maps the layout's three views through sViewsWithIds and
 * passes the list and no-data text to EmptyRecyclerBinding. It then clears the root layout's tag,
 * tags the root and calls invalidateAll. invalidateAll sets the flag and asks for a rebind, and
 * executeBindings only clears it. hasPendingBindings is therefore true from construction until the
 * first rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telbevel.cricketmatchline.R;

/**
 * Binding for fragment_score_board: slot 0 is the root RelativeLayout, slots 1 and 2 the list and its no-data text.
 */
public class ScoreBoardFragmentBinding extends EmptyRecyclerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewScoreBoard, 1);
        sViewsWithIds.put(R.id.txtNoDataScoreBoard, 2);
    }

    // dirty flag
    public long dirtyFlags = -1;
    public ScoreBoardFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count and must equal the number of views mapped; the ids in sViewsWithIds
        // decide which slot each child lands in.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ScoreBoardFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // This ties the root view to this binding, so the binding can be found again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; 1 is the only bit this binding uses,
                // replacing the initial -1.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every variable id is accepted and ignored, and the call always returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a rebind only clears the flags and hasPendingBindings
            // then returns false.
            this.dirtyFlags = 0;
        }
    }

}
