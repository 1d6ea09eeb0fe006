/*
 * Keeps typed references to the views of a match board layout (batsmen, bowler, session rates,
 * team scores, ads) so callers can read and change those views without looking up ids. A subclass
 * passes every view of the layout to the single constructor. The constructor hands the binding
 * component, root and local field count to ViewDataBinding, then copies a subset of the views into
 * public final fields, often under names that differ from the parameter names. Nothing here writes
 * text or reacts to data; callers work on the fields directly. The fields are final and set only
 * in the constructor, so each keeps pointing at the same view object for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.grantland.widget.AutofitTextView;

/**
 * Declared abstract because ViewDataBinding leaves executeBindings, hasPendingBindings,
 * invalidateAll, setVariable and onFieldChange to a concrete subclass, so this type contributes
 * only the view fields and their constructor wiring.
 */
public abstract class AbstractMatchInfoBoardBinding extends ViewDataBinding {
    /**
     * smallBanner is filled from the parameter imgSmallBannerLiveScore, so search for both names
     * when tracing which on-screen image it is.
     */
    public final ImageView smallBanner;
    public final ImageView imgSoundOff;
    public final ImageView imgSoundOn;
    /**
     * linearAdsLiveScore keeps its parameter name, unlike most other fields here.
     */
    public final LinearLayout linearAdsLiveScore;
    /**
     * The two container fields come from linearSessionRate and linearSessionRateLambi; every plain
     * session field has a lambi twin fed from the parameter with the Lambi suffix, so a change to
     * one group usually needs the same change to the other.
     */
    public final LinearLayout sessionContainer;
    public final LinearLayout lambiSessionContainer;
    public final RelativeLayout advertiseContainer;
    public final RelativeLayout favTeamContainer;
    public final MaterialTextView batsman1FoursTextView;
    public final MaterialTextView batsman2FoursTextView;
    public final MaterialTextView batsman1SixesTextView;
    public final MaterialTextView batsman2SixesTextView;
    public final MaterialTextView advertiseTextView;
    public final MaterialTextView batsman1BallTextView;
    public final MaterialTextView batsman2BallTextView;
    /**
     * total1Ball to total6Ball hold txtBall1 to txtBall6 with the same number, so field totalNBall
     * is always the view passed as txtBallN.
     */
    public final MaterialTextView total1Ball;
    public final MaterialTextView total2Ball;
    public final MaterialTextView total3Ball;
    public final MaterialTextView total4Ball;
    public final MaterialTextView total5Ball;
    public final MaterialTextView total6Ball;
    public final MaterialTextView ballByBallTextView;
    public final MaterialTextView sessionBallTextView;
    public final MaterialTextView lambiSessionBallTextView;
    public final MaterialTextView batsman1NameTextView;
    public final MaterialTextView batsman2NameTextView;
    /**
     * crrTextView and rrrTextView are fed from txtCRR and txtRRR; the field names only change the
     * case of the parameter names.
     */
    public final MaterialTextView crrTextView;
    public final MaterialTextView bowlerEconomyTextView;
    public final MaterialTextView bowlerMaidenTextView;
    public final MaterialTextView bowlerNameTextView;
    public final MaterialTextView bowlerOverTextView;
    public final MaterialTextView bowlerRunTextView;
    public final MaterialTextView bowlerWicketTextView;
    public final MaterialTextView favTeamNameTextView;
    /**
     * messageTextView is filled from txtLastWicket, so text written to this field lands in the
     * view passed under that name.
     */
    public final MaterialTextView messageTextView;
    public final MaterialTextView rate1TextView;
    public final MaterialTextView rate2TextView;
    /**
     * txtMatchStatus is the one text field whose name matches its parameter's txt-prefixed name;
     * the other text fields are renamed.
     */
    public final MaterialTextView txtMatchStatus;
    public final MaterialTextView sessionMaxTextView;
    public final MaterialTextView lambiSessionMaxTextView;
    public final MaterialTextView sessionMinTextView;
    public final MaterialTextView lambiSessionMinTextView;
    public final MaterialTextView otherInfoTextView;
    /**
     * sessionNameTextView and lambiSessionNameTextView are fed from txtOver and txtOverLambi, not
     * from parameters with "Name" in their names.
     */
    public final MaterialTextView sessionNameTextView;
    public final MaterialTextView lambiSessionNameTextView;
    public final MaterialTextView partnershipTextView;
    public final MaterialTextView rrrTextView;
    public final MaterialTextView sessionRunTextView;
    public final MaterialTextView batsman1RunTextView;
    public final MaterialTextView batsman2RunTextView;
    public final MaterialTextView lambiSessionRunTextView;
    public final MaterialTextView batsman1StrikeRateTextView;
    public final MaterialTextView batsman2StrikeRateTextView;
    public final MaterialTextView sessionOpenTextView;
    public final MaterialTextView lambiSessionOpenTextView;
    public final MaterialTextView sessionRate1TextView;
    public final MaterialTextView lambiSessionRate1TextView;
    public final MaterialTextView sessionRate2TextView;
    public final MaterialTextView lambiSessionRate2TextView;
    /**
     * team1Name is an AutofitTextView while team2Name is a MaterialTextView; each field's type
     * follows its constructor parameter, so code that needs the same behaviour for both team names
     * cannot treat the two fields as one type.
     */
    public final AutofitTextView team1Name;
    public final AutofitTextView team1ScoreTextView;
    public final MaterialTextView team2Name;
    public final AutofitTextView team2OverTextView;
    public final AutofitTextView team2ScoreTextView;

    // Not every view passed in is kept as a field
    public AbstractMatchInfoBoardBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialCardView cardViewMatchBowler, ImageView imgSmallBannerLiveScore, ImageView imgSoundOff, ImageView imgSoundOn,
            MaterialTextView lbl6Ball, MaterialTextView lblBall, MaterialTextView lblBallLambi, MaterialTextView lblBowler,
            MaterialTextView lblBowlerER, MaterialTextView lblBowlerMaiden, MaterialTextView lblBowlerOver, MaterialTextView lblBowlerRun,
            MaterialTextView lblBowlerWicket, MaterialTextView lblCurrentBowlerName, MaterialTextView lblFavouriteTeam, MaterialTextView lblLastWicket,
            MaterialTextView lblPartnerShip, MaterialTextView lblRun, MaterialTextView lblRunLambi, MaterialTextView lblX,
            MaterialTextView lblXLambi, LinearLayout linearAdsLiveScore, LinearLayout linearBowlerInfo1, LinearLayout linearBowlerNameLiveScore,
            LinearLayout linearLast6Ball, LinearLayout linearPartnershipName, LinearLayout linearSessionRate, LinearLayout linearSessionRateLambi,
            RelativeLayout relativeAdvertise, RelativeLayout relativeFavRate, RelativeLayout relativeMatchStatus, RelativeLayout rlTwoScore,
            MaterialTextView tv4s, MaterialTextView tv6s, MaterialTextView tvB, MaterialTextView tvBatsman,
            MaterialTextView tvR, MaterialTextView tvSr, MaterialTextView txt4s1, MaterialTextView txt4s2,
            MaterialTextView txt6s1, MaterialTextView txt6s2, MaterialTextView txtAdvertise, MaterialTextView txtB1,
            MaterialTextView txtB2, MaterialTextView txtBall1, MaterialTextView txtBall2, MaterialTextView txtBall3,
            MaterialTextView txtBall4, MaterialTextView txtBall5, MaterialTextView txtBall6, MaterialTextView txtBallByBall,
            MaterialTextView txtBalls, MaterialTextView txtBallsLambi, MaterialTextView txtBatsmanName1, MaterialTextView txtBatsmanName2,
            MaterialTextView txtBowlerName, MaterialTextView txtCRR, MaterialTextView txtCurrentBowlerER, MaterialTextView txtCurrentBowlerMaiden,
            MaterialTextView txtCurrentBowlerName, MaterialTextView txtCurrentBowlerOver, MaterialTextView txtCurrentBowlerRun, MaterialTextView txtCurrentBowlerWicket, MaterialTextView txtFavouriteTeam,
            MaterialTextView txtLastWicket, MaterialTextView txtMatchRate1, MaterialTextView txtMatchRate2, MaterialTextView txtMatchStatus, MaterialTextView txtMaximum,
            MaterialTextView txtMaximumLambi, MaterialTextView txtMinimum, MaterialTextView txtMinimumLambi, MaterialTextView txtOtherInfo, MaterialTextView txtOver,
            MaterialTextView txtOverLambi, MaterialTextView txtPartnerShip, MaterialTextView txtRRR, MaterialTextView txtRun, MaterialTextView txtRun1,
            MaterialTextView txtRun2, MaterialTextView txtRunLambi, MaterialTextView txtSR1, MaterialTextView txtSR2, MaterialTextView txtSessionOpen,
            MaterialTextView txtSessionOpenLambi, MaterialTextView txtSessionRate1, MaterialTextView txtSessionRate1Lambi, MaterialTextView txtSessionRate2,
            MaterialTextView txtSessionRate2Lambi, AutofitTextView txtTeam1Name, AutofitTextView txtTeam1Score, MaterialTextView txtTeam2Name,
            AutofitTextView txtTeam2Over, AutofitTextView txtTeam2Score, CircleImageView whiteImage) {
        // bindingComponent and localFieldCount go to ViewDataBinding unchanged. The views not
        // stored are cardViewMatchBowler, lbl6Ball to tvSr, txtBowlerName, linearBowlerInfo1 to
        // linearPartnershipName, relativeMatchStatus, rlTwoScore and whiteImage. After construction
        // they cannot be reached through this object.
        super(bindingComponent, root, localFieldCount);
        // Each parameter is stored as given, with no null check, so a null view from the caller
        // becomes a null field and fails only when that field is used later.
        this.smallBanner = imgSmallBannerLiveScore;
        this.imgSoundOff = imgSoundOff;
        this.imgSoundOn = imgSoundOn;
        // Only linearAdsLiveScore, linearSessionRate and linearSessionRateLambi are kept out of the
        // seven layouts passed in. Likewise only relativeAdvertise and relativeFavRate are kept out
        // of four.
        this.linearAdsLiveScore = linearAdsLiveScore;
        // The layout parameters land under container names: linearSessionRate becomes
        // sessionContainer and relativeAdvertise becomes advertiseContainer, which the renaming
        // hides when matching fields to layout ids.
        this.sessionContainer = linearSessionRate;
        this.lambiSessionContainer = linearSessionRateLambi;
        this.advertiseContainer = relativeAdvertise;
        this.favTeamContainer = relativeFavRate;
        this.batsman1FoursTextView = txt4s1;
        this.batsman2FoursTextView = txt4s2;
        this.batsman1SixesTextView = txt6s1;
        this.batsman2SixesTextView = txt6s2;
        this.advertiseTextView = txtAdvertise;
        this.batsman1BallTextView = txtB1;
        this.batsman2BallTextView = txtB2;
        // Six consecutive assignments keep the numbering aligned, for example txtBall3 goes to
        // total3Ball; swapping two lines would show ball values in the wrong slot.
        this.total1Ball = txtBall1;
        this.total2Ball = txtBall2;
        this.total3Ball = txtBall3;
        this.total4Ball = txtBall4;
        this.total5Ball = txtBall5;
        this.total6Ball = txtBall6;
        this.ballByBallTextView = txtBallByBall;
        this.sessionBallTextView = txtBalls;
        this.lambiSessionBallTextView = txtBallsLambi;
        this.batsman1NameTextView = txtBatsmanName1;
        this.batsman2NameTextView = txtBatsmanName2;
        // txtBowlerName is not stored; it is the only gap in the run from txt4s1 to txtTeam2Name.
        this.crrTextView = txtCRR;
        this.bowlerEconomyTextView = txtCurrentBowlerER;
        this.bowlerMaidenTextView = txtCurrentBowlerMaiden;
        this.bowlerNameTextView = txtCurrentBowlerName;
        this.bowlerOverTextView = txtCurrentBowlerOver;
        this.bowlerRunTextView = txtCurrentBowlerRun;
        this.bowlerWicketTextView = txtCurrentBowlerWicket;
        this.favTeamNameTextView = txtFavouriteTeam;
        // Assigning txtLastWicket here is the only link between that layout view and
        // messageTextView.
        this.messageTextView = txtLastWicket;
        this.rate1TextView = txtMatchRate1;
        this.rate2TextView = txtMatchRate2;
        this.txtMatchStatus = txtMatchStatus;
        this.sessionMaxTextView = txtMaximum;
        this.lambiSessionMaxTextView = txtMaximumLambi;
        this.sessionMinTextView = txtMinimum;
        this.lambiSessionMinTextView = txtMinimumLambi;
        this.otherInfoTextView = txtOtherInfo;
        // The session name fields take the txtOver views, the same pairing noted on the field
        // declarations.
        this.sessionNameTextView = txtOver;
        this.lambiSessionNameTextView = txtOverLambi;
        this.partnershipTextView = txtPartnerShip;
        this.rrrTextView = txtRRR;
        this.sessionRunTextView = txtRun;
        this.batsman1RunTextView = txtRun1;
        this.batsman2RunTextView = txtRun2;
        this.lambiSessionRunTextView = txtRunLambi;
        this.batsman1StrikeRateTextView = txtSR1;
        this.batsman2StrikeRateTextView = txtSR2;
        this.sessionOpenTextView = txtSessionOpen;
        this.lambiSessionOpenTextView = txtSessionOpenLambi;
        this.sessionRate1TextView = txtSessionRate1;
        this.lambiSessionRate1TextView = txtSessionRate1Lambi;
        this.sessionRate2TextView = txtSessionRate2;
        this.lambiSessionRate2TextView = txtSessionRate2Lambi;
        // This block sets the last of the final fields; Java requires each final field to be
        // assigned exactly once before the constructor returns, so every field declared above
        // needs a matching line here.
        this.team1Name = txtTeam1Name;
        this.team1ScoreTextView = txtTeam1Score;
        this.team2Name = txtTeam2Name;
        this.team2OverTextView = txtTeam2Over;
        this.team2ScoreTextView = txtTeam2Score;
    }
}
