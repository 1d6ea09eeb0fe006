package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telbevel.cricketmatchline.R;

public class SquadBinding extends SquadBindingBase {

    /**
     * Maps each view ID to its slot in the bindings array; slot 0 holds the root, so these start
     * at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewSquad, 1);
        sViewsWithIds.put(R.id.txtNoDataFoundSquad, 2);
    }

    // dirty flag
    public long dirtyFlags = -1;
    public SquadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 equals the root slot plus the two IDs above, so it must grow with sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3, sViewsWithIds));
    }
    private SquadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Locked because writes to a long are not atomic across threads without it.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public void e() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
