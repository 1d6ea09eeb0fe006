/*
 * Parses Firestore scoreboard snapshots into a ScoreBoardFragment's batter, bowler and wicket
 * lists and its team names, handling one kind of document field per listener type. The type chosen
 * at construction picks the branch in onResult: 0 and 1 read the ScoreTeam1/2 batters, 2 reads the
 * Extra1/Extra2 names, 3 and 4 read BowlerList1/2, 5 reads WicketList1, and any other value reads
 * WicketList2. Each list branch clears the fragment's list, refills it, prepends a null entry and
 * stores that same list on team1Score or team2Score. Errors and missing documents are only logged.
 */
package app.scoreboard.callback;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.telbevel.cricketmatchline.ui.liveMatches.scoreBoard.fragment.ScoreBoardFragment;

import app.events.ResultCallback;

import model.BatterItem;
import model.BowlerItem;
import model.ScoreBoardState;
import model.WicketItem;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class ScoreBoardCallback implements ResultCallback {
	// selects which scoreboard document field this listener handles
	public final int type;
    /**
     * Every branch of onResult reads and writes this fragment's lists, team names and
     * team1Score/team2Score states.
     */
    public final ScoreBoardFragment fragment;

    public ScoreBoardCallback(ScoreBoardFragment fragment, int type) {
    	super();
        this.type = type;
        // Each branch stores the same fragment, so type changes behavior only in onResult; a value
        // outside 0 to 5 is accepted and later falls to the WicketList2 branch.
        switch (type){
        	case 0:
    	        this.fragment = fragment;
    	        break;
    		case 1:
    			this.fragment = fragment;
    			break;
    		case 2:
    			this.fragment = fragment;
    			break;
    		case 3:
    			this.fragment = fragment;
    			break;
    		case 4:
    	        this.fragment = fragment;
    	        break;
    		case 5:
    			this.fragment = fragment;
    			break;
            default:
    			this.fragment = fragment;
    			break;
        }
        
    }

    @Override
    public final void onResult(Object value, FirebaseFirestoreException error) {
        // Every branch casts value to DocumentSnapshot, so this listener may only be attached
        // where the result is a document snapshot.
        switch (this.type) {
           case 0: {
              ScoreBoardFragment fragment = this.fragment;
              DocumentSnapshot snapshot = (DocumentSnapshot) value;
              // Throws if the fragment is null, before anything else runs.
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              // A listener error is logged through Timber, and nothing on the fragment changes.
              if (error != null) {
                 // stringPlus appends the exception's string form directly after "Error Document",
                 // with no separator.
                 String message = Intrinsics.stringPlus("Error Document", error);
                 Timber.d(message);
              } else {
                 // With no error reported, the snapshot is required to be non-null, and a null one
                 // throws here.
                 Intrinsics.checkNotNull(snapshot);
                 if (snapshot.exists()) {
                    try {
                       // requireNonNull throws if getData returns null, and that
                       // NullPointerException is not caught by the IndexOutOfBoundsException
                       // handler below.
                       Map<String, Object> data = snapshot.getData();
                       Objects.requireNonNull(data);
                       // If ScoreTeam1 is absent, the fragment is left untouched and showContent
                       // is not called.
                       if (data.containsKey("ScoreTeam1")) {
                          // A present but null value casts to null and leaves the list empty apart
                          // from the placeholder added below; a value that is not an ArrayList
                          // fails the cast.
                          ArrayList list = (ArrayList) snapshot.get("ScoreTeam1");
                          // Clearing before refilling makes each snapshot replace the previous
                          // entries rather than append to them.
                          fragment.batterList1.clear();
                          if (list != null && list.size() > 0) {
                             // Each element must be a non-null HashMap with String values; for
                             // example, {Name: "A", Run: "12", Ball: "10"} gives a BatterItem with
                             // those three set and the other four fields null.
                             int size = list.size();
                             for (int index = 0; index < size; ++index) {
                                Object item = list.get(index);
                                // A null element throws here rather than producing an empty
                                // batter.
                                Intrinsics.checkNotNullExpressionValue(item, "dataModelArrayList1[i]");
                                HashMap itemMap = (HashMap) item;
                                BatterItem batter = new BatterItem();
                                batter.name = (String) itemMap.get("Name");
                                batter.otherInfo = (String) itemMap.get("OtherInfo");
                                batter.balls = (String) itemMap.get("Ball");
                                batter.runs = (String) itemMap.get("Run");
                                batter.fours = (String) itemMap.get("4s");
                                batter.sixes = (String) itemMap.get("6s");
                                batter.strikeRate = (String) itemMap.get("SR");
                                fragment.batterList1.add(batter);
                             }
                          }

                          fragment.showContent(true);
                          // A null is inserted at index 0 ahead of the parsed entries, so three
                          // source batters yield a list of four with null first; readers of
                          // batters must expect that null.
                          fragment.batterList1.add(0, null);
                          ScoreBoardState state = fragment.team1Score;
                          // team1Score must already be set on the fragment; a null state throws
                          // here after the list has been rebuilt.
                          Intrinsics.checkNotNull(state);
                          ArrayList<BatterItem> batters = fragment.batterList1;
                          Intrinsics.checkNotNullParameter(batters, "<set-?>");
                          // The state holds the fragment's own list object, so the next snapshot's
                          // clear() also empties state.batters until it is refilled.
                          state.batters = batters;
                       }
                    } catch (IndexOutOfBoundsException e) {
                       e.printStackTrace();
                    }
                 } else {
                    // A missing document is only logged; lists and states keep their previous
                    // contents.
                    Timber.d("Document filed not exists or empty");
                 }
              }
              return;
           }
           // Same steps as type 0, but reads ScoreTeam2 into batterList2 and stores it on
           // team2Score, which must therefore be non-null.
           case 1: {
              ScoreBoardFragment fragment = this.fragment;
              DocumentSnapshot snapshot = (DocumentSnapshot) value;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              if (error != null) {
                 String message = Intrinsics.stringPlus("Error Document", error);
                 Timber.d(message);
              } else {
                 Intrinsics.checkNotNull(snapshot);
                 if (snapshot.exists()) {
                    try {
                       Map<String, Object> data = snapshot.getData();
                       Objects.requireNonNull(data);
                       if (data.containsKey("ScoreTeam2")) {
                          ArrayList list = (ArrayList) snapshot.get("ScoreTeam2");
                          // Clearing batterList2 leaves batterList1 and team1Score untouched, so
                          // the two teams update independently.
                          fragment.batterList2.clear();
                          if (list != null && list.size() > 0) {
                             int size = list.size();
                             for (int index = 0; index < size; ++index) {
                                Object item = list.get(index);
                                Intrinsics.checkNotNullExpressionValue(item, "dataModelArrayList1[i]");
                                HashMap itemMap = (HashMap) item;
                                BatterItem batter = new BatterItem();
                                batter.name = (String) itemMap.get("Name");
                                batter.otherInfo = (String) itemMap.get("OtherInfo");
                                batter.balls = (String) itemMap.get("Ball");
                                batter.runs = (String) itemMap.get("Run");
                                batter.fours = (String) itemMap.get("4s");
                                batter.sixes = (String) itemMap.get("6s");
                                batter.strikeRate = (String) itemMap.get("SR");
                                fragment.batterList2.add(batter);
                             }
                          }

                          fragment.showContent(true);
                          // The leading null placeholder applies here too; for example, an empty
                          // ScoreTeam2 array leaves [null].
                          fragment.batterList2.add(0, null);
                          ScoreBoardState state = fragment.team2Score;
                          Intrinsics.checkNotNull(state);
                          ArrayList<BatterItem> batters = fragment.batterList2;
                          Intrinsics.checkNotNullParameter(batters, "<set-?>");
                          state.batters = batters;
                       }
                    } catch (IndexOutOfBoundsException e) {
                       e.printStackTrace();
                    }
                 } else {
                    Timber.d("Document filed not exists or empty");
                 }
              }
              return;
           }
           // Reads both team names from one snapshot; Extra1 and Extra2 are checked independently,
           // so either one may be updated without the other.
           case 2: {
              ScoreBoardFragment fragment = this.fragment;
              DocumentSnapshot snapshot = (DocumentSnapshot) value;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              if (error != null) {
                 String message = Intrinsics.stringPlus("Error Document", error);
                 Timber.d(message);
              } else {
                 Intrinsics.checkNotNull(snapshot);
                 if (snapshot.exists()) {
                    try {
                       Map<String, Object> data = snapshot.getData();
                       Objects.requireNonNull(data);
                       if (data.containsKey("Extra1")) {
                          fragment.team1Name = "";
                          // A stored null under Extra1 makes both team1Name and the team1 subtitle
                          // null.
                          fragment.team1Name = snapshot.get("Extra1", String.class);
                          ScoreBoardState state = fragment.team1Score;
                          Intrinsics.checkNotNull(state);
                          // The subtitle takes the fragment's current team1Name, so the two stay
                          // equal after each update.
                          state.subtitle = fragment.team1Name;
                       }

                       // getData is fetched and null-checked again for the second key, and it
                       // throws the same way.
                       Map<String, Object> data2 = snapshot.getData();
                       Objects.requireNonNull(data2);
                       if (data2.containsKey("Extra2")) {
                          fragment.team2Name = "";
                          fragment.team2Name = snapshot.get("Extra2", String.class);
                          ScoreBoardState state = fragment.team2Score;
                          Intrinsics.checkNotNull(state);
                          state.subtitle = fragment.team2Name;
                       }

                       // Unlike the list branches, this branch calls showContent for every
                       // existing document, even when neither key is present.
                       fragment.showContent(true);
                    } catch (IndexOutOfBoundsException e) {
                       e.printStackTrace();
                    }
                 } else {
                    Timber.d("Document filed not exists or empty");
                 }
              }
              return;
           }
           // Bowler branch for the first team: BowlerList1 fills bowlerList1 and
           // team1Score.bowlers, with the same clear, refill and null-first steps as type 0.
           case 3: {
              ScoreBoardFragment fragment = this.fragment;
              DocumentSnapshot snapshot = (DocumentSnapshot) value;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              if (error != null) {
                 String message = Intrinsics.stringPlus("Error Document", error);
                 Timber.d(message);
              } else {
                 Intrinsics.checkNotNull(snapshot);
                 if (snapshot.exists()) {
                    try {
                       Map<String, Object> data = snapshot.getData();
                       Objects.requireNonNull(data);
                       if (data.containsKey("BowlerList1")) {
                          ArrayList list = (ArrayList) snapshot.get("BowlerList1");
                          // The cast accepts any ArrayList, but each element must be a HashMap, or
                          // the cast below throws an exception that the catch does not handle.
                          fragment.bowlerList1.clear();
                          if (list != null && list.size() > 0) {
                             int size = list.size();
                             for (int index = 0; index < size; ++index) {
                                Object item = list.get(index);
                                Intrinsics.checkNotNullExpressionValue(item, "dataModelBowlerArrayList1[i]");
                                // Bowler entries read Name, ER, Maiden, Over, Run and Wicket; for
                                // example, an item with only Name and Over yields a BowlerItem
                                // whose other four fields are null.
                                HashMap itemMap = (HashMap) item;
                                BowlerItem bowler = new BowlerItem();
                                bowler.name = (String) itemMap.get("Name");
                                bowler.economy = (String) itemMap.get("ER");
                                bowler.maidens = (String) itemMap.get("Maiden");
                                bowler.overs = (String) itemMap.get("Over");
                                bowler.runs = (String) itemMap.get("Run");
                                bowler.wickets = (String) itemMap.get("Wicket");
                                fragment.bowlerList1.add(bowler);
                             }
                          }

                          fragment.showContent(true);
                          // bowlerList1 also keeps the null placeholder at index 0, so N bowlers
                          // become N+1 entries.
                          fragment.bowlerList1.add(0, null);
                          ScoreBoardState state = fragment.team1Score;
                          Intrinsics.checkNotNull(state);
                          ArrayList<BowlerItem> bowlers = fragment.bowlerList1;
                          Intrinsics.checkNotNullParameter(bowlers, "<set-?>");
                          state.bowlers = bowlers;
                       }
                    } catch (IndexOutOfBoundsException e) {
                       e.printStackTrace();
                    }
                 } else {
                    Timber.d("Document filed not exists or empty");
                 }
              }
              return;
           }
           // Second-team bowler branch: parses BowlerList2 in the same way into bowlerList2 and
           // stores it on team2Score.bowlers, which must be non-null.
           case 4: {
              ScoreBoardFragment fragment = this.fragment;
              DocumentSnapshot snapshot = (DocumentSnapshot) value;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              if (error != null) {
                 String message = Intrinsics.stringPlus("Error Document", error);
                 Timber.d(message);
              } else {
                 Intrinsics.checkNotNull(snapshot);
                 if (snapshot.exists()) {
                    try {
                       Map<String, Object> data = snapshot.getData();
                       Objects.requireNonNull(data);
                       if (data.containsKey("BowlerList2")) {
                          ArrayList list = (ArrayList) snapshot.get("BowlerList2");
                          // Only bowlerList2 is cleared, so a BowlerList2 update never disturbs
                          // the first team's bowlers.
                          fragment.bowlerList2.clear();
                          if (list != null && list.size() > 0) {
                             int size = list.size();
                             for (int index = 0; index < size; ++index) {
                                Object item = list.get(index);
                                Intrinsics.checkNotNullExpressionValue(item, "dataModelBowlerArrayList1[i]");
                                HashMap itemMap = (HashMap) item;
                                BowlerItem bowler = new BowlerItem();
                                bowler.name = (String) itemMap.get("Name");
                                bowler.economy = (String) itemMap.get("ER");
                                bowler.maidens = (String) itemMap.get("Maiden");
                                bowler.overs = (String) itemMap.get("Over");
                                bowler.runs = (String) itemMap.get("Run");
                                bowler.wickets = (String) itemMap.get("Wicket");
                                fragment.bowlerList2.add(bowler);
                             }
                          }

                          fragment.showContent(true);
                          fragment.bowlerList2.add(0, null);
                          ScoreBoardState state = fragment.team2Score;
                          Intrinsics.checkNotNull(state);
                          ArrayList<BowlerItem> bowlers = fragment.bowlerList2;
                          Intrinsics.checkNotNullParameter(bowlers, "<set-?>");
                          // Because the list reference itself is assigned, team2Score sees later
                          // changes to bowlerList2 directly.
                          state.bowlers = bowlers;
                       }
                    } catch (IndexOutOfBoundsException e) {
                       e.printStackTrace();
                    }
                 } else {
                    Timber.d("Document filed not exists or empty");
                 }
              }
              return;
           }
           // WicketList1 fills wicketList1 and team1Score.wickets; each entry keeps only Name,
           // Score and Over.
           case 5: {
              ScoreBoardFragment fragment = this.fragment;
              DocumentSnapshot snapshot = (DocumentSnapshot) value;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              if (error != null) {
                 String message = Intrinsics.stringPlus("Error Document", error);
                 Timber.d(message);
              } else {
                 Intrinsics.checkNotNull(snapshot);
                 if (snapshot.exists()) {
                    try {
                       Map<String, Object> data = snapshot.getData();
                       Objects.requireNonNull(data);
                       if (data.containsKey("WicketList1")) {
                          ArrayList list = (ArrayList) snapshot.get("WicketList1");
                          fragment.wicketList1.clear();
                          if (list != null && list.size() > 0) {
                             int size = list.size();
                             for (int index = 0; index < size; ++index) {
                                Object item = list.get(index);
                                Intrinsics.checkNotNullExpressionValue(item, "dataModelWicketArrayList1[i]");
                                // For example, {Name: "X", Score: "20"} gives a WicketItem with
                                // over set to null, since a missing key reads as null.
                                HashMap itemMap = (HashMap) item;
                                WicketItem wicket = new WicketItem();
                                wicket.name = (String) itemMap.get("Name");
                                wicket.score = (String) itemMap.get("Score");
                                wicket.over = (String) itemMap.get("Over");
                                fragment.wicketList1.add(wicket);
                             }
                          }

                          fragment.showContent(true);
                          // As with batters and bowlers, wicketList1 gets a null first element
                          // before it is shared with team1Score.
                          fragment.wicketList1.add(0, null);
                          ScoreBoardState state = fragment.team1Score;
                          Intrinsics.checkNotNull(state);
                          ArrayList<WicketItem> wickets = fragment.wicketList1;
                          Intrinsics.checkNotNullParameter(wickets, "<set-?>");
                          state.wickets = wickets;
                       }
                    } catch (IndexOutOfBoundsException e) {
                       e.printStackTrace();
                    }
                 } else {
                    Timber.d("DocDocument filed not exists or empty");
                 }
              }
              return;
           }
           // Reached for any type other than 0 through 5, such as 6 or -1; reads WicketList2 into
           // wicketList2 and stores it on team2Score.wickets.
           default: {
              ScoreBoardFragment fragment = this.fragment;
              DocumentSnapshot snapshot = (DocumentSnapshot) value;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              // An error in this branch is logged the same way and leaves wicketList2 unchanged.
              if (error != null) {
                 String message = Intrinsics.stringPlus("Error Document", error);
                 Timber.d(message);
              } else {
                 Intrinsics.checkNotNull(snapshot);
                 if (snapshot.exists()) {
                    try {
                       Map<String, Object> data = snapshot.getData();
                       Objects.requireNonNull(data);
                       if (data.containsKey("WicketList2")) {
                          ArrayList list = (ArrayList) snapshot.get("WicketList2");
                          // Clearing first keeps repeated snapshots from stacking entries: two
                          // updates of three wickets each still leave four entries, the null plus
                          // three.
                          fragment.wicketList2.clear();
                          if (list != null && list.size() > 0) {
                             int size = list.size();
                             for (int index = 0; index < size; ++index) {
                                Object item = list.get(index);
                                Intrinsics.checkNotNullExpressionValue(item, "dataModelWicketArrayList1[i]");
                                HashMap itemMap = (HashMap) item;
                                WicketItem wicket = new WicketItem();
                                wicket.name = (String) itemMap.get("Name");
                                wicket.score = (String) itemMap.get("Score");
                                wicket.over = (String) itemMap.get("Over");
                                fragment.wicketList2.add(wicket);
                             }
                          }

                          fragment.showContent(true);
                          fragment.wicketList2.add(0, null);
                          ScoreBoardState state = fragment.team2Score;
                          Intrinsics.checkNotNull(state);
                          ArrayList<WicketItem> wickets = fragment.wicketList2;
                          Intrinsics.checkNotNullParameter(wickets, "<set-?>");
                          // After this assignment, team2Score.wickets and wicketList2 are the same
                          // object, so the next WicketList2 snapshot rewrites both at once.
                          state.wickets = wickets;
                       }
                    } catch (IndexOutOfBoundsException e) {
                       e.printStackTrace();
                    }
                 } else {
                    Timber.d("Document filed not exists or empty");
                 }
              }
              // Each branch returns on its own, so a single call never runs more than one branch.
              return;
           }
        }

     }
}
