/*
 * One shared listener that dismisses the dialog, whichever button was pressed.
 */
package callbacks;

import android.content.DialogInterface;

/**
 * Shared dialog button actions.
 */
public final class DialogActions {

    public static final DialogInterface.OnClickListener okListener = (dialog, which) -> dialog.dismiss();

    private DialogActions() {
    }
}
