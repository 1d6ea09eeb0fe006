/*
 * Routes a failed Play services task to one of two MainActivity failure handlers, chosen by an
 * integer kind fixed at construction. The two shared instances cover kinds 0 and 1.
 */
package com.telbevel.cricketmatchline;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureListener implements OnFailureListener {

        public static final FailureListener SMALL_BANNER = new FailureListener(0);

        public static final FailureListener ALERT_DIALOG_BANNER = new FailureListener(1);

        public final int kind;

        public FailureListener(int kind) {
                this.kind = kind;
        }

        @Override
        public final void onFailure(Exception exception) {
                switch (kind) {
                      case 0: {
                                MainActivity.handleSmallBannerFailure(exception);
                                return;
                        }
                       // Any kind other than 0, including 1, goes to the alert dialog banner
                       // handler.
                       default: {
                                MainActivity.handleAlertDialogBannerFailure(exception);
                                return;
                        }
                }
        }
}
