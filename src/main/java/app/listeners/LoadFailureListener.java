/*
 * Handles a failed banner image task: it logs the message through Timber, then hides the ads row
 * of the screen that created the listener. Each constructor records the owner together with a kind
 * from 0 to 4. onFailure switches on kind, casts the owner back to that screen and hides the row
 * through its mBinding, so mBinding must still be set when the failure arrives. Any kind other
 * than 0 to 3 falls to the default branch and is treated as a LiveScoreBoardFragment.
 */
package app.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.telbevel.cricketmatchline.ui.home.HomeFragment;
import com.telbevel.cricketmatchline.ui.liveLine.LiveLineFragment;
import com.telbevel.cricketmatchline.ui.liveMatches.liveScoreBoard.fragment.LiveScoreBoardFragment;
import com.telbevel.cricketmatchline.ui.matches.fragments.RecentFragment;
import com.telbevel.cricketmatchline.ui.more.MoreFragment;

import timber.log.Timber;

/**
 * Failure of a banner image download. Logs it and hides the banner row of the owner, whose type
 * kind fixes as the constructors set it.
 */
public final class LoadFailureListener implements OnFailureListener {

    /**
     * 0 Home, 1 LiveLine, 2 Recent, 3 More, 4 LiveScoreBoard.
     */
    public final int kind;

    public final Object fragment;

    public LoadFailureListener(HomeFragment fragment) {
        kind = 0;
        this.fragment = fragment;
    }

    public LoadFailureListener(LiveLineFragment fragment) {
        kind = 1;
        this.fragment = fragment;
    }

    public LoadFailureListener(RecentFragment fragment) {
        kind = 2;
        this.fragment = fragment;
    }

    public LoadFailureListener(MoreFragment fragment) {
        kind = 3;
        this.fragment = fragment;
    }

    public LoadFailureListener(LiveScoreBoardFragment fragment) {
        kind = 4;
        this.fragment = fragment;
    }

    @Override
    public void onFailure(@NonNull Exception exception) {
        // A null message is printed as the text null by string concatenation.
        Timber.d("Banner image Failure " + exception.getMessage());
        switch (kind) {
            case 0:
                ((HomeFragment) fragment).mBinding.linearAdsHome.setVisibility(View.GONE);
                return;
            case 1:
                ((LiveLineFragment) fragment).mBinding.linearAdsLive.setVisibility(View.GONE);
                return;
            case 2:
                ((RecentFragment) fragment).mBinding.linearAdsRecent.setVisibility(View.GONE);
                return;
            case 3:
                ((MoreFragment) fragment).mBinding.adsLayout.setVisibility(View.GONE);
                return;
            default:
                ((LiveScoreBoardFragment) fragment).mBinding.linearAdsLiveScore.setVisibility(View.GONE);
        }
    }
}
