/*
 * Holds typed references to the match detail info board, so callers can fill it without looking
 * views up by id. A subclass passes sixty-two views to the one constructor, grouped by type: three
 * cards, eighteen label texts, twenty-one linear layouts, the squad list and nineteen value texts.
 * The constructor assigns each final field once from one of those parameters, often under a
 * different name. Because the fields are final and set only there, the references cannot change
 * after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds final references to the match detail views: three cards, a title and subtitle, sixteen
 * rows, the squad list and nineteen info texts.
 */
public abstract class MatchDetailBindingBase extends ViewDataBinding {
  /**
   * Set from cardViewInnings, the first view argument.
   */
  @NonNull
  public final MaterialCardView layoutAverageScore;

  /**
   * Set from cardViewTeamFormInfoBoard.
   */
  @NonNull
  public final MaterialCardView layoutTeamForm;

  /**
   * Set from cardViewVenueInfoBoard, not from a view named for match info.
   */
  @NonNull
  public final MaterialCardView frameMatchInfo;

  @NonNull
  public final MaterialTextView tvTeamForm;

  @NonNull
  public final MaterialTextView lblMatchInfo;

  /**
   * The sixteen rows, declared in the name order of their view ids.
   */
  @NonNull
  public final LinearLayout layoutHead2Head;

  /**
   * Set from linearHighestAndLowestDefendedInfoBoard; layoutHighestChased and layoutLowestDefended
   * hold separate rows.
   */
  @NonNull
  public final LinearLayout layoutChaseDefend;

  @NonNull
  public final LinearLayout layoutHighestChased;

  /**
   * Set from linearHighestTotalAndLowestTotalInfoBoard, which is distinct from the single
   * highest-total and lowest-total rows below.
   */
  @NonNull
  public final LinearLayout layoutTotals;

  @NonNull
  public final LinearLayout layoutHighestTotal;

  @NonNull
  public final LinearLayout layoutLowestDefended;

  @NonNull
  public final LinearLayout layoutLowestTotal;

  @NonNull
  public final LinearLayout layoutMom;

  @NonNull
  public final LinearLayout layoutReferee;

  /**
   * llFormTeam1 and llFormTeam2 come from linearTeamForm1InfoBoard and linearTeamForm2InfoBoard,
   * while layoutFormTeam1 and layoutFormTeam2 come from the linearTemFormName rows; the similar
   * names are easy to swap.
   */
  @NonNull
  public final LinearLayout llFormTeam1;

  @NonNull
  public final LinearLayout llFormTeam2;

  @NonNull
  public final LinearLayout layoutFormTeam1;

  @NonNull
  public final LinearLayout layoutFormTeam2;

  @NonNull
  public final LinearLayout layoutThirdUmpire;

  @NonNull
  public final LinearLayout layoutTossInfo;

  @NonNull
  public final LinearLayout layoutUmpire;

  @NonNull
  public final RecyclerView rvInfoBoard;

  /**
   * The nineteen info texts, also in the name order of their view ids.
   */
  @NonNull
  public final MaterialTextView tvAvg1stInnings;

  @NonNull
  public final MaterialTextView tvHead2Head;

  @NonNull
  public final MaterialTextView tvHighestChased;

  @NonNull
  public final MaterialTextView tvHighestTotal;

  @NonNull
  public final MaterialTextView tvLowestDefended;

  @NonNull
  public final MaterialTextView tvLowestTotal;

  @NonNull
  public final MaterialTextView tvMom;

  @NonNull
  public final MaterialTextView tvMatchDate;

  /**
   * Set from txtNoDataSquadsInfoBoard, the text paired with the squad list in rvInfoBoard.
   */
  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final MaterialTextView tvNoOfMatch;

  @NonNull
  public final MaterialTextView tvReferee;

  /**
   * Declared between tvReferee and tvSeries, apart from tvAvg1stInnings, and set from
   * txtSecondInningsAvgInfoBoard.
   */
  @NonNull
  public final MaterialTextView tvAvg2ndInnings;

  @NonNull
  public final MaterialTextView tvSeries;

  /**
   * tvNameTeam1 and tvNameTeam2 take txtTemFormName1InfoBoard and txtTemFormName2InfoBoard.
   */
  @NonNull
  public final MaterialTextView tvNameTeam1;

  @NonNull
  public final MaterialTextView tvNameTeam2;

  @NonNull
  public final MaterialTextView tvThirdUmpire;

  @NonNull
  public final MaterialTextView tvTossInfo;

  @NonNull
  public final MaterialTextView tvUmpire;

  @NonNull
  public final MaterialTextView tvVenue;

  /**
   * Parameters are positional and many share a type, so a subclass that passes two
   * MaterialTextView or LinearLayout arguments in the wrong order still compiles and binds the
   * wrong view. Callers must keep this exact order: cards, lbl texts, linear layouts, the list,
   * then txt texts. Callers must also pass non-null views for every stored field.
   */
  public MatchDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewInnings, MaterialCardView cardViewTeamFormInfoBoard, MaterialCardView cardViewVenueInfoBoard,
      MaterialTextView lblDateAndTime, MaterialTextView lblFirstInningsAvg, MaterialTextView lblHeadToHead,
      MaterialTextView lblHighestChased, MaterialTextView lblHighestTotalInfoBoard, MaterialTextView lblLowestDefendedInfoBoard,
      MaterialTextView lblLowestTotal, MaterialTextView lblMOMInfoBoard, MaterialTextView lblMatchDetail,
      MaterialTextView lblRefereeInfoBoard, MaterialTextView lblSecondInningsAvg, MaterialTextView lblSeries,
      MaterialTextView lblTeamFromInfoBoard, MaterialTextView lblThirdUmpireInfoBoard, MaterialTextView lblTossInfoBoard,
      MaterialTextView lblUmpireInfoBoard, MaterialTextView lblVenue, MaterialTextView lblVenueInfoBoard,
      LinearLayout linearAvgFirstInnings, LinearLayout linearAvgSecondInnings, LinearLayout linearHeadToHead, LinearLayout linearHighestAndLowestDefendedInfoBoard,
      LinearLayout linearHighestChasedInfoBoard, LinearLayout linearHighestTotalAndLowestTotalInfoBoard, LinearLayout linearHighestTotalInfoBoard, LinearLayout linearLowestDefendedInfoBoard,
      LinearLayout linearLowestTotalInfoBoard, LinearLayout linearMOMInfoBoard, LinearLayout linearMain, LinearLayout linearRefereeInfoBoard,
      LinearLayout linearSqudeInfoBoard, LinearLayout linearTeamForm1InfoBoard, LinearLayout linearTeamForm2InfoBoard, LinearLayout linearTemFormName1InfoBoard,
      LinearLayout linearTemFormName2InfoBoard, LinearLayout linearThirdUmpireInfoBoard, LinearLayout linearTossInfoBoard, LinearLayout linearUmpireInfoBoard,
      LinearLayout linearVenue, RecyclerView recyclerViewSquadInfoBoard,
      MaterialTextView txtFirstInningsAvgInfoBoard, MaterialTextView txtHeadToHeadInfoBoard,
      MaterialTextView txtHighestChasedInfoBoard, MaterialTextView txtHighestTotalInfoBoard,
      MaterialTextView txtLowestDefendedInfoBoard, MaterialTextView txtLowestTotalInfoBoard, MaterialTextView txtMOMInfoBoard,
      MaterialTextView txtMatchDateInfoBoard, MaterialTextView txtNoDataSquadsInfoBoard, MaterialTextView txtNoOfMatchInfoBoard,
      MaterialTextView txtRefereeInfoBoard, MaterialTextView txtSecondInningsAvgInfoBoard,
      MaterialTextView txtSeriesNameInfoBoard, MaterialTextView txtTemFormName1InfoBoard, MaterialTextView txtTemFormName2InfoBoard,
      MaterialTextView txtThirdUmpireInfoBoard, MaterialTextView txtTossInfoBoard, MaterialTextView txtUmpireInfoBoard,
      MaterialTextView txtVenueInfoBoard) {
    // super runs first and receives the binding component, root view and local field count
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once in this constructor; leaving one out would
    // not compile.
    this.layoutAverageScore = cardViewInnings;
    this.layoutTeamForm = cardViewTeamFormInfoBoard;
    this.frameMatchInfo = cardViewVenueInfoBoard;
    // Subtitle and title come from the middle of the argument list, after lblSeries and
    // lblVenue respectively.
    this.tvTeamForm = lblTeamFromInfoBoard;
    this.lblMatchInfo = lblVenueInfoBoard;
    this.layoutHead2Head = linearHeadToHead;
    this.layoutChaseDefend = linearHighestAndLowestDefendedInfoBoard;
    this.layoutHighestChased = linearHighestChasedInfoBoard;
    this.layoutTotals = linearHighestTotalAndLowestTotalInfoBoard;
    this.layoutHighestTotal = linearHighestTotalInfoBoard;
    this.layoutLowestDefended = linearLowestDefendedInfoBoard;
    this.layoutLowestTotal = linearLowestTotalInfoBoard;
    this.layoutMom = linearMOMInfoBoard;
    this.layoutReferee = linearRefereeInfoBoard;
    this.llFormTeam1 = linearTeamForm1InfoBoard;
    this.llFormTeam2 = linearTeamForm2InfoBoard;
    this.layoutFormTeam1 = linearTemFormName1InfoBoard;
    this.layoutFormTeam2 = linearTemFormName2InfoBoard;
    this.layoutThirdUmpire = linearThirdUmpireInfoBoard;
    this.layoutTossInfo = linearTossInfoBoard;
    this.layoutUmpire = linearUmpireInfoBoard;
    // The squad list is the only RecyclerView parameter, so it cannot be confused with the layouts
    // around it.
    this.rvInfoBoard = recyclerViewSquadInfoBoard;
    // From here the txt parameters fill the value text fields, matched by name rather than by
    // position in the list.
    this.tvAvg1stInnings = txtFirstInningsAvgInfoBoard;
    this.tvHead2Head = txtHeadToHeadInfoBoard;
    this.tvHighestChased = txtHighestChasedInfoBoard;
    this.tvHighestTotal = txtHighestTotalInfoBoard;
    this.tvLowestDefended = txtLowestDefendedInfoBoard;
    this.tvLowestTotal = txtLowestTotalInfoBoard;
    this.tvMom = txtMOMInfoBoard;
    this.tvMatchDate = txtMatchDateInfoBoard;
    this.tvNoData = txtNoDataSquadsInfoBoard;
    this.tvNoOfMatch = txtNoOfMatchInfoBoard;
    this.tvReferee = txtRefereeInfoBoard;
    this.tvAvg2ndInnings = txtSecondInningsAvgInfoBoard;
    this.tvSeries = txtSeriesNameInfoBoard;
    this.tvNameTeam1 = txtTemFormName1InfoBoard;
    this.tvNameTeam2 = txtTemFormName2InfoBoard;
    this.tvThirdUmpire = txtThirdUmpireInfoBoard;
    this.tvTossInfo = txtTossInfoBoard;
    this.tvUmpire = txtUmpireInfoBoard;
    this.tvVenue = txtVenueInfoBoard;
  }
}
