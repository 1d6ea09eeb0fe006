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
 * rows, the innings list and nineteen info texts.
 */
public abstract class MatchDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialCardView layoutAverageScore;

  @NonNull
  public final MaterialCardView layoutMatchOfficials;

  @NonNull
  public final MaterialCardView frameMatchInfo;

  @NonNull
  public final MaterialTextView tvTeamForm;

  @NonNull
  public final MaterialTextView layoutMatchInfo;

  /**
   * Rows One through Sixteen, declared in name order rather than numeric order.
   */
  @NonNull
  public final LinearLayout layoutHead2Head;

  @NonNull
  public final LinearLayout layoutChaseDefend;

  @NonNull
  public final LinearLayout layoutHighestChased;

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
   * Info texts One through Nineteen, also in name order; infoTextSeventeen to infoTextNineteen
   * have no row of the same number.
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

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final MaterialTextView tvNoOfMatch;

  @NonNull
  public final MaterialTextView tvReferee;

  @NonNull
  public final MaterialTextView tvAvg2ndInnings;

  @NonNull
  public final MaterialTextView tvSeries;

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
   * Every argument is positional and most share the MaterialTextView or LinearLayout type, so
   * swapping two compiles and binds the wrong view silently; match each one by name with the
   * caller.
   */
  public MatchDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView firstCard, MaterialCardView secondCard, MaterialCardView thirdCard,
      MaterialTextView captionOne, MaterialTextView captionTwo, MaterialTextView captionThree,
      MaterialTextView captionFour, MaterialTextView captionFive, MaterialTextView captionSix,
      MaterialTextView captionSeven, MaterialTextView captionEight, MaterialTextView captionNine,
      MaterialTextView captionTen, MaterialTextView captionEleven, MaterialTextView captionTwelve,
      MaterialTextView subtitleText, MaterialTextView captionThirteen, MaterialTextView captionFourteen,
      MaterialTextView captionFifteen, MaterialTextView captionSixteen, MaterialTextView titleText,
      LinearLayout groupOne, LinearLayout groupTwo, LinearLayout rowEight, LinearLayout rowEleven,
      LinearLayout rowFifteen, LinearLayout rowFive, LinearLayout rowFour, LinearLayout rowFourteen,
      LinearLayout rowNine, LinearLayout rowOne, LinearLayout groupThree, LinearLayout rowSeven,
      LinearLayout groupFour, LinearLayout rowSix, LinearLayout rowSixteen, LinearLayout rowTen,
      LinearLayout rowThirteen, LinearLayout rowThree, LinearLayout rowTwelve, LinearLayout rowTwo,
      LinearLayout groupFive, RecyclerView inningsList,
      MaterialTextView infoTextEight, MaterialTextView infoTextEighteen,
      MaterialTextView infoTextEleven, MaterialTextView infoTextFifteen,
      MaterialTextView infoTextFive, MaterialTextView infoTextFour, MaterialTextView infoTextFourteen,
      MaterialTextView infoTextNine, MaterialTextView infoTextNineteen, MaterialTextView infoTextOne,
      MaterialTextView infoTextSeven, MaterialTextView infoTextSeventeen,
      MaterialTextView infoTextSix, MaterialTextView infoTextSixteen, MaterialTextView infoTextTen,
      MaterialTextView infoTextThirteen, MaterialTextView infoTextThree, MaterialTextView infoTextTwelve,
      MaterialTextView infoTextTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow field declaration order; @NonNull is not enforced, so a null argument is
    // stored as is.
    this.layoutAverageScore = firstCard;
    this.layoutMatchOfficials = secondCard;
    this.frameMatchInfo = thirdCard;
    // Subtitle and title come from the middle of the argument list, after captionTwelve and
    // captionSixteen respectively.
    this.tvTeamForm = subtitleText;
    this.layoutMatchInfo = titleText;
    this.layoutHead2Head = rowEight;
    this.layoutChaseDefend = rowEleven;
    this.layoutHighestChased = rowFifteen;
    this.layoutTotals = rowFive;
    this.layoutHighestTotal = rowFour;
    this.layoutLowestDefended = rowFourteen;
    this.layoutLowestTotal = rowNine;
    this.layoutMom = rowOne;
    this.layoutReferee = rowSeven;
    this.llFormTeam1 = rowSix;
    this.llFormTeam2 = rowSixteen;
    this.layoutFormTeam1 = rowTen;
    this.layoutFormTeam2 = rowThirteen;
    this.layoutThirdUmpire = rowThree;
    this.layoutTossInfo = rowTwelve;
    this.layoutUmpire = rowTwo;
    this.rvInfoBoard = inningsList;
    this.tvAvg1stInnings = infoTextEight;
    this.tvHead2Head = infoTextEighteen;
    this.tvHighestChased = infoTextEleven;
    this.tvHighestTotal = infoTextFifteen;
    this.tvLowestDefended = infoTextFive;
    this.tvLowestTotal = infoTextFour;
    this.tvMom = infoTextFourteen;
    this.tvMatchDate = infoTextNine;
    this.tvNoData = infoTextNineteen;
    this.tvNoOfMatch = infoTextOne;
    this.tvReferee = infoTextSeven;
    this.tvAvg2ndInnings = infoTextSeventeen;
    this.tvSeries = infoTextSix;
    this.tvNameTeam1 = infoTextSixteen;
    this.tvNameTeam2 = infoTextTen;
    this.tvThirdUmpire = infoTextThirteen;
    this.tvTossInfo = infoTextThree;
    this.tvUmpire = infoTextTwelve;
    this.tvVenue = infoTextTwo;
  }
}
