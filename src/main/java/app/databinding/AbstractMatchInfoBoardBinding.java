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
 * Holds a fixed set of views as public final fields. It keeps 64 of the 96 views its constructor
 * receives; the rest are accepted but not stored.
 */
public abstract class AbstractMatchInfoBoardBinding extends ViewDataBinding {
    /**
     * Field names match the constructor parameter each one comes from, so the numbering has gaps
     * rather than running from 1.
     */
    public final ImageView smallBanner;
    public final ImageView imgSoundOff;
    public final ImageView imgSoundOn;
    public final LinearLayout linearAdsLiveScore;
    public final LinearLayout sessionContainer;
    public final LinearLayout lambiSessionContainer;
    public final RelativeLayout relativeHighestTotal;
    public final RelativeLayout favTeamContainer;
    public final MaterialTextView batsman1FoursTextView;
    public final MaterialTextView batsman2FoursTextView;
    public final MaterialTextView batsman1SixesTextView;
    public final MaterialTextView batsman2SixesTextView;
    public final MaterialTextView lblMatchDetail;
    public final MaterialTextView batsman1BallTextView;
    public final MaterialTextView batsman2BallTextView;
    public final MaterialTextView total1Ball;
    public final MaterialTextView total2Ball;
    public final MaterialTextView total3Ball;
    public final MaterialTextView total4Ball;
    public final MaterialTextView total5Ball;
    public final MaterialTextView total6Ball;
    public final MaterialTextView totalRunTextView;
    public final MaterialTextView sessionBallTextView;
    public final MaterialTextView sessionBallTextView1;
    public final MaterialTextView batsman1NameTextView;
    public final MaterialTextView batsman2NameTextView;
    public final MaterialTextView crrTextView;
    public final MaterialTextView bowlerEconomyTextView;
    public final MaterialTextView bowlerMaidenTextView;
    public final MaterialTextView bowlerNameTextView;
    public final MaterialTextView bowlerOverTextView;
    public final MaterialTextView bowlerRunTextView;
    public final MaterialTextView bowlerWicketTextView;
    public final MaterialTextView favTeamNameTextView;
    public final MaterialTextView messageTextView;
    public final MaterialTextView rate1TextView;
    public final MaterialTextView rate2TextView;
    public final MaterialTextView txtMatchStatus;
    public final MaterialTextView sessionMaxTextView;
    public final MaterialTextView lambiSessionMaxTextView;
    public final MaterialTextView sessionMinTextView;
    public final MaterialTextView lambiSessionMinTextView;
    public final MaterialTextView otherInfoTextView;
    public final MaterialTextView sessionNameTextView;
    public final MaterialTextView lambiSessionNameTextView;
    public final MaterialTextView partnershipTextView;
    public final MaterialTextView rrrTextView;
    public final MaterialTextView sessionRunTextView;
    public final MaterialTextView batsman1RunTextView;
    public final MaterialTextView batsman2RunTextView;
    public final MaterialTextView sessionRunTextView1;
    public final MaterialTextView batsman1StrikeRateTextView;
    public final MaterialTextView batsman2StrikeRateTextView;
    public final MaterialTextView sessionOpenTextView;
    public final MaterialTextView lambiSessionOpenTextView;
    public final MaterialTextView sessionRate1TextView;
    public final MaterialTextView lambiSessionRate1TextView;
    public final MaterialTextView sessionRate2TextView;
    public final MaterialTextView lambiSessionRate2TextView;
    /**
     * These four fields are typed AutofitTextView, not MaterialTextView, so the argument at each
     * of those parameter positions must be an AutofitTextView.
     */
    public final AutofitTextView team1Name;
    public final AutofitTextView team1ScoreTextView;
    public final MaterialTextView team2Name;
    public final AutofitTextView team2OverTextView;
    public final AutofitTextView team2ScoreTextView;

    // Not every view passed in is kept as a field
    public AbstractMatchInfoBoardBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialCardView cardView, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            MaterialTextView textView1, MaterialTextView textView2, MaterialTextView textView3, MaterialTextView textView4,
            MaterialTextView textView5, MaterialTextView textView6, MaterialTextView textView7, MaterialTextView textView8,
            MaterialTextView textView9, MaterialTextView textView10, MaterialTextView textView11, MaterialTextView textView12,
            MaterialTextView textView13, MaterialTextView textView14, MaterialTextView textView15, MaterialTextView textView16,
            MaterialTextView textView17, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
            LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7,
            RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4,
            MaterialTextView textView18, MaterialTextView textView19, MaterialTextView textView20, MaterialTextView textView21,
            MaterialTextView textView22, MaterialTextView textView23, MaterialTextView textView24, MaterialTextView textView25,
            MaterialTextView textView26, MaterialTextView textView27, MaterialTextView textView28, MaterialTextView textView29,
            MaterialTextView textView30, MaterialTextView textView31, MaterialTextView textView32, MaterialTextView textView33,
            MaterialTextView textView34, MaterialTextView textView35, MaterialTextView textView36, MaterialTextView textView37,
            MaterialTextView textView38, MaterialTextView textView39, MaterialTextView textView40, MaterialTextView textView41,
            MaterialTextView textView42, MaterialTextView textView43, MaterialTextView textView44, MaterialTextView textView45,
            MaterialTextView textView46, MaterialTextView textView47, MaterialTextView textView48, MaterialTextView textView49, MaterialTextView textView50,
            MaterialTextView textView51, MaterialTextView textView52, MaterialTextView textView53, MaterialTextView textView54, MaterialTextView textView55,
            MaterialTextView textView56, MaterialTextView textView57, MaterialTextView textView58, MaterialTextView textView59, MaterialTextView textView60,
            MaterialTextView textView61, MaterialTextView textView62, MaterialTextView textView63, MaterialTextView textView64, MaterialTextView textView65,
            MaterialTextView textView66, MaterialTextView textView67, MaterialTextView textView68, MaterialTextView textView69, MaterialTextView textView70,
            MaterialTextView textView71, MaterialTextView textView72, MaterialTextView textView73, MaterialTextView textView74,
            MaterialTextView textView75, AutofitTextView autofitTextView1, AutofitTextView autofitTextView2, MaterialTextView textView76,
            AutofitTextView autofitTextView3, AutofitTextView autofitTextView4, CircleImageView circleImageView) {
        // bindingComponent and localFieldCount go to ViewDataBinding unchanged. The views not
        // stored are cardView, textView1 to textView23, textView42, linearLayout2 to
        // linearLayout5, relativeLayout3, relativeLayout4 and circleImageView. After construction
        // they cannot be reached through this object.
        super(bindingComponent, root, localFieldCount);
        // References are stored without a null check, so a null argument leaves the matching final
        // field null for the life of the object.
        this.smallBanner = imageView1;
        this.imgSoundOff = imageView2;
        this.imgSoundOn = imageView3;
        // Only linearLayout1, linearLayout6 and linearLayout7 are kept out of the seven layouts
        // passed in. Likewise only relativeLayout1 and relativeLayout2 are kept out of four.
        this.linearAdsLiveScore = linearLayout1;
        this.sessionContainer = linearLayout6;
        this.lambiSessionContainer = linearLayout7;
        this.relativeHighestTotal = relativeLayout1;
        this.favTeamContainer = relativeLayout2;
        this.batsman1FoursTextView = textView24;
        this.batsman2FoursTextView = textView25;
        this.batsman1SixesTextView = textView26;
        this.batsman2SixesTextView = textView27;
        this.lblMatchDetail = textView28;
        this.batsman1BallTextView = textView29;
        this.batsman2BallTextView = textView30;
        this.total1Ball = textView31;
        this.total2Ball = textView32;
        this.total3Ball = textView33;
        this.total4Ball = textView34;
        this.total5Ball = textView35;
        this.total6Ball = textView36;
        this.totalRunTextView = textView37;
        this.sessionBallTextView = textView38;
        this.sessionBallTextView1 = textView39;
        this.batsman1NameTextView = textView40;
        this.batsman2NameTextView = textView41;
        // textView42 is not stored; it is the only gap in the run from textView24 to textView76.
        this.crrTextView = textView43;
        this.bowlerEconomyTextView = textView44;
        this.bowlerMaidenTextView = textView45;
        this.bowlerNameTextView = textView46;
        this.bowlerOverTextView = textView47;
        this.bowlerRunTextView = textView48;
        this.bowlerWicketTextView = textView49;
        this.favTeamNameTextView = textView50;
        this.messageTextView = textView51;
        this.rate1TextView = textView52;
        this.rate2TextView = textView53;
        this.txtMatchStatus = textView54;
        this.sessionMaxTextView = textView55;
        this.lambiSessionMaxTextView = textView56;
        this.sessionMinTextView = textView57;
        this.lambiSessionMinTextView = textView58;
        this.otherInfoTextView = textView59;
        this.sessionNameTextView = textView60;
        this.lambiSessionNameTextView = textView61;
        this.partnershipTextView = textView62;
        this.rrrTextView = textView63;
        this.sessionRunTextView = textView64;
        this.batsman1RunTextView = textView65;
        this.batsman2RunTextView = textView66;
        this.sessionRunTextView1 = textView67;
        this.batsman1StrikeRateTextView = textView68;
        this.batsman2StrikeRateTextView = textView69;
        this.sessionOpenTextView = textView70;
        this.lambiSessionOpenTextView = textView71;
        this.sessionRate1TextView = textView72;
        this.lambiSessionRate1TextView = textView73;
        this.sessionRate2TextView = textView74;
        this.lambiSessionRate2TextView = textView75;
        this.team1Name = autofitTextView1;
        this.team1ScoreTextView = autofitTextView2;
        this.team2Name = textView76;
        this.team2OverTextView = autofitTextView3;
        this.team2ScoreTextView = autofitTextView4;
    }
}
