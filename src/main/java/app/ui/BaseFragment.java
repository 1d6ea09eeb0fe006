/*
 * Base for data-bound fragments. onCreateView inflates the subclass's layout without attaching it,
 * keeps the binding and returns its root view. handleListener runs earlier, in onCreate, while the
 * other hooks wait for onActivityCreated.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment counterpart of BaseActivity. The binding is created in onCreateView and the hooks are split
 * between onCreate and onActivityCreated.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Null until onCreateView runs; read it through getBinding so that access while unset fails
     * clearly.
     */
    public ViewDataBinding binding;

    public abstract int getLayoutId();
    public abstract void initView();
    public abstract void handleListener();
    public abstract void initProgressBar();
    public abstract void observeData();

    public final <T extends ViewDataBinding> T getBinding() {
        ViewDataBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return (T) binding;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int layoutId = getLayoutId();
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, layoutId, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, getInf\u2026urce(), container, false)");
        this.binding = binding;
        // clear the options-menu flag; the host is only told when the fragment is added and not hidden
        setHasOptionsMenu(false);
        ViewDataBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the binding is set here; the order is progress bar, then
        // views, then observers.
        initProgressBar();

        initView();

        observeData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate comes before onCreateView, so the binding is still null here and handleListener
        // must not call getBinding.
        handleListener();
    }
}
