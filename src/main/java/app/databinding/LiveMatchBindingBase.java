/*
 * Abstract ViewDataBinding base for the live match layout; its constructor receives the navigation
 * bar and fragment container after the usual component, root and field-count arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class LiveMatchBindingBase extends ViewDataBinding {
  public LiveMatchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationBarView,
      FragmentContainerView navHostFragmentLiveMatch) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
