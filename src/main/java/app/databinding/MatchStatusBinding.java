/*
 * Builds a binding for a LinearLayout root by finding its rl_match_status and tv_title children.
 * It fails with a NullPointerException that names the first missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;
import com.telbevel.cricketmatchline.R;

import androidx.viewbinding.ViewBindings;

public final class MatchStatusBinding {
  public MatchStatusBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlMatchStatus,
      @NonNull MaterialTextView tvTitle) {
  }

  @NonNull
  public static MatchStatusBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so breaking out of this block reports exactly that
    // one. If rl_match_status is found but tv_title is not, the message names tv_title.
    missingId: {
      id = R.id.rl_match_status;
      RelativeLayout rlMatchStatus = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_match_status);
      if (rlMatchStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new MatchStatusBinding((LinearLayout) rootView, rlMatchStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
