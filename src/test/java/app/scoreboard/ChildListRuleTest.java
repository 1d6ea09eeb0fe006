/*
 * Checks when MatchViewHolder shows the parts of its expanded row. Each child list shows only when
 * it holds more than one entry, and the subtitle row only when the subtitle is not empty. The
 * holder is inflated from row_score_board_parent under the app theme. It is expanded twice with a
 * growing state, then collapsed. Koin is stopped after the test so other tests can start it again.
 */
package app.scoreboard;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import com.telbevel.cricketmatchline.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import model.BatterItem;
import model.ScoreBoardState;
import model.WicketItem;

@RunWith(RobolectricTestRunner.class)
public class ChildListRuleTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aChildListShowsOnlyWhenItHoldsMoreThanItsHeaderRow() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        MatchViewHolder holder = new MatchViewHolder(
                LayoutInflater.from(context).inflate(R.layout.row_score_board_parent, null), context);
        ScoreBoardState state = new ScoreBoardState();
        // One entry in batters, even a null one, is not enough, so the batter list stays hidden.
        // Bowlers are empty, so their header is hidden too.
        state.batters.add(null);
        state.wickets.add(null);
        // With a second entry, the wickets list passes the more-than-one rule and its header
        // shows.
        state.wickets.add(new WicketItem());
        state.subtitle = "";
        holder.expand(context, state);
        assertEquals(View.GONE, holder.batterRecycler.getVisibility());
        assertEquals(View.GONE, holder.bowlerHeader.getVisibility());
        assertEquals(View.VISIBLE, holder.wicketHeader.getVisibility());
        assertEquals(View.GONE, holder.subtitleLayout.getVisibility());
        state.batters.add(new BatterItem());
        state.subtitle = "Extras 4";
        // expand reapplies the rules to the current state, so the same holder switches the batter
        // list and subtitle on once they qualify.
        holder.expand(context, state);
        assertEquals(View.VISIBLE, holder.batterRecycler.getVisibility());
        assertEquals(View.VISIBLE, holder.subtitleLayout.getVisibility());
        // collapse hides the whole expanded area, whatever the child lists show.
        holder.collapse(context);
        assertEquals(View.GONE, holder.expandLayout.getVisibility());
    }
}
