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
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final MaterialCardView thirdCard;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Rows One through Sixteen, declared in name order rather than numeric order.
   */
  @NonNull
  public final LinearLayout rowEight;

  @NonNull
  public final LinearLayout rowEleven;

  @NonNull
  public final LinearLayout rowFifteen;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFourteen;

  @NonNull
  public final LinearLayout rowNine;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowSeven;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final LinearLayout rowSixteen;

  @NonNull
  public final LinearLayout rowTen;

  @NonNull
  public final LinearLayout rowThirteen;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowTwelve;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final RecyclerView inningsList;

  /**
   * Info texts One through Nineteen, also in name order; infoTextSeventeen to infoTextNineteen
   * have no row of the same number.
   */
  @NonNull
  public final MaterialTextView infoTextEight;

  @NonNull
  public final MaterialTextView infoTextEighteen;

  @NonNull
  public final MaterialTextView infoTextEleven;

  @NonNull
  public final MaterialTextView infoTextFifteen;

  @NonNull
  public final MaterialTextView infoTextFive;

  @NonNull
  public final MaterialTextView infoTextFour;

  @NonNull
  public final MaterialTextView infoTextFourteen;

  @NonNull
  public final MaterialTextView infoTextNine;

  @NonNull
  public final MaterialTextView infoTextNineteen;

  @NonNull
  public final MaterialTextView infoTextOne;

  @NonNull
  public final MaterialTextView infoTextSeven;

  @NonNull
  public final MaterialTextView infoTextSeventeen;

  @NonNull
  public final MaterialTextView infoTextSix;

  @NonNull
  public final MaterialTextView infoTextSixteen;

  @NonNull
  public final MaterialTextView infoTextTen;

  @NonNull
  public final MaterialTextView infoTextThirteen;

  @NonNull
  public final MaterialTextView infoTextThree;

  @NonNull
  public final MaterialTextView infoTextTwelve;

  @NonNull
  public final MaterialTextView infoTextTwo;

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
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    // Subtitle and title come from the middle of the argument list, after captionTwelve and
    // captionSixteen respectively.
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.rowEight = rowEight;
    this.rowEleven = rowEleven;
    this.rowFifteen = rowFifteen;
    this.rowFive = rowFive;
    this.rowFour = rowFour;
    this.rowFourteen = rowFourteen;
    this.rowNine = rowNine;
    this.rowOne = rowOne;
    this.rowSeven = rowSeven;
    this.rowSix = rowSix;
    this.rowSixteen = rowSixteen;
    this.rowTen = rowTen;
    this.rowThirteen = rowThirteen;
    this.rowThree = rowThree;
    this.rowTwelve = rowTwelve;
    this.rowTwo = rowTwo;
    this.inningsList = inningsList;
    this.infoTextEight = infoTextEight;
    this.infoTextEighteen = infoTextEighteen;
    this.infoTextEleven = infoTextEleven;
    this.infoTextFifteen = infoTextFifteen;
    this.infoTextFive = infoTextFive;
    this.infoTextFour = infoTextFour;
    this.infoTextFourteen = infoTextFourteen;
    this.infoTextNine = infoTextNine;
    this.infoTextNineteen = infoTextNineteen;
    this.infoTextOne = infoTextOne;
    this.infoTextSeven = infoTextSeven;
    this.infoTextSeventeen = infoTextSeventeen;
    this.infoTextSix = infoTextSix;
    this.infoTextSixteen = infoTextSixteen;
    this.infoTextTen = infoTextTen;
    this.infoTextThirteen = infoTextThirteen;
    this.infoTextThree = infoTextThree;
    this.infoTextTwelve = infoTextTwelve;
    this.infoTextTwo = infoTextTwo;
  }
}
