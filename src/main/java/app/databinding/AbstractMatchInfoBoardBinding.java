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
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout6;
    public final LinearLayout linearLayout7;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final MaterialTextView textView24;
    public final MaterialTextView textView25;
    public final MaterialTextView textView26;
    public final MaterialTextView textView27;
    public final MaterialTextView textView28;
    public final MaterialTextView textView29;
    public final MaterialTextView textView30;
    public final MaterialTextView textView31;
    public final MaterialTextView textView32;
    public final MaterialTextView textView33;
    public final MaterialTextView textView34;
    public final MaterialTextView textView35;
    public final MaterialTextView textView36;
    public final MaterialTextView textView37;
    public final MaterialTextView textView38;
    public final MaterialTextView textView39;
    public final MaterialTextView textView40;
    public final MaterialTextView textView41;
    public final MaterialTextView textView43;
    public final MaterialTextView textView44;
    public final MaterialTextView textView45;
    public final MaterialTextView textView46;
    public final MaterialTextView textView47;
    public final MaterialTextView textView48;
    public final MaterialTextView textView49;
    public final MaterialTextView textView50;
    public final MaterialTextView textView51;
    public final MaterialTextView textView52;
    public final MaterialTextView textView53;
    public final MaterialTextView textView54;
    public final MaterialTextView textView55;
    public final MaterialTextView textView56;
    public final MaterialTextView textView57;
    public final MaterialTextView textView58;
    public final MaterialTextView textView59;
    public final MaterialTextView textView60;
    public final MaterialTextView textView61;
    public final MaterialTextView textView62;
    public final MaterialTextView textView63;
    public final MaterialTextView textView64;
    public final MaterialTextView textView65;
    public final MaterialTextView textView66;
    public final MaterialTextView textView67;
    public final MaterialTextView textView68;
    public final MaterialTextView textView69;
    public final MaterialTextView textView70;
    public final MaterialTextView textView71;
    public final MaterialTextView textView72;
    public final MaterialTextView textView73;
    public final MaterialTextView textView74;
    public final MaterialTextView textView75;
    /**
     * These four fields are typed AutofitTextView, not MaterialTextView, so the argument at each
     * of those parameter positions must be an AutofitTextView.
     */
    public final AutofitTextView autofitTextView1;
    public final AutofitTextView autofitTextView2;
    public final MaterialTextView textView76;
    public final AutofitTextView autofitTextView3;
    public final AutofitTextView autofitTextView4;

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
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        // Only linearLayout1, linearLayout6 and linearLayout7 are kept out of the seven layouts
        // passed in. Likewise only relativeLayout1 and relativeLayout2 are kept out of four.
        this.linearLayout1 = linearLayout1;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.textView39 = textView39;
        this.textView40 = textView40;
        this.textView41 = textView41;
        // textView42 is not stored; it is the only gap in the run from textView24 to textView76.
        this.textView43 = textView43;
        this.textView44 = textView44;
        this.textView45 = textView45;
        this.textView46 = textView46;
        this.textView47 = textView47;
        this.textView48 = textView48;
        this.textView49 = textView49;
        this.textView50 = textView50;
        this.textView51 = textView51;
        this.textView52 = textView52;
        this.textView53 = textView53;
        this.textView54 = textView54;
        this.textView55 = textView55;
        this.textView56 = textView56;
        this.textView57 = textView57;
        this.textView58 = textView58;
        this.textView59 = textView59;
        this.textView60 = textView60;
        this.textView61 = textView61;
        this.textView62 = textView62;
        this.textView63 = textView63;
        this.textView64 = textView64;
        this.textView65 = textView65;
        this.textView66 = textView66;
        this.textView67 = textView67;
        this.textView68 = textView68;
        this.textView69 = textView69;
        this.textView70 = textView70;
        this.textView71 = textView71;
        this.textView72 = textView72;
        this.textView73 = textView73;
        this.textView74 = textView74;
        this.textView75 = textView75;
        this.autofitTextView1 = autofitTextView1;
        this.autofitTextView2 = autofitTextView2;
        this.textView76 = textView76;
        this.autofitTextView3 = autofitTextView3;
        this.autofitTextView4 = autofitTextView4;
    }
}
