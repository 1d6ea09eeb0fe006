package util;

import android.app.Dialog;

/**
 * Shows or dismisses a progress dialog.
 */
public final class ProgressHelper {

    private ProgressHelper() {
    }

    // the names other callers know it by
    public static void show(Dialog dialog, boolean show, Dialog sameDialog) {
        toggle(dialog, show, sameDialog);
    }

    public static void showProgress(Dialog dialog, boolean show, Dialog sameDialog) {
        toggle(dialog, show, sameDialog);
    }

    public static void toggle(Dialog dialog, boolean show, Dialog sameDialog) {
        if (show) {
            dialog.show();
        } else if (sameDialog != null && sameDialog.isShowing()) {
            sameDialog.dismiss();
        }
    }
}
