/*
 * toggle shows dialog when show is true. Otherwise it dismisses sameDialog, and only when that
 * dialog is non-null and showing.
 */
package util;

import android.app.Dialog;

/**
 * Shows or dismisses a progress dialog.
 */
public final class ProgressHelper {

    private ProgressHelper() {
    }

    public static void toggle(Dialog dialog, boolean show, Dialog sameDialog) {
        if (show) {
            dialog.show();
        } else if (sameDialog != null && sameDialog.isShowing()) {
            sameDialog.dismiss();
        }
    }
}
