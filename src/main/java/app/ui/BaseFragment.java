package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.o_2;
import androidx.fragment.app.x_2;

import ja.i_2;

/**
 * Fragment counterpart of BaseActivity. The binding is created in J and the hooks are split
 * between E and I.
 */
public abstract class BaseFragment extends o_2 {

    public ViewDataBinding binding;

    public abstract int getLayoutId();
    public abstract void initView();
    public abstract void handleListener();
    public abstract void initProgressBar();
    public abstract void observeData();

    public final <T extends ViewDataBinding> T getBinding() {
        ViewDataBinding binding = this.binding;
        if (binding == null) {
            i_2.l("binding");
            throw null;
        }
        return (T) binding;
    }

    @Override
    public View J(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        i_2.e(layoutInflater, "inflater");
        int layoutId = getLayoutId();
        androidx.databinding.a_2 defaultComponent = androidx.databinding.c_2.a;
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // system attaches the view.
        ViewDataBinding binding = androidx.databinding.c_2.a(null, layoutInflater.inflate(layoutId, viewGroup, false), layoutId);
        i_2.d(binding, "inflate(inflater, getInf\u2026urce(), container, false)");
        this.binding = binding;
        // reset the P flag; the host is only called when y_3 is set and M is not
        if (P) {
            P = false;
            x_2 host = G;
            if (host != null && y_3 && !M) {
                host.g();
            }
        }
        ViewDataBinding current = this.binding;
        if (current == null) {
            i_2.l("binding");
            throw null;
        }
        return current.q;
    }

    /**
     * initProgressBar, initView and observeData run in this order, so observers can use views
     * prepared by initView.
     */
    @Override
    public void E(Bundle savedInstanceState) {
        this.R = true;

        initProgressBar();

        initView();

        observeData();
    }

    @Override
    public void I(Bundle savedInstanceState) {
        super.I(savedInstanceState);

        // handleListener runs after the superclass call returns.
        handleListener();
    }
}
