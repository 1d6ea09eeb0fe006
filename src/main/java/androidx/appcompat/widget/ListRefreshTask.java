/*
 * Refreshes one of two screens after its data has been read, choosing the screen by kind: 0 for
 * the scorecard, 1 for the session list. The constructor called decides kind. run casts owner back
 * to that screen type and reads its public fields directly (adapter, item lists, binding). It must
 * therefore run on the thread that owns those views, after those fields are filled. The scorecard
 * branch titles each innings with the team names last stored in AppConfig.AdsConfig, and uses
 * isEmpty to decide whether to show the no-data state.
 */
package androidx.appcompat.widget;

import android.text.TextUtils;
import android.view.View;

import com.telbevel.cricketmatchline.ui.liveMatches.scoreBoard.fragment.ScoreBoardFragment;
import com.telbevel.cricketmatchline.ui.liveMatches.sessionList.fragment.SessionListLiveLineFragment;

import config.AppConfig;
import model.ScoreBoardState;
import sessions.SessionAdapter;

/**
 * Posted by the scorecard and session screens once their snapshot listeners are attached. Kind 0
 * puts the two innings states, titled with the team names, into the scorecard list and refreshes
 * it, or shows its no-data text when nothing arrived; kind 1 gives the session list its adapter
 * over the groups just read, or its no-data text when there are none.
 */
public final class ListRefreshTask implements Runnable {
    /**
     * Each constructor sets kind and owner together, and run casts owner by kind, so the two must
     * stay paired.
     */
    public final int kind;
    public final Object owner;

    public ListRefreshTask(ScoreBoardFragment fragment) {
        this.kind = 0;
        this.owner = fragment;
    }

    public ListRefreshTask(SessionListLiveLineFragment fragment) {
        this.kind = 1;
        this.owner = fragment;
    }

    /** No batter, bowler or wicket list and no extras line arrived for this innings. */
    private static boolean isEmpty(ScoreBoardState state) {
        // All four parts must be empty: a single row in any list, or a non-empty extras string,
        // means the innings has data.
        return state.batters.isEmpty() && state.bowlers.isEmpty() && state.wickets.isEmpty()
                && TextUtils.isEmpty(state.subtitle);
    }

    @Override
    public void run() {
        if (kind == 0) {
            ScoreBoardFragment fragment = (ScoreBoardFragment) owner;
            // The static team names hold whatever the most recent upcoming-match click stored, so
            // the titles follow the last match opened.
            fragment.team1Score.title = AppConfig.AdsConfig.team1;
            fragment.team2Score.title = AppConfig.AdsConfig.team2;
            // Team 1's innings is added before team 2's, so the list shows them in that order.
            fragment.scoreItems.add(fragment.team1Score);
            fragment.scoreItems.add(fragment.team2Score);
            fragment.adapter.notifyDataSetChanged();
            // Both cards are added and refreshed first; showContent(false) is called only when
            // both innings are empty.
            if (isEmpty(fragment.team1Score) && isEmpty(fragment.team2Score)) {
                fragment.showContent(false);
            }
        } else {
            SessionListLiveLineFragment fragment = (SessionListLiveLineFragment) owner;
            // A new adapter is built on every run, over the current sessionItems list.
            fragment.binding.recyclerViewList.setAdapter(new SessionAdapter(fragment.context, fragment.sessionItems));
            boolean empty = fragment.sessionItems.isEmpty();
            // The list and the no-data text always get opposite visibilities, so exactly one
            // shows: the text when there are zero sessions, otherwise the list.
            fragment.binding.recyclerViewList.setVisibility(empty ? View.GONE : View.VISIBLE);
            fragment.binding.noDataText.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }
}
