/*
 * Checks under Robolectric that expanding a team row's holder hides the child list for a
 * one-player squad, and shows it once the same squad holds two players.
 */
package torvelin;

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

import java.util.ArrayList;
import java.util.List;

import model.SquadModel;

@RunWith(RobolectricTestRunner.class)
public class SquadRuleTest {

    @After
    public void stopKoin() {
        // GlobalContext is a process-wide singleton, so Koin is stopped after each test to keep
        // one test's setup from carrying into the next.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aSquadOfOnePlayerStaysClosedWhenExpanded() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        TeamViewHolder holder = new TeamViewHolder(
                LayoutInflater.from(context).inflate(R.layout.row_batsman_info_parent, null), context);
        SquadModel squad = new SquadModel();
        // List.of gives an immutable list, so it is copied into an ArrayList to allow the add
        // further down.
        squad.setPlayers(new ArrayList<>(List.of("Rohit")));
        holder.expand(context, squad);
        assertEquals(View.GONE, holder.childList.getVisibility());
        squad.players.add("Virat");
        holder.expand(context, squad);
        assertEquals(View.VISIBLE, holder.childList.getVisibility());
    }
}
