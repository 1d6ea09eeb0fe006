/*
 * Passes the result of a successful Play services task, cast to a Uri, to one of two MainActivity
 * banner handlers chosen by kind. The activity given at construction is passed along with it.
 */
package com.telbevel.cricketmatchline;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessListener implements OnSuccessListener {

        public final int kind;

        public final MainActivity activity;

        public SuccessListener(MainActivity activity, int kind) {
                this.kind = kind;

                this.activity = activity;
        }

        @Override
        public final void onSuccess(Object uri) {
                switch (kind) {
                       case 0: {
                                MainActivity.handleSmallBannerUrl(activity,(Uri) uri);
                                return;
                        }
                       // Any kind other than 0 selects the alert dialog banner handler.
                       default: {

                                MainActivity.handleAlertDialogBannerUrl(activity,(Uri) uri);
                                return;
                        }
                }
        }
}
