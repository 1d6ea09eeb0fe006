/*
 * Abstract ViewDataBinding base for the main layout; its constructor takes the share image,
 * fragment container, navigation view, toolbar and title text in that order, after the component,
 * root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class MainBindingBase extends ViewDataBinding {
  public MainBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgShareMain, FragmentContainerView navHostFragment,
      BottomNavigationView navView, MaterialToolbar toolbarMain, MaterialTextView txtTitleMain) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
