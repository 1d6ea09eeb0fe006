/*
 * Forwards a tap on the ad dialog's sponsor card to the fragment's own click handler, then closes
 * the dialog.
 */
package listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telbevel.cricketmatchline.ui.liveMatches.liveScoreBoard.fragment.LiveScoreBoardFragment;

/**
 * Tap on the sponsor card of the ad dialog: opens the advertiser link as the banner tap of the
 * fragment does, then closes the dialog.
 */
public final class AdClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final LiveScoreBoardFragment fragment;

    public AdClickListener(AlertDialog dialog, LiveScoreBoardFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Passes the banner view rather than the tapped card, so the fragment runs its banner
        // branch.
        fragment.onClick(fragment.mBinding.linearAdsLiveScore);
        // Runs only after onClick returns, so an exception there leaves the dialog open.
        dialog.dismiss();
    }
}
