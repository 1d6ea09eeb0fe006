/*
 * Maps this module's fourteen data-bound layouts to their binding classes for the data binding
 * library. A static table turns each R.layout id into a local constant from 1 to 14. getDataBinder
 * switches on that constant, checks that the root view's tag equals the expected "layout/<name>_0"
 * string, and builds the matching binding. getLayoutId goes the other way, from tag string to
 * R.layout id, through a second table. convertBrIdToString resolves variable ids through a third
 * table, and collectDependencies returns the library's base adapters mapper.
 */
package com.telbevel.cricketmatchline;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ConstraintRootBinding;
import app.databinding.HomeBinding;
import app.databinding.LiveMatchBinding;
import app.databinding.LiveFragmentBinding;
import app.databinding.LiveScoreBinding;
import app.databinding.MainBinding;
import app.databinding.MatchInfoBoardBinding;
import app.databinding.MatchesFragmentBinding;
import app.databinding.MoreOptionsBinding;
import app.databinding.RecentFragmentBinding;
import app.databinding.ScoreBoardFragmentBinding;
import app.databinding.SessionListLiveLineBinding;
import app.databinding.SquadBinding;
import app.databinding.UpcomingBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYLIVEMATCHDETAILS = 1;
  private static final int LAYOUT_ACTIVITYMAIN = 2;
  private static final int LAYOUT_ACTIVITYSPLASH = 3;
  private static final int LAYOUT_FRAGMENTHOME = 4;
  private static final int LAYOUT_FRAGMENTINFOBOARD = 5;
  private static final int LAYOUT_FRAGMENTLIVELINE = 6;
  private static final int LAYOUT_FRAGMENTLIVEMATCHES = 7;
  private static final int LAYOUT_FRAGMENTMATCHES = 8;
  private static final int LAYOUT_FRAGMENTMORE = 9;
  private static final int LAYOUT_FRAGMENTRECENT = 10;
  private static final int LAYOUT_FRAGMENTSCOREBOARD = 11;
  private static final int LAYOUT_FRAGMENTSESSIONLISTLIVELINE = 12;
  private static final int LAYOUT_FRAGMENTSQUADLIST = 13;
  private static final int LAYOUT_FRAGMENTUPCOMING = 14;
  /**
   * Keyed by R.layout id. The capacity of 14 matches the fourteen puts below, and any other id
   * looks up as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);
  static {
    // Each put pairs a layout resource with its local constant. Adding a layout needs an entry
    // here, a new case in getDataBinder and a tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_match_details, LAYOUT_ACTIVITYLIVEMATCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_board, LAYOUT_FRAGMENTINFOBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_line, LAYOUT_FRAGMENTLIVELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_matches, LAYOUT_FRAGMENTLIVEMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matches, LAYOUT_FRAGMENTMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent, LAYOUT_FRAGMENTRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_board, LAYOUT_FRAGMENTSCOREBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session_list_live_line, LAYOUT_FRAGMENTSESSIONLISTLIVELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_squad_list, LAYOUT_FRAGMENTSQUADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_coming, LAYOUT_FRAGMENTUPCOMING);
  }
  /**
   * Returns the data binding library's base adapters mapper as this mapper's only dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.fragment_home maps to 4 and reaches the LAYOUT_FRAGMENTHOME case,
    // while an unknown id maps to 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag cannot match any variant, so it is rejected before the switch with its own
      // message rather than reported as an invalid tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLIVEMATCHDETAILS: {
          // Only the _0 variant of each layout is known. Any other tag for a known layout id
          // throws IllegalArgumentException, and every case below follows the same pattern.
          if ("layout/activity_live_match_details_0".equals(tag)) {
            return new LiveMatchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_match_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            // Binding classes are paired with layouts only through these cases. For instance,
            // activity_splash yields ConstraintRootBinding.
            return new ConstraintRootBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOBOARD: {
          if ("layout/fragment_info_board_0".equals(tag)) {
            return new MatchInfoBoardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVELINE: {
          if ("layout/fragment_live_line_0".equals(tag)) {
            return new LiveScoreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEMATCHES: {
          if ("layout/fragment_live_matches_0".equals(tag)) {
            return new LiveFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_matches is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHES: {
          if ("layout/fragment_matches_0".equals(tag)) {
            return new MatchesFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matches is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new MoreOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENT: {
          if ("layout/fragment_recent_0".equals(tag)) {
            return new RecentFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCOREBOARD: {
          if ("layout/fragment_score_board_0".equals(tag)) {
            return new ScoreBoardFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSESSIONLISTLIVELINE: {
          if ("layout/fragment_session_list_live_line_0".equals(tag)) {
            return new SessionListLiveLineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_session_list_live_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSQUADLIST: {
          if ("layout/fragment_squad_list_0".equals(tag)) {
            return new SquadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_squad_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPCOMING: {
          if ("layout/fragment_up_coming_0".equals(tag)) {
            return new UpcomingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_up_coming is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup, since every matched case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked first, so views[0] below is never read from an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returns null for every input that does not throw, including a known layout with a tagged
    // first view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both return 0. For example, "layout/fragment_home_0" gives
    // R.layout.fragment_home, while "layout/fragment_home_1" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
    // The ternary unboxes only a non-null value, which avoids a NullPointerException for unknown
    // tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, since only _all is registered.
    String tmpVal = InnerBrLookup.brNamesById.get(localId);
    return tmpVal;
  }

  /**
   * Holds the sole variable name, matching BR._all = 0, and the private constructor blocks
   * instantiation.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> brNamesById = new SparseArray<String>(1);
    static {
      brNamesById.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  /**
   * Works as the inverse of INTERNAL_LAYOUT_ID_LOOKUP through the tag strings. Each tag here is
   * the one getDataBinder expects for the same layout, so both tables must change together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(14);
    static {
      layoutIdsByTag.put("layout/activity_live_match_details_0", R.layout.activity_live_match_details);
      layoutIdsByTag.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdsByTag.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIdsByTag.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIdsByTag.put("layout/fragment_info_board_0", R.layout.fragment_info_board);
      layoutIdsByTag.put("layout/fragment_live_line_0", R.layout.fragment_live_line);
      layoutIdsByTag.put("layout/fragment_live_matches_0", R.layout.fragment_live_matches);
      layoutIdsByTag.put("layout/fragment_matches_0", R.layout.fragment_matches);
      layoutIdsByTag.put("layout/fragment_more_0", R.layout.fragment_more);
      layoutIdsByTag.put("layout/fragment_recent_0", R.layout.fragment_recent);
      layoutIdsByTag.put("layout/fragment_score_board_0", R.layout.fragment_score_board);
      layoutIdsByTag.put("layout/fragment_session_list_live_line_0", R.layout.fragment_session_list_live_line);
      layoutIdsByTag.put("layout/fragment_squad_list_0", R.layout.fragment_squad_list);
      layoutIdsByTag.put("layout/fragment_up_coming_0", R.layout.fragment_up_coming);
    }

    private InnerLayoutIdLookup() {}
  }
}
