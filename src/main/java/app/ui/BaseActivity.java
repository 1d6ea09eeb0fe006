package app.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import ja.i_2;

import w9.p_2;

/**
 * Subclasses supply the layout id and the hooks. onCreate sets the view and then calls
 * initProgressBar, initView and handleListener in that order.
 */
public abstract class BaseActivity extends e.d_2 {


    private boolean isInternetConnected = true;

    public abstract void initView();

    public abstract void handleListener();

    public abstract void initProgressBar();

    private ViewDataBinding binding;

    /**
     * Throws when no binding is stored yet, for example before onCreate or after setView failed.
     */
    public final <T extends ViewDataBinding> T getBinding() {
        ViewDataBinding binding = this.binding;
        if (binding == null) {
            i_2.l("binding");
            throw null;
        }
        return (T) binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getResource is called during onCreate, so it must not depend on state that subclasses
        // set up later.
        setView(getResource());
    }

    private void setView(int resource) {
        try {
            androidx.databinding.a_2 defaultComponent = androidx.databinding.c_2.a;
            setContentView(resource);
            // bind the views just added to the content frame
            ViewDataBinding binding = androidx.databinding.c_2.b(null,
                    (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0, resource);
            i_2.d(binding, "setContentView(this, layoutId)");
            this.binding = binding;
            // The hooks run only after the binding is stored, so they may call getBinding.
            initProgressBar();
            initView();
            handleListener();


        } catch (Exception e) {
            // Any failure in setting the view or in a hook is logged and swallowed. onCreate still
            // returns, and the binding may stay unset.
            String localClassName = getLocalClassName();
            e.printStackTrace();
            String message = i_2.j("Error", p_2.a);
            i_2.c(message);
            Log.d(localClassName, message);
        }
    }

    public abstract int getResource();

    public abstract void showLoadingIndicator(boolean isVisible);

    public abstract void displayMessage(String message);

    public final boolean isInternetConnected() {
        return this.isInternetConnected;
    }

    public final void setInternetConnected(boolean isInternetConnected) {
        this.isInternetConnected = isInternetConnected;
    }

}
