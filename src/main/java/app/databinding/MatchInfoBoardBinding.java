/*
 * Binds the match information board layout, whose root is a ScrollView, to typed views and runs
 * the ViewDataBinding dirty-flag cycle with no variables. The static map gives each view id a
 * slot. The public constructor lets mapBindings fill a 63-slot array from the root. The private
 * constructor casts the slots and passes them to MatchDetailBindingBase, tags the root with this
 * binding, sets one dirty bit and requests a rebind. executeBindings only clears the flags,
 * because nothing is bound. setVariable accepts any id and onFieldChange reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telbevel.cricketmatchline.R;

/**
 * Every view passed to MatchDetailBindingBase comes from the slot array built with viewIndexMap
 * below.
 */
public class MatchInfoBoardBinding extends MatchDetailBindingBase {

	// View id -> index in the array of views mapped from the layout
	public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Slots start at 1; slot 0 is absent from the map, and the private constructor reads it as
        // the root ScrollView.
        viewIndexMap.put(R.id.linearMain, 1);
        viewIndexMap.put(R.id.linearSqudeInfoBoard, 2);
        viewIndexMap.put(R.id.recyclerViewSquadInfoBoard, 3);
        viewIndexMap.put(R.id.txtNoDataSquadsInfoBoard, 4);
        viewIndexMap.put(R.id.linearVenue, 5);
        viewIndexMap.put(R.id.lblVenueInfoBoard, 6);
        viewIndexMap.put(R.id.cardViewVenueInfoBoard, 7);
        viewIndexMap.put(R.id.lblSeries, 8);
        viewIndexMap.put(R.id.txtSeriesNameInfoBoard, 9);
        viewIndexMap.put(R.id.lblMatchDetail, 10);
        viewIndexMap.put(R.id.txtNoOfMatchInfoBoard, 11);
        viewIndexMap.put(R.id.lblDateAndTime, 12);
        viewIndexMap.put(R.id.txtMatchDateInfoBoard, 13);
        viewIndexMap.put(R.id.lblVenue, 14);
        viewIndexMap.put(R.id.txtVenueInfoBoard, 15);
        viewIndexMap.put(R.id.linearTossInfoBoard, 16);
        viewIndexMap.put(R.id.lblTossInfoBoard, 17);
        viewIndexMap.put(R.id.txtTossInfoBoard, 18);
        viewIndexMap.put(R.id.cardViewInnings, 19);
        viewIndexMap.put(R.id.linearAvgFirstInnings, 20);
        viewIndexMap.put(R.id.lblFirstInningsAvg, 21);
        viewIndexMap.put(R.id.txtFirstInningsAvgInfoBoard, 22);
        viewIndexMap.put(R.id.linearAvgSecondInnings, 23);
        viewIndexMap.put(R.id.lblSecondInningsAvg, 24);
        viewIndexMap.put(R.id.txtSecondInningsAvgInfoBoard, 25);
        viewIndexMap.put(R.id.linearHighestTotalAndLowestTotalInfoBoard, 26);
        viewIndexMap.put(R.id.linearHighestTotalInfoBoard, 27);
        viewIndexMap.put(R.id.lblHighestTotalInfoBoard, 28);
        viewIndexMap.put(R.id.txtHighestTotalInfoBoard, 29);
        viewIndexMap.put(R.id.linearLowestTotalInfoBoard, 30);
        viewIndexMap.put(R.id.lblLowestTotal, 31);
        viewIndexMap.put(R.id.txtLowestTotalInfoBoard, 32);
        viewIndexMap.put(R.id.linearHighestAndLowestDefendedInfoBoard, 33);
        viewIndexMap.put(R.id.linearHighestChasedInfoBoard, 34);
        viewIndexMap.put(R.id.lblHighestChased, 35);
        viewIndexMap.put(R.id.txtHighestChasedInfoBoard, 36);
        viewIndexMap.put(R.id.linearLowestDefendedInfoBoard, 37);
        viewIndexMap.put(R.id.lblLowestDefendedInfoBoard, 38);
        viewIndexMap.put(R.id.txtLowestDefendedInfoBoard, 39);
        viewIndexMap.put(R.id.linearHeadToHead, 40);
        viewIndexMap.put(R.id.lblHeadToHead, 41);
        viewIndexMap.put(R.id.txtHeadToHeadInfoBoard, 42);
        viewIndexMap.put(R.id.cardViewTeamFormInfoBoard, 43);
        viewIndexMap.put(R.id.lblTeamFromInfoBoard, 44);
        viewIndexMap.put(R.id.linearTemFormName1InfoBoard, 45);
        viewIndexMap.put(R.id.txtTemFormName1InfoBoard, 46);
        viewIndexMap.put(R.id.linearTeamForm1InfoBoard, 47);
        viewIndexMap.put(R.id.linearTemFormName2InfoBoard, 48);
        viewIndexMap.put(R.id.txtTemFormName2InfoBoard, 49);
        viewIndexMap.put(R.id.linearTeamForm2InfoBoard, 50);
        viewIndexMap.put(R.id.linearUmpireInfoBoard, 51);
        viewIndexMap.put(R.id.lblUmpireInfoBoard, 52);
        viewIndexMap.put(R.id.txtUmpireInfoBoard, 53);
        viewIndexMap.put(R.id.linearThirdUmpireInfoBoard, 54);
        viewIndexMap.put(R.id.lblThirdUmpireInfoBoard, 55);
        viewIndexMap.put(R.id.txtThirdUmpireInfoBoard, 56);
        viewIndexMap.put(R.id.linearRefereeInfoBoard, 57);
        viewIndexMap.put(R.id.lblRefereeInfoBoard, 58);
        viewIndexMap.put(R.id.txtRefereeInfoBoard, 59);
        viewIndexMap.put(R.id.linearMOMInfoBoard, 60);
        viewIndexMap.put(R.id.lblMOMInfoBoard, 61);
        viewIndexMap.put(R.id.txtMOMInfoBoard, 62);
    }
    /**
     * Starts at -1 (all bits set), and the constructor replaces it with 0x1; any nonzero value
     * makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1;

    /**
     * 63 is the array size: slot 0 plus the slots 1 to 62 named in viewIndexMap. Adding a view
     * with slot 63 also means raising this number.
     */
    public MatchInfoBoardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 63, null, viewIndexMap));
    }
    /**
     * Arguments are cast by slot number, not in map order: the first three are slots 19, 43 and 7,
     * the card views mapped from cardViewInnings, cardViewTeamFormInfoBoard and
     * cardViewVenueInfoBoard. A slot paired with the wrong type fails with ClassCastException
     * during construction. The 0 passed is the local field count, so no observable fields are
     * tracked.
     */
    private MatchInfoBoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root , 0
            , (MaterialCardView) bindings[19]
            , (MaterialCardView) bindings[43]
            , (MaterialCardView) bindings[7]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[21]
            , (MaterialTextView) bindings[41]
            , (MaterialTextView) bindings[35]
            , (MaterialTextView) bindings[28]
            , (MaterialTextView) bindings[38]
            , (MaterialTextView) bindings[31]
            , (MaterialTextView) bindings[61]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[58]
            , (MaterialTextView) bindings[24]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[44]
            , (MaterialTextView) bindings[55]
            , (MaterialTextView) bindings[17]
            , (MaterialTextView) bindings[52]
            , (MaterialTextView) bindings[14]
            , (MaterialTextView) bindings[6]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[60]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[57]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[47]
            , (LinearLayout) bindings[50]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[54]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[51]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[3]
            , (MaterialTextView) bindings[22]
            , (MaterialTextView) bindings[42]
            , (MaterialTextView) bindings[36]
            , (MaterialTextView) bindings[29]
            , (MaterialTextView) bindings[39]
            , (MaterialTextView) bindings[32]
            , (MaterialTextView) bindings[62]
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[59]
            , (MaterialTextView) bindings[25]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[46]
            , (MaterialTextView) bindings[49]
            , (MaterialTextView) bindings[56]
            , (MaterialTextView) bindings[18]
            , (MaterialTextView) bindings[53]
            , (MaterialTextView) bindings[15]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // ViewDataBinding.getBinding reads this tag, so a later lookup on the root view returns
        // this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The single starting bit is set under the same lock that executeBindings() and hasPendingBindings() use, before
                // requestRebind() runs.
                this.dirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a binding pass; until executeBindings runs,
        // hasPendingBindings returns true.
        requestRebind();
    }

    /**
     * No view is written here, so a binding pass changes nothing on screen; its only effect is
     * resetting dirtyFlags.
     */
    @Override
    protected void executeBindings() {
        // Clears every bit under the lock, so a concurrent hasPendingBindings() sees either the old value or zero
        // and never half of a long write.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, 0x1 after construction or invalidateAll gives true, and 0 after
            // executeBindings gives false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Sets the single bit again; with nothing bound, this only marks the binding as pending
        // until the next pass clears it.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and ignores variable, so nothing is kept and no rebind
        // is requested.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every localFieldId falls through to false, matching the
        // local field count of 0 passed to the parent constructor.
        switch (localFieldId) {
        }
        return false;
    }

}
