/*
 * Acts as one click listener for two targets. Built with a LiveScoreActivity, it forwards the
 * click to that activity's navigation-icon handler; built with an AlertDialog, it dismisses the
 * dialog.
 */
package com.telbevel.cricketmatchline;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class MultiClickListener implements View.OnClickListener {

        /**
         * Set to 0 by the activity constructor and 1 by the dialog constructor, and it tells
         * onClick how to cast target.
         */
        public final int kind;
        public final Object target;

        public MultiClickListener(LiveScoreActivity activity) {
                kind = 0;
                target = activity;
        }

        public MultiClickListener(AlertDialog dialog) {
                kind = 1;
                target = dialog;
        }

        @Override
        public final void onClick(View view) {
                switch (kind) {
                       case 0: {
                                LiveScoreActivity.onNavigationIconClick((LiveScoreActivity) target, view);
                                return;
                        }
                       default: {
                               AlertDialog dialog = (AlertDialog) target;

                                dialog.dismiss();
                                return;
                        }
                }
        }
}
