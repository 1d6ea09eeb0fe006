/*
 * Binds the more-options layout. Eighteen view ids in viewIdIndex get the slots 1–18, the public
 * constructor scans the view tree into a 19-slot array, and the private constructor casts every
 * slot and hands it to AccountOptionsBinding in that constructor's parameter order. Construction
 * registers the binding on the root and sets one dirty bit. executeBindings() clears the bit,
 * hasPendingBindings() reports any nonzero value, and invalidateAll() sets the bit again before
 * requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MoreOptionsBinding extends AccountOptionsBinding {

    /**
     * Each option row takes three consecutive slots: its RelativeLayout, its icon and its right
     * arrow. For example, the telegram row uses 2, 3 and 4, and the contact-us row uses 14, 15 and
     * 16. Slot 1 is the container, and 17–18 are the ad layout and banner.
     */
    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.linearMyAccountOptions, 1);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.relativeTelegram, 2);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.imgTelegram, 3);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.imgRightArrowTelegram, 4);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.relativeRateUs, 5);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.imgRate, 6);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.imgRightArrowRate, 7);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.relativeShare, 8);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.imgShare, 9);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.imgRightArrowShare, 10);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.relativeDisclaimer, 11);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.imgDisclaimer, 12);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.imgRightArrowDisclaimer, 13);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.relativeContactUs, 14);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.imgContactUs, 15);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.imgRightArrowContactUs, 16);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.linearAdsMore, 17);
        viewIdIndex.put(com.telbevel.cricketmatchline.R.id.imgSmallBannerAdsMore, 18);
    }

    public long dirtyFlags = -1L;
    public MoreOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 19 is the largest slot, 18, plus one. Adding a slot above 18 requires raising
        // this size as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdIndex));
    }

    /**
     * The casts follow AccountOptionsBinding's parameter order, not slot order. Icons 15, 12 and 6
     * come first, matching imgContactUs, imgDisclaimer and imgRate, and slot 18 lands in
     * bannerImage. The rows go in as 14, 11, 5, 8, 2, so relativeContactUs becomes contactUsRow
     * and relativeTelegram becomes telegramRow.
     */
    private MoreOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.telbevel.cricketmatchline.R.id.dataBinding, this);
        // Mark everything dirty and schedule a rebind.
        synchronized(this) {
                // Written under the same lock that executeBindings() and hasPendingBindings() use.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // After this reset, hasPendingBindings() returns false until invalidateAll() sets
                // the bit again.
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes the same single bit as the constructor; requestRebind is called only
                // after the lock is left.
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
        // There are no case labels, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

}
