/*
 * Receives Firestore snapshots for one team's score document and writes the live score line of a
 * MatchViewHolder. MatchAdapter creates two of these per bind: mode 0 stores team 1's overs and
 * score on the holder, and any other mode stores team 2's. The holder's four team fields are
 * shared by the pair. Whichever listener fires writes its own team's values, then shows team 1's
 * line if teamIndex is 0 and team 2's otherwise, using the values the other listener last stored
 * when needed.
 */
package app.scoreboard;

import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreListener implements com.google.firebase.firestore.EventListener<com.google.firebase.firestore.DocumentSnapshot> {
    /**
     * 0 selects the team 1 branch. Any other value takes the team 2 branch.
     */
    public final int mode;
    public final MatchViewHolder owner;
    /**
     * MatchAdapter passes the row position here. Only whether it equals 0 is checked.
     */
    public final int teamIndex;

    @Override
    public final void onEvent(com.google.firebase.firestore.DocumentSnapshot obj, com.google.firebase.firestore.FirebaseFirestoreException firebaseFirestoreException) {
        switch (this.mode) {
            case 0:
                MatchViewHolder matchViewHolder = this.owner;
                int index = this.teamIndex;
                com.google.firebase.firestore.DocumentSnapshot documentSnapshot = obj;
                Intrinsics.checkNotNullParameter(matchViewHolder, "this$0");
                // An error shows a long toast and logs the exception, leaving the holder's stored
                // values unchanged.
                if (firebaseFirestoreException != null) {
                    Toast.makeText(matchViewHolder.context, "Error While Loading !", Toast.LENGTH_LONG).show();
                    Log.d("Error Document", String.valueOf(firebaseFirestoreException));
                    return;
                } else if (documentSnapshot != null) {
                    if (documentSnapshot.exists()) {
                        // Wraps the Over field in brackets. An Over of "12.3" becomes "(  12.3
                        // )", with two spaces on each side because the pieces already carry spaces
                        // and the format adds more. A missing field prints as null.
                        String format = String.format("%s %s %s", Arrays.copyOf(new Object[]{"( ", documentSnapshot.get("Over", String.class), " )"}, 3));
                        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                        matchViewHolder.team1Overs = format;
                        String score = documentSnapshot.get("Score", String.class);
                        matchViewHolder.team1Score = score;
                        // Row 0 shows team 1. With a Score of "145/3", the line reads "145/3 (
                        // 12.3  )".
                        if (index == 0) {
                            TextView textView = matchViewHolder.liveScoreView;
                            String format2 = String.format("%s %s", Arrays.copyOf(new Object[]{score, matchViewHolder.team1Overs}, 2));
                            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                            textView.setText(format2);
                            return;
                        }
                        // Every other row shows team 2, using the fields that team 2's listener
                        // last stored on the holder.
                        TextView textView2 = matchViewHolder.liveScoreView;
                        String format3 = String.format("%s %s", Arrays.copyOf(new Object[]{matchViewHolder.team2Score, matchViewHolder.team2Overs}, 2));
                        Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
                        textView2.setText(format3);
                        return;
                    }
                    Log.d("Document", "Document filed not exists or empty");
                    return;
                } else {
                    return;
                }
            default:
                MatchViewHolder matchViewHolder2 = this.owner;
                int index2 = this.teamIndex;
                com.google.firebase.firestore.DocumentSnapshot documentSnapshot2 = obj;
                Intrinsics.checkNotNullParameter(matchViewHolder2, "this$0");
                if (firebaseFirestoreException != null) {
                    Toast.makeText(matchViewHolder2.context, "Error While Loading !", Toast.LENGTH_LONG).show();
                    Log.d("Error Document", String.valueOf(firebaseFirestoreException));
                    return;
                } else if (documentSnapshot2 != null) {
                    if (documentSnapshot2.exists()) {
                        // Same bracket formatting as the team 1 branch, stored in team2Overs
                        // instead.
                        String format4 = String.format("%s %s %s", Arrays.copyOf(new Object[]{"( ", documentSnapshot2.get("Over", String.class), " )"}, 3));
                        Intrinsics.checkNotNullExpressionValue(format4, "format(format, *args)");
                        matchViewHolder2.team2Overs = format4;
                        String score2 = documentSnapshot2.get("Score", String.class);
                        matchViewHolder2.team2Score = score2;
                        // Row 0 still shows team 1 here, taken from team1Score and team1Overs as
                        // last set by the mode 0 listener.
                        if (index2 == 0) {
                            TextView textView3 = matchViewHolder2.liveScoreView;
                            String format5 = String.format("%s %s", Arrays.copyOf(new Object[]{matchViewHolder2.team1Score, matchViewHolder2.team1Overs}, 2));
                            Intrinsics.checkNotNullExpressionValue(format5, "format(format, *args)");
                            textView3.setText(format5);
                            return;
                        }
                        TextView textView4 = matchViewHolder2.liveScoreView;
                        String format6 = String.format("%s %s", Arrays.copyOf(new Object[]{score2, matchViewHolder2.team2Overs}, 2));
                        Intrinsics.checkNotNullExpressionValue(format6, "format(format, *args)");
                        textView4.setText(format6);
                        return;
                    }
                    Log.d("Doc", "Document filed not exists or empty");
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * All three values are fixed for the listener's lifetime. A rebound holder gets new listeners
     * rather than updated ones.
     */
    public ScoreListener(MatchViewHolder matchViewHolder, int teamIndex, int mode) {
        this.mode = mode;
        this.owner = matchViewHolder;
        this.teamIndex = teamIndex;
    }
}
