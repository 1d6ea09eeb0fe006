/*
 * Base for data-bound screens. During onCreate it sets the layout id that the subclass supplies,
 * binds the view added to the content frame, stores that binding, and then calls the subclass
 * hooks in a fixed order. Any exception during this setup is caught and logged instead of crashing
 * the activity. It also keeps a connectivity flag, true by default.
 */
package app.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public abstract class BaseActivity extends AppCompatActivity {


    private boolean isInternetConnected = true;

    public abstract void initView();

    public abstract void handleListener();

    public abstract void initProgressBar();

    private ViewDataBinding binding;

    public final <T extends ViewDataBinding> T getBinding() {
        ViewDataBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Never reached, since the call above always throws; it only lets the method end
            // without returning a value.
            throw null;
        }
        return (T) binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs within super.onCreate, so a subclass overriding onCreate finds the binding set and
        // its hooks already run once that call returns.
        setView(getResource());
    }

    private void setView(int resource) {
        try {
            androidx.databinding.DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
            setContentView(resource);
            // bind the views just added to the content frame
            ViewDataBinding binding = bindToAddedViews(defaultComponent,
                    (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0, resource);
            Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, layoutId)");
            this.binding = binding;
            // The hooks run only after the binding is stored, so each of them may call getBinding.
            initProgressBar();
            initView();
            handleListener();


        } catch (Exception e) {
            // If setup fails before the binding is assigned, the activity stays open without one,
            // and later getBinding calls throw.
            String localClassName = getLocalClassName();
            e.printStackTrace();
            String message = Intrinsics.stringPlus("Error", Unit.INSTANCE);
            Intrinsics.checkNotNull(message);
            Log.d(localClassName, message);
        }
    }

    // DataBindingUtil.setContentView's own step after setContentView (one child: the inflated layout)
    private static ViewDataBinding bindToAddedViews(androidx.databinding.DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        return DataBindingUtil.bind(parent.getChildAt(startChildren), component);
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
