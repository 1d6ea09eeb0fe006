/*
 * Binds the live-score layout, whose views cover both teams' scores, two session-rate blocks, the
 * last six balls, two batsmen, the partnership, the bowler and an ad banner. The static
 * viewIdIndex gives each of 96 view ids a slot from 1 to 96. The public constructor has the view
 * tree scanned into a 97-slot array, and the private constructor casts each slot and passes it to
 * AbstractMatchInfoBoardBinding in that constructor's parameter order. The root is then tagged
 * with this binding and marked dirty, and the remaining overrides only read, clear or set that one
 * dirty value under the object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The view fields live in AbstractMatchInfoBoardBinding. This class adds the id table, the two
 * constructors and the dirty-flag overrides.
 */
public class LiveScoreBinding extends AbstractMatchInfoBoardBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slot numbers must
     * be unique, and the largest, 96, must stay below the array size 97 given in the public
     * constructor. The table is filled once, during class initialization, before any instance can
     * use it.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Any nonzero value means a rebind is pending, as hasPendingBindings() reports. Field initializers run only
     * after super(...) returns, so the constructor body then replaces this value with 1.
     */
    public long dirtyFlags = -1L;
    static {
        // Slots 1–3 are the favourite-team group: its layout, label and text. In the superclass
        // call, label 2 appears well before text 3, because arguments follow the superclass
        // parameter order, not slot order.
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.relativeFavRate, 1);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.lblFavouriteTeam, 2);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtFavouriteTeam, 3);
        // Slots 4–6 are rl_two_score and the two match-rate texts. Slot 4 is passed as a
        // RelativeLayout, and slots 5 and 6 are passed side by side.
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.rl_two_score, 4);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtMatchRate1, 5);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtMatchRate2, 6);
        // Slots 7 and 8, the team 1 name and score, are cast to AutofitTextView rather than
        // MaterialTextView. The layout must use that class for these ids, or the cast throws while
        // the binding is being built.
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtTeam1Name, 7);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtTeam1Score, 8);
        // Slot 9 is imgSoundOn and slot 10 is imgSoundOff. The superclass receives 10 before 9, so
        // swapping the two casts would silently exchange the icons.
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.imgSoundOn, 9);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.imgSoundOff, 10);
        // Slots 11–14 make up the match-status area. Slot 11 is a RelativeLayout. Slot 12,
        // white_image, is the only CircleImageView and is the last argument of the superclass
        // call. Slots 13 and 14 are texts.
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.relativeMatchStatus, 11);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.white_image, 12);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtMatchStatus, 13);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtBallByBall, 14);
        // Slots 15–17 are team 2's name, score and overs. Slot 15 stays a MaterialTextView while
        // 16 and 17 are AutofitTextView, and the superclass takes them in the order 15, 17, 16.
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtTeam2Name, 15);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtTeam2Score, 16);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtTeam2Over, 17);
        // Slots 18–20 are txtCRR, txtOtherInfo and txtRRR.
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtCRR, 18);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtOtherInfo, 19);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtRRR, 20);
        // Slots 21 and 22 are the advertise layout and its text.
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.relativeAdvertise, 21);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtAdvertise, 22);
        // Slots 23–34 form the first session-rate block: its LinearLayout at 23, followed by its
        // texts and labels up to 34.
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.linearSessionRate, 23);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtSessionRate1, 24);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtSessionRate2, 25);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtOver, 26);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.lblRun, 27);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.lblX, 28);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.lblBall, 29);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtRun, 30);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtBalls, 31);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtSessionOpen, 32);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtMinimum, 33);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtMaximum, 34);
        // Slots 35–46 repeat the same twelve ids with the Lambi suffix, each 12 above its partner;
        // for example, txtOver is 26 and txtOverLambi is 38 (26 + 12). In the superclass call most
        // partners sit side by side, such as 29 followed by 41.
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.linearSessionRateLambi, 35);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtSessionRate1Lambi, 36);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtSessionRate2Lambi, 37);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtOverLambi, 38);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.lblRunLambi, 39);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.lblXLambi, 40);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.lblBallLambi, 41);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtRunLambi, 42);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtBallsLambi, 43);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtSessionOpenLambi, 44);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtMinimumLambi, 45);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtMaximumLambi, 46);
        // Slots 47–54 are the last-six-balls row: layout 47, label 48, and txtBall1 to txtBall6 at
        // 49–54. The ball texts reach the superclass consecutively, in ball order.
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.linearLast6Ball, 47);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.lbl6Ball, 48);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtBall1, 49);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtBall2, 50);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtBall3, 51);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtBall4, 52);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtBall5, 53);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtBall6, 54);
        // Slots 55–60 are the batting header texts. The superclass takes them as 58, 59, 57, 55,
        // 56, 60, so the position in the call, not the slot number, decides which field each one
        // fills.
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.tv_batsman, 55);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.tv_r, 56);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.tv_b, 57);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.tv_4s, 58);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.tv_6s, 59);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.tv_sr, 60);
        // Slots 61–66 and 67–72 are two batsman rows with the same six columns, the second row 6
        // above the first; for example, txtRun1 is 62 and txtRun2 is 68.
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtBatsmanName1, 61);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtRun1, 62);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtB1, 63);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txt4s1, 64);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txt6s1, 65);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtSR1, 66);
        // In the superclass call each row-2 view comes right after its row-1 partner: 64/70,
        // 65/71, 63/69, 61/67, 62/68 and 66/72.
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtBatsmanName2, 67);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtRun2, 68);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtB2, 69);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txt4s2, 70);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txt6s2, 71);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtSR2, 72);
        // Slots 73–77 are the partnership and last-wicket group: layout 73, then label/text pairs
        // at 74–75 and 76–77.
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.linearPartnershipName, 73);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.lblPartnerShip, 74);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtPartnerShip, 75);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.lblLastWicket, 76);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtLastWicket, 77);
        // Slots 78 and 79 are the bowler label and the bowler name.
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.lblBowler, 78);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtBowlerName, 79);
        // Slot 80, cardViewMatchBowler, is cast to MaterialCardView and is the first view passed
        // to the superclass.
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.cardViewMatchBowler, 80);
        // Slots 81–87 are the current-bowler header: layout 81, name label 82, then five column
        // labels at 83–87.
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.linearBowlerNameLiveScore, 81);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.lblCurrentBowlerName, 82);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.lblBowlerOver, 83);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.lblBowlerMaiden, 84);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.lblBowlerRun, 85);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.lblBowlerWicket, 86);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.lblBowlerER, 87);
        // Slots 88–94 hold the current bowler's row: layout 88, name 89, and values 90–94. Each
        // value sits 7 above its header label; for example, lblBowlerOver is 83 and
        // txtCurrentBowlerOver is 90.
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.linearBowlerInfo1, 88);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtCurrentBowlerName, 89);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtCurrentBowlerOver, 90);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtCurrentBowlerMaiden, 91);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtCurrentBowlerRun, 92);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtCurrentBowlerWicket, 93);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.txtCurrentBowlerER, 94);
        // Slots 95 and 96 are the ad layout and the small banner. Slot 96 is the largest, which
        // sets the array size at 97.
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.linearAdsLiveScore, 95);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.imgSmallBannerLiveScore, 96);
    }


    /**
     * Scans the view tree under root once and stores each view whose id is in viewIdIndex at its
     * slot, with the top layout view at slot 0.
     */
    public LiveScoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 97 is the largest slot, 96, plus one. The null argument means no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 97, null, viewIdIndex));
    }
    /**
     * Slots whose id was absent stay null and pass through the casts as null. A view of a
     * different type makes its cast throw ClassCastException before the binding exists.
     */
    private LiveScoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[80]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[48]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[78]
            , (com.google.android.material.textview.MaterialTextView) bindings[87]
            , (com.google.android.material.textview.MaterialTextView) bindings[84]
            , (com.google.android.material.textview.MaterialTextView) bindings[83]
            , (com.google.android.material.textview.MaterialTextView) bindings[85]
            , (com.google.android.material.textview.MaterialTextView) bindings[86]
            , (com.google.android.material.textview.MaterialTextView) bindings[82]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[76]
            , (com.google.android.material.textview.MaterialTextView) bindings[74]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[58]
            , (com.google.android.material.textview.MaterialTextView) bindings[59]
            , (com.google.android.material.textview.MaterialTextView) bindings[57]
            , (com.google.android.material.textview.MaterialTextView) bindings[55]
            , (com.google.android.material.textview.MaterialTextView) bindings[56]
            , (com.google.android.material.textview.MaterialTextView) bindings[60]
            , (com.google.android.material.textview.MaterialTextView) bindings[64]
            , (com.google.android.material.textview.MaterialTextView) bindings[70]
            , (com.google.android.material.textview.MaterialTextView) bindings[65]
            , (com.google.android.material.textview.MaterialTextView) bindings[71]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[63]
            , (com.google.android.material.textview.MaterialTextView) bindings[69]
            , (com.google.android.material.textview.MaterialTextView) bindings[49]
            , (com.google.android.material.textview.MaterialTextView) bindings[50]
            , (com.google.android.material.textview.MaterialTextView) bindings[51]
            , (com.google.android.material.textview.MaterialTextView) bindings[52]
            , (com.google.android.material.textview.MaterialTextView) bindings[53]
            , (com.google.android.material.textview.MaterialTextView) bindings[54]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[43]
            , (com.google.android.material.textview.MaterialTextView) bindings[61]
            , (com.google.android.material.textview.MaterialTextView) bindings[67]
            , (com.google.android.material.textview.MaterialTextView) bindings[79]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[94]
            , (com.google.android.material.textview.MaterialTextView) bindings[91]
            , (com.google.android.material.textview.MaterialTextView) bindings[89]
            , (com.google.android.material.textview.MaterialTextView) bindings[90]
            , (com.google.android.material.textview.MaterialTextView) bindings[92]
            , (com.google.android.material.textview.MaterialTextView) bindings[93]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[77]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[46]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[45]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[75]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[62]
            , (com.google.android.material.textview.MaterialTextView) bindings[68]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[66]
            , (com.google.android.material.textview.MaterialTextView) bindings[72]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (me.grantland.widget.AutofitTextView) bindings[7]
            , (me.grantland.widget.AutofitTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (me.grantland.widget.AutofitTextView) bindings[17]
            , (me.grantland.widget.AutofitTextView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, the tag that
        // DataBindingUtil.getBinding reads.
        root.setTag(com.telbevel.cricketmatchline.R.id.dataBinding, this);
        // Mark everything dirty and schedule a rebind.
        synchronized(this) {
                // Written inside the same monitor that executeBindings() and hasPendingBindings() use. A concurrent hasPendingBindings() therefore
                // sees either the old or the new 64-bit value, never a torn one.
                dirtyFlags = 1L;
        }
        // Runs only after the monitor is released, so the rebind request is never made while this
        // object is locked.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clears every pending bit. No view is written here.
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    /**
     * Reports whether a rebind is pending. After construction it returns true until executeBindings() clears the
     * flag.
     */
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts, so -1, 1 or any other mask all report true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Resets the mask to bit 0 alone, the same value the constructor writes, then requests a
        // rebind outside the lock.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no case labels, every field id falls through to false, so this method never asks
        // for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

}
