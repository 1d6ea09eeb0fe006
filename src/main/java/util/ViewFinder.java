package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Looks a view up by id among the children of a view binding's root, as the view binding
 * library does; used by the binding of the included match-status layout.
 */
public final class ViewFinder {
  private ViewFinder() {}

  public static <T extends View> T findChildViewById(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
