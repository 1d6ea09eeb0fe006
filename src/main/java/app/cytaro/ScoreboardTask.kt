/*
 * Acts on a live scoreboard fragment in one of two ways, chosen by taskType. Type 1 builds a
 * spoken summary of the current innings from the fragment's score and over strings. When sound is
 * on, it reads that summary aloud through the fragment's text-to-speech engine. Every other type
 * may show an ad dialog, depending on a call count held in AppConfig.
 */
package app.cytaro

import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.util.Log

import com.telbevel.cricketmatchline.ui.liveMatches.liveScoreBoard.fragment.LiveScoreBoardFragment

import config.AppConfig

/**
 * Only taskType 1 speaks; 0 and every value other than 1 run identical ad logic.
 */
class ScoreboardTask(
    val fragment: LiveScoreBoardFragment,
    val taskType: Int
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                if (fragment.isAdded) {
                    // Only calls where isAdded is true advance the counter, which AppConfig holds for
                    // every task.
                    val count = AppConfig.Counter.count
                    // Runs on the first call and on every third call after it.
                    if (count == 0 || count % 3 == 0) {
                        fragment.showAdDialog()
                    }
                    AppConfig.Counter.count++
                }
            }
            1 -> {
                // The text stays empty when the match isn't live or the current innings' score or
                // over string is empty, and empty text still reaches speak when sound is on.
                val text = if (fragment.matchLive) {
                    if (fragment.firstInning) {
                        if (TextUtils.isEmpty(fragment.team1Score) || TextUtils.isEmpty(fragment.team1Over)) {
                            ""
                        } else {
                            // Score is "runs-wickets", overs are "overs.balls".
                            val score = fragment.team1Score.split(Regex("-")).toTypedArray()
                            // Example: "145-3" with "18.4" gives "145 runs for 3 Wickets in 18
                            // Overs"; the balls after the dot are dropped.
                            val overs = fragment.team1Over.split(Regex("\\.")).toTypedArray()
                            "${score[0]} runs for ${score[1]} Wickets in ${overs[0]} Overs"
                        }
                    } else if (TextUtils.isEmpty(fragment.team2Score) || TextUtils.isEmpty(fragment.team2Over)) {
                        ""
                    } else {
                        // The team2 fields are read once firstInning is false.
                        val score = fragment.team2Score.split(Regex("-")).toTypedArray()
                        val overs = fragment.team2Over.split(Regex("\\.")).toTypedArray()
                        "${score[0]} runs for ${score[1]} Wickets in ${overs[0]} Overs"
                    }
                } else {
                    ""
                }
                if (fragment.soundOn) {
                    // This runs before every speak because tts is dereferenced with !! on the next
                    // line.
                    fragment.initTextToSpeech()
                    // QUEUE_FLUSH drops any queued utterance, so only the newest score is heard;
                    // only an ERROR return is logged.
                    if (fragment.tts!!.speak(text, TextToSpeech.QUEUE_FLUSH, null, null) == TextToSpeech.ERROR) {
                        Log.d("TTS", "Error in converting Text to Speech!")
                    }
                }
            }
            else -> {
                if (fragment.isAdded) {
                    val count = AppConfig.Counter.count
                    if (count == 0 || count % 3 == 0) {
                        fragment.showAdDialog()
                    }
                    AppConfig.Counter.count++
                }
            }
        }
    }
}
