/*
 * Handles the start-up callback of a TextToSpeech engine for the live scoreboard fragment. On
 * success it sets the fragment's engine to US English and logs whether that language can be used.
 * On failure it logs that start-up failed. Messages about an unusable language or a failed start
 * use a tag built from the application's label, read through the application's static context.
 */
package app.cytaro;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.telbevel.cricketmatchline.app.cricketmatchlineApplication;
import com.telbevel.cricketmatchline.ui.liveMatches.liveScoreBoard.fragment.LiveScoreBoardFragment;

import java.util.Locale;
import java.util.Objects;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final LiveScoreBoardFragment fragment;

    public TtsInitListener(LiveScoreBoardFragment liveScoreBoardFragment) {
        this.fragment = liveScoreBoardFragment;
    }

    @Override
    public final void onInit(int status) {
        // Any status other than SUCCESS, such as ERROR, takes the else branch.
        if (status == TextToSpeech.SUCCESS) {
            // Throws NullPointerException if the fragment's tts is unset when the
            // callback arrives.
            TextToSpeech textToSpeech = Objects.requireNonNull(fragment.tts);
            int result = textToSpeech.setLanguage(Locale.US);
            // Only the missing-data and not-supported codes count as unusable; the available
            // results from setLanguage all count as supported.
            if (result != TextToSpeech.LANG_NOT_SUPPORTED && result != TextToSpeech.LANG_MISSING_DATA) {
                Log.d("TTS", "Language Supported.");
            } else {
                Context context = Objects.requireNonNull(cricketmatchlineApplication.appContext);
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                int labelRes = applicationInfo.labelRes;
                String appName;
                // A labelRes of 0 means the label is not a string resource, so the plain
                // nonLocalizedLabel is used instead.
                if (labelRes == 0) {
                    appName = applicationInfo.nonLocalizedLabel.toString();
                } else {
                    appName = context.getString(labelRes);
                }
                // The log tag is the app's label followed by "_LOG"
                Log.d(appName + "_LOG", "The Language is not supported!");
            }
            // This is logged after both language outcomes, so an unsupported language still
            // reports a successful start.
            Log.d("TTS", "Initialization success.");
        } else {
            // The label lookup matches the one in the unsupported-language branch, so both failure
            // messages share one tag.
            Context context = Objects.requireNonNull(cricketmatchlineApplication.appContext);
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            int labelRes = applicationInfo.labelRes;
            String appName;
            if (labelRes == 0) {
                appName = applicationInfo.nonLocalizedLabel.toString();
            } else {
                appName = context.getString(labelRes);
            }
            Log.d(appName + "_LOG", "TTS Initialization failed!");
        }
    }
}
