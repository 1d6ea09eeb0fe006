/*
 * Routes Firestore document snapshots into a live cricket scoreboard screen. Each
 * ScoreBoardListener holds a fragment and an index, and onResult uses the index to pick the branch
 * or private update method that reads one document's fields and writes them into the fragment's
 * bound views. Several branches share state kept on the fragment: matchDetails, matchLive,
 * firstInning and upcoming. The match-details and innings branches write that state, and the score
 * branches read it to decide which team label and score view each value lands in, so the shown
 * labels follow whichever of these documents was handled last. Branch 0 also fills the static
 * AdsConfig values and starts Firebase Storage download-URL tasks whose callbacks run on the main
 * thread.
 */
package app.cytaro

import app.listeners.LoadFailureListener
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import app.events.ResultCallback
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.telbevel.cricketmatchline.DocumentFields
import com.telbevel.cricketmatchline.LiveScoreActivity
import com.telbevel.cricketmatchline.R
import com.telbevel.cricketmatchline.ui.liveMatches.liveScoreBoard.fragment.LiveScoreBoardFragment
import config.AppConfig.AdsConfig
import model.AdsLoader
import com.google.firebase.storage.FirebaseStorage
import androidx.core.widget.TextViewCompat
import java.util.Objects

class ScoreBoardListener(@JvmField val fragment: LiveScoreBoardFragment, @JvmField val index: Int) :
    ResultCallback {

    /**
     * Receives each result together with an optional Firestore error. Every branch casts result to
     * DocumentSnapshot, so passing any other type throws ClassCastException. Most branches log an
     * error and return, and branches 2, 4 and 9 also show a long toast. Indices 0 to 9 are handled
     * inline, while 10 to 17 and the fallback pass the same pair to a private method.
     */
    override fun onResult(result: Any?, error: FirebaseFirestoreException?) {
        when (index) {
            0 -> {
                // Settings document. Every key that is present overwrites the matching AdsConfig
                // value, and an absent key leaves the value AdsConfig already held, so settings
                // from an earlier snapshot persist. When exists() is true, snapshot.data is
                // non-null, which the repeated data!! calls rely on.
                val snapshot = result as DocumentSnapshot?
                if (error != null) {
                    Log.d("Error Document", error.toString())
                } else {
                    if (snapshot!!.exists()) {
                        if (snapshot.data!!.containsKey("Message")) {
                            // Message is read with a plain cast, so a present value must be a
                            // non-null String or the cast throws and the rest of this branch does
                            // not run.
                            AdsConfig.message = snapshot.get("Message") as String
                        }
                        if (snapshot.data!!.containsKey("Phone")) {
                            // Each typed get followed by !! requires the field, when present, to
                            // hold a non-null value. A key that exists with a null value throws
                            // NullPointerException and skips every later step of this branch,
                            // showBannerText included.
                            AdsConfig.phone = snapshot.get("Phone", String::class.java)!!
                        }
                        if (snapshot.data!!.containsKey("AdsVisible")) {
                            // Boolean::class.javaObjectType asks Firestore for a boxed Boolean,
                            // which !! then unboxes into the AdsConfig flag.
                            AdsConfig.adsVisible = snapshot.get("AdsVisible", Boolean::class.javaObjectType)!!
                        }
                        if (snapshot.data!!.containsKey("IsFullAdsShow")) {
                            AdsConfig.fullAdsShow = snapshot.get("IsFullAdsShow", Boolean::class.javaObjectType)!!
                        }
                        if (snapshot.data!!.containsKey("FullAdsName")) {
                            AdsConfig.fullAdsName = snapshot.get("FullAdsName", String::class.java)!!
                        }
                        if (snapshot.data!!.containsKey("BannerAdsBig")) {
                            // Only checked for presence of a value, nothing is kept
                            snapshot.get("BannerAdsBig", String::class.java)!!
                        }
                        if (snapshot.data!!.containsKey("BannerAds")) {
                            AdsConfig.bannerAds = snapshot.get("BannerAds", String::class.java)!!
                        }
                        if (snapshot.data!!.containsKey("Telegram")) {
                            AdsConfig.telegram = snapshot.get("Telegram", String::class.java)!!
                        }
                        if (snapshot.data!!.containsKey("IsUrl")) {
                            // Only checked for its type, nothing is kept
                            snapshot.get("IsUrl") as Boolean
                        }
                        if (snapshot.data!!.containsKey("UrlName")) {
                            // UrlName is stored without !!, so a present but null value writes
                            // null into AdsConfig.urlName instead of throwing.
                            AdsConfig.urlName = snapshot.get("UrlName", String::class.java)
                        }
                        // showBannerText runs after all AppConfig fields are written and before
                        // the ad checks read them.
                        fragment.showBannerText()
                        // The banner path is the configured name with the Ads folder in front, so
                        // BannerAds "top.png" with AdsVisible true requests the download URL of
                        // Ads/top.png. Both listeners are attached to the same task, and
                        // TaskExecutors.MAIN_THREAD makes whichever callback fires run on the main
                        // thread, where views can be changed.
                        if (AdsConfig.adsVisible && !TextUtils.isEmpty(AdsConfig.bannerAds)) {
                            val bannerTask = fragment.storageRef.child("Ads/" + AdsConfig.bannerAds).downloadUrl
                            bannerTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ImageBannerLoader(fragment, 0))
                            bannerTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, LoadFailureListener(fragment))
                        } else {
                            // A false AdsVisible, or an empty or null BannerAds, hides the ad row.
                            // TextUtils.isEmpty treats null as empty, and nothing in this branch
                            // sets the row back to visible.
                            fragment.mBinding.linearAdsLiveScore.visibility = View.GONE
                        }
                        // The full-screen ad follows the same pattern but passes 1 instead of 0 to
                        // ImageBannerLoader and sends failures to
                        // DialogImageFailureListener.INSTANCE. It has no else branch, so turning
                        // IsFullAdsShow off hides nothing here.
                        if (AdsConfig.fullAdsShow && !TextUtils.isEmpty(AdsConfig.fullAdsName)) {
                            val fullAdsTask = fragment.storageRef.child("Ads/" + AdsConfig.fullAdsName).downloadUrl
                            fullAdsTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ImageBannerLoader(fragment, 1))
                            fullAdsTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, DialogImageFailureListener.INSTANCE)
                        }
                    } else {
                        // A missing settings document leaves every AdsConfig value exactly as it
                        // was before this call.
                        Log.d("Doc", "Document filed not exists or empty")
                        // With no document, showBannerText still runs and showAdImage follows
                        // it.
                        fragment.showBannerText()
                        fragment.showAdImage()
                    }
                }
            }
            1 -> {
                // Team1 score document. The error check and the null check both return before
                // anything is written, so a failed read changes neither the stored scores nor the
                // views.
                val snapshot = result as DocumentSnapshot?
                if (error != null) {
                    Log.d("Error Document", error.toString())
                    return
                }
                if (snapshot == null) return

                if (snapshot.exists()) {
                    // score and over default to empty strings, so a missing key still formats.
                    // With neither key present the combined text is " ()", and with Score "142/3"
                    // and Over "17.4" it is "142/3 (17.4)". team1Score and team1Over on the
                    // fragment change only when their own key is present.
                    var score = ""
                    if (snapshot.data!!.containsKey("Score")) {
                        score = snapshot.get("Score", String::class.java)!!
                        fragment.team1Score = score
                    }
                    var over = ""
                    if (snapshot.data!!.containsKey("Over")) {
                        over = snapshot.get("Over", String::class.java)!!
                        fragment.team1Over = over
                    }
                    // When the match is live and firstInning is set, the team labels swap and
                    // this score moves to the team2 score and over views, so names and score
                    // fields change places together. Otherwise it goes into team1ScoreTextView as
                    // one combined string.
                    if (fragment.matchLive) {
                        if (fragment.firstInning) {
                            if (fragment.matchDetails != null) {
                                // The label writes depend on matchDetails, which the match-details
                                // branch fills. Until that snapshot has arrived the names keep
                                // their previous text, while the score is still written.
                                fragment.mBinding.team1Name.text = fragment.matchDetails!!.team2
                                fragment.mBinding.team2Name.text = fragment.matchDetails!!.team1
                            }
                            // In this layout the score and over go to separate views without
                            // parentheses, for example "142/3" and "17.4".
                            fragment.mBinding.team2ScoreTextView.text = score
                            fragment.mBinding.team2OverTextView.text = over
                        } else {
                            if (fragment.matchDetails != null) {
                                fragment.mBinding.team1Name.text = fragment.matchDetails!!.team1
                                fragment.mBinding.team2Name.text = fragment.matchDetails!!.team2
                            }
                            fragment.mBinding.team1ScoreTextView.text = String.format("%s (%s)", score, over)
                        }
                    } else {
                        if (fragment.matchDetails != null) {
                            fragment.mBinding.team1Name.text = fragment.matchDetails!!.team1
                            fragment.mBinding.team2Name.text = fragment.matchDetails!!.team2
                        }
                        if (fragment.upcoming) {
                            fragment.mBinding.team1ScoreTextView.text = String.format("%s (%s)", score, over)
                        } else {
                            fragment.mBinding.team1ScoreTextView.text = String.format("%s (%s)", score, over)
                        }
                    }
                } else {
                    Log.d("Doc", "Document filed not exists or empty")
                }
            }
            2 -> {
                // Team2 score document. Unlike team1's branch, a read error here also shows a long
                // toast on fragment.context before it is logged.
                val snapshot = result as DocumentSnapshot?
                if (error != null) {
                    Toast.makeText(fragment.context, "Error While Loading !", Toast.LENGTH_LONG).show()
                    Log.d("Error Document", error.toString())
                    return
                }
                if (snapshot == null) return

                if (snapshot.exists()) {
                    // Same defaults as team1: an absent key leaves score or over as "", and
                    // team2Score and team2Over change only when their key is present.
                    var score = ""
                    if (snapshot.data!!.containsKey("Score")) {
                        score = snapshot.get("Score", String::class.java)!!
                        fragment.team2Score = score
                    }
                    var over = ""
                    if (snapshot.data!!.containsKey("Over")) {
                        over = snapshot.get("Over", String::class.java)!!
                        fragment.team2Over = over
                    }
                    // Mirror of the team1 branch. When live and firstInning is set, this team2
                    // score is written into team1ScoreTextView in combined form while the labels
                    // swap.
                    if (fragment.matchLive) {
                        if (fragment.firstInning) {
                            if (fragment.matchDetails != null) {
                                fragment.mBinding.team1Name.text = fragment.matchDetails!!.team2
                                fragment.mBinding.team2Name.text = fragment.matchDetails!!.team1
                            }
                            fragment.mBinding.team1ScoreTextView.text = String.format("%s (%s)", score, over)
                        } else {
                            if (fragment.matchDetails != null) {
                                fragment.mBinding.team1Name.text = fragment.matchDetails!!.team1
                                fragment.mBinding.team2Name.text = fragment.matchDetails!!.team2
                            }
                            // String.format("%s", x) yields x unchanged, so these views show the
                            // bare score and over, for example "98/2" and "12.1".
                            fragment.mBinding.team2ScoreTextView.text = String.format("%s", score)
                            fragment.mBinding.team2OverTextView.text = String.format("%s", over)
                        }
                    } else {
                        if (fragment.matchDetails != null) {
                            fragment.mBinding.team1Name.text = fragment.matchDetails!!.team1
                            fragment.mBinding.team2Name.text = fragment.matchDetails!!.team2
                        }
                        if (fragment.upcoming) {
                            fragment.mBinding.team2ScoreTextView.text = String.format("%s", score)
                            fragment.mBinding.team2OverTextView.text = String.format("%s", over)
                        } else {
                            fragment.mBinding.team2ScoreTextView.text = String.format("%s", score)
                            fragment.mBinding.team2OverTextView.text = String.format("%s", over)
                        }
                    }
                } else {
                    Log.d("Doc", "Document filed not exists or empty")
                }
            }
            3 -> {
                // Run-rate document. CRR, OtherInfo and RRR each go straight to their view when
                // the key exists. A present null value shows as empty text, because TextView
                // treats null text as empty.
                val snapshot = result as DocumentSnapshot?
                if (error != null) {
                    Log.d("Error Document", error.toString())
                    return
                }
                if (snapshot == null) return

                if (snapshot.exists()) {
                    if (snapshot.data!!.containsKey("CRR")) {
                        fragment.mBinding.crrTextView.text = snapshot.get("CRR", String::class.java)
                    }
                    if (snapshot.data!!.containsKey("OtherInfo")) {
                        fragment.mBinding.otherInfoTextView.text = snapshot.get("OtherInfo", String::class.java)
                    }
                    if (snapshot.data!!.containsKey("RRR")) {
                        fragment.mBinding.rrrTextView.text = snapshot.get("RRR", String::class.java)
                    }
                } else {
                    Log.d("Doc", "Document filed not exists or empty")
                }
            }
            4 -> {
                // First batsman document. A read error shows a long toast and a log entry, then
                // returns before any view changes.
                val snapshot = result as DocumentSnapshot?
                if (error != null) {
                    Toast.makeText(fragment.context, "Error While Loading !", Toast.LENGTH_LONG).show()
                    Log.d("Error Document", error.toString())
                    return
                }
                if (snapshot == null) return

                if (snapshot.exists()) {
                    // Both fonts are loaded on every snapshot of this document, whether or not
                    // BatsmanName is present. mContext must be non-null by then or the !! throws.
                    val mediumTypeface = ResourcesCompat.getFont(fragment.mContext!!, R.font.montserrat_medium)
                    val regularTypeface = ResourcesCompat.getFont(fragment.mContext!!, R.font.montserrat_regular)
                    if (snapshot.data!!.containsKey("BatsmanName")) {
                        val batsmanName = snapshot.get("BatsmanName", String::class.java)
                        if (fragment.soundOn) {
                            // Announce only when no batsman was shown before
                            if (TextUtils.isEmpty(fragment.mBinding.batsman1NameTextView.text.toString()) ||
                                fragment.mBinding.batsman1NameTextView.text.toString() == "*"
                            ) {
                                // Worked case: the name view shows "" or "*" and the snapshot
                                // brings "A*", so the spoken text is "New BatsMan A*". If the view
                                // already shows a name, or the new name is empty or exactly "*",
                                // nothing is spoken. fragment.tts must be non-null whenever
                                // soundOn is set, because of the !! below.
                                if (!TextUtils.isEmpty(batsmanName) && batsmanName != "*") {
                                    val speech = "New BatsMan " + batsmanName
                                    // QUEUE_FLUSH cuts off any announcement already playing; an
                                    // ERROR result is only logged.
                                    if (fragment.tts!!.speak(speech, TextToSpeech.QUEUE_FLUSH, null, null) == TextToSpeech.ERROR) {
                                        Log.d("TTS", "Error in converting Text to Speech!")
                                    }
                                }
                            }
                        }
                        // Writing the name only after the announcement check matters. If it were
                        // written earlier, the view would already hold the new name, the
                        // empty-or-"*" test would fail and no announcement would play.
                        fragment.mBinding.batsman1NameTextView.text = snapshot.get("BatsmanName", String::class.java)
                        // A "*" marks the batsman on strike
                        if (snapshot.get("BatsmanName", String::class.java)!!.contains("*")) {
                            // A name such as "A*" gives every view in row 1 the medium font and
                            // every view in row 2 the regular one. The !! on the re-read value
                            // throws if BatsmanName is present but null.
                            fragment.mBinding.batsman1NameTextView.setTypeface(mediumTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman1RunTextView.setTypeface(mediumTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman1BallTextView.setTypeface(mediumTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman1FoursTextView.setTypeface(mediumTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman1SixesTextView.setTypeface(mediumTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman1StrikeRateTextView.setTypeface(mediumTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman2NameTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman2RunTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman2BallTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman2FoursTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman2SixesTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman2StrikeRateTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                        } else {
                            // Without a "*", only row 1 goes back to the regular font. Row 2 keeps
                            // its current font, which only the second batsman's snapshot changes.
                            fragment.mBinding.batsman1NameTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman1RunTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman1BallTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman1FoursTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman1SixesTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman1StrikeRateTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                        }
                    }
                    // Run, Ball, 4s, 6s and SR fill row 1 independently of BatsmanName, so a
                    // snapshot may update the figures while the name and fonts stay as they were.
                    if (snapshot.data!!.containsKey("Run")) {
                        fragment.mBinding.batsman1RunTextView.text = snapshot.get("Run", String::class.java)
                    }
                    if (snapshot.data!!.containsKey("Ball")) {
                        fragment.mBinding.batsman1BallTextView.text = snapshot.get("Ball", String::class.java)
                    }
                    if (snapshot.data!!.containsKey("4s")) {
                        fragment.mBinding.batsman1FoursTextView.text = snapshot.get("4s", String::class.java)
                    }
                    if (snapshot.data!!.containsKey("6s")) {
                        fragment.mBinding.batsman1SixesTextView.text = snapshot.get("6s", String::class.java)
                    }
                    if (snapshot.data!!.containsKey("SR")) {
                        fragment.mBinding.batsman1StrikeRateTextView.text = snapshot.get("SR", String::class.java)
                    }
                } else {
                    Log.d("Doc", "Document filed not exists or empty")
                }
            }
            5 -> {
                // Second batsman document, a mirror of the first with the rows exchanged. A read
                // error here is only logged, with no toast.
                val snapshot = result as DocumentSnapshot?
                if (error != null) {
                    Log.d("Error Document", error.toString())
                    return
                }
                if (snapshot == null) return

                if (snapshot.exists()) {
                    val mediumTypeface = ResourcesCompat.getFont(fragment.mContext!!, R.font.montserrat_medium)
                    val regularTypeface = ResourcesCompat.getFont(fragment.mContext!!, R.font.montserrat_regular)
                    if (snapshot.data!!.containsKey("BatsmanName")) {
                        val batsmanName = snapshot.get("BatsmanName", String::class.java)
                        if (fragment.soundOn) {
                            // Announce only when no batsman was shown before
                            if (TextUtils.isEmpty(fragment.mBinding.batsman2NameTextView.text.toString()) ||
                                fragment.mBinding.batsman2NameTextView.text.toString() == "*"
                            ) {
                                if (!TextUtils.isEmpty(batsmanName) && batsmanName != "*") {
                                    val speech = "New BatsMan " + batsmanName
                                    if (fragment.tts!!.speak(speech, TextToSpeech.QUEUE_FLUSH, null, null) == TextToSpeech.ERROR) {
                                        Log.d("TTS", "Error in converting Text to Speech!")
                                    }
                                }
                            }
                        }
                        // Here the name comes from the value read once above instead of from a
                        // second get. A null value passes the announcement check without speaking
                        // and then throws at the !! just below.
                        fragment.mBinding.batsman2NameTextView.text = batsmanName
                        // A "*" marks the batsman on strike
                        if (batsmanName!!.contains("*")) {
                            // A "*" in this name makes row 2 medium and row 1 regular, the reverse
                            // of the first batsman's branch. So whichever of the two batsman
                            // snapshots containing a "*" was handled last decides the highlighted
                            // row.
                            fragment.mBinding.batsman2NameTextView.setTypeface(mediumTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman2RunTextView.setTypeface(mediumTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman2BallTextView.setTypeface(mediumTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman2FoursTextView.setTypeface(mediumTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman2SixesTextView.setTypeface(mediumTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman2StrikeRateTextView.setTypeface(mediumTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman1NameTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman1RunTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman1BallTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman1FoursTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman1SixesTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman1StrikeRateTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                        } else {
                            // Without a "*", only row 2 is set to regular and row 1 keeps its
                            // current font.
                            fragment.mBinding.batsman2NameTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman2RunTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman2BallTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman2FoursTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman2SixesTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                            fragment.mBinding.batsman2StrikeRateTextView.setTypeface(regularTypeface, Typeface.NORMAL)
                        }
                    }
                    if (snapshot.data!!.containsKey("Run")) {
                        fragment.mBinding.batsman2RunTextView.text = snapshot.get("Run", String::class.java)
                    }
                    if (snapshot.data!!.containsKey("Ball")) {
                        fragment.mBinding.batsman2BallTextView.text = snapshot.get("Ball", String::class.java)
                    }
                    if (snapshot.data!!.containsKey("4s")) {
                        fragment.mBinding.batsman2FoursTextView.text = snapshot.get("4s", String::class.java)
                    }
                    if (snapshot.data!!.containsKey("6s")) {
                        fragment.mBinding.batsman2SixesTextView.text = snapshot.get("6s", String::class.java)
                    }
                    if (snapshot.data!!.containsKey("SR")) {
                        fragment.mBinding.batsman2StrikeRateTextView.text = snapshot.get("SR", String::class.java)
                    }
                } else {
                    Log.d("Doc", "Document filed not exists or empty")
                }
            }
            6 -> {
                // Bowler document. Its announcement rule differs from the batsmen's: it fires only
                // while the name view is empty, and a "*" has no special meaning.
                val snapshot = result as DocumentSnapshot?
                if (error != null) {
                    Log.d("Error Document", error.toString())
                    return
                }
                if (snapshot == null) return

                if (snapshot.exists()) {
                    if (snapshot.data!!.containsKey("BowlerName")) {
                        val bowlerName = snapshot.get("BowlerName", String::class.java)
                        if (fragment.soundOn) {
                            if (TextUtils.isEmpty(fragment.mBinding.bowlerNameTextView.text.toString()) &&
                                !TextUtils.isEmpty(bowlerName)
                            ) {
                                // With a previously empty view and BowlerName "B", the spoken text
                                // is "B In Ball". Once a name is shown, this branch does not
                                // announce later bowler changes.
                                val speech = bowlerName + " In Ball"
                                if (fragment.tts!!.speak(speech, TextToSpeech.QUEUE_FLUSH, null, null) == TextToSpeech.ERROR) {
                                    Log.d("TTS", "Error in converting Text to Speech!")
                                }
                            }
                        }
                        fragment.mBinding.bowlerNameTextView.text = snapshot.get("BowlerName", String::class.java)
                    }
                    if (snapshot.data!!.containsKey("Over")) {
                        fragment.mBinding.bowlerOverTextView.text = snapshot.get("Over", String::class.java)
                    }
                    if (snapshot.data!!.containsKey("Maiden")) {
                        fragment.mBinding.bowlerMaidenTextView.text = snapshot.get("Maiden", String::class.java)
                    }
                    if (snapshot.data!!.containsKey("Run")) {
                        fragment.mBinding.bowlerRunTextView.text = snapshot.get("Run", String::class.java)
                    }
                    if (snapshot.data!!.containsKey("Wicket")) {
                        fragment.mBinding.bowlerWicketTextView.text = snapshot.get("Wicket", String::class.java)
                    }
                    if (snapshot.data!!.containsKey("Eco")) {
                        fragment.mBinding.bowlerEconomyTextView.text = snapshot.get("Eco", String::class.java)
                        // Auto-sizing is reapplied on every snapshot that carries Eco, letting the
                        // economy text range from 15 to 17 dp in 2 dp steps.
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(fragment.mBinding.bowlerEconomyTextView, 15, 17, 2, TypedValue.COMPLEX_UNIT_DIP)
                    }
                } else {
                    Log.d("Doc", "Document filed not exists or empty")
                }
            }
            7 -> {
                // Partnership document. Only the Partnership key is read, and a present null
                // clears the view.
                val snapshot = result as DocumentSnapshot?
                if (error != null) {
                    Log.d("Error Document", error.toString())
                    return
                }
                if (snapshot == null) return

                if (snapshot.exists()) {
                    if (snapshot.data!!.containsKey("Partnership")) {
                        fragment.mBinding.partnershipTextView.text = snapshot.get("Partnership", String::class.java)
                    }
                } else {
                    Log.d("Doc", "Document filed not exists or empty")
                }
            }
            8 -> {
                // A read error is only logged. The snapshot is used with !!, so this branch
                // expects a snapshot whenever no error is given.
                val snapshot = result as DocumentSnapshot?
                if (error != null) {
                    Log.d("Error Document", error.toString())
                    return
                }

                if (snapshot!!.exists()) {
                    if (snapshot.data!!.containsKey("ShowAds")) {
                        // Only checked for presence of a value, nothing is kept
                        snapshot.get("ShowAds", String::class.java)!!
                    }
                } else {
                    Log.d("Doc", "Document filed not exists or empty")
                }
            }
            9 -> {
                // Message document. A read error shows a long toast and a log entry. A present
                // Message, null included, replaces the text of messageTextView.
                val snapshot = result as DocumentSnapshot?
                if (error != null) {
                    Toast.makeText(fragment.context, "Error While Loading !", Toast.LENGTH_LONG).show()
                    Log.d("Error Document", error.toString())
                    return
                }

                if (snapshot!!.exists()) {
                    if (snapshot.data!!.containsKey("Message")) {
                        val message = snapshot.get("Message", String::class.java)
                        fragment.mBinding.messageTextView.text = message
                    }
                } else {
                    Log.d("Doc", "Document filed not exists or empty")
                }
            }
            10 -> {
                // Indices 10 to 17 each pass the unchanged result and error to one private method.
                updateTeamInfo(result, error)
            }
            11 -> {
                updateSessionScores(result, error)
            }
            12 -> {
                updateBallSession(result, error)
            }
            13 -> {
                updateLambiScores(result, error)
            }
            14 -> {
                updateBallSessionAlt(result, error)
            }
            15 -> {
                updateBallByBall(result, error)
            }
            16 -> {
                updateBallColors(result, error)
            }
            17 -> {
                updateMatchDetails(result, error)
            }
            else -> {
                // Every index not matched above, including negative values and anything from 18
                // upward, reaches updateInningsStatus.
                updateInningsStatus(result, error)
            }
        }
    }

    /**
     * Reads the favourite-team field and the two rate fields into the team-info views. A present
     * FavTeam must be non-null, since Objects.requireNonNull throws NullPointerException
     * otherwise. An empty value hides favTeamContainer, a non-empty one shows it, and a missing
     * key also hides it.
     */
    private fun updateTeamInfo(result: Any?, error: FirebaseFirestoreException?) {
        val snapshot = result as DocumentSnapshot?
        if (error != null) {
            Log.d("Error Document", error.toString())
            return
        }
        if (snapshot == null) return

        if (snapshot.exists()) {
            if (DocumentFields.hasField(snapshot, "FavTeam")) {
                val favTeam = Objects.requireNonNull(snapshot.get("FavTeam", String::class.java))
                Log.d("FavTeam is", favTeam!!)
                val favTeamName = snapshot.get("FavTeam", String::class.java)
                fragment.mBinding.favTeamNameTextView.text = favTeamName

                // Example: FavTeam "" still sets the empty name but hides the container, while
                // FavTeam "Blue" shows the container with that name.
                if (!TextUtils.isEmpty(favTeamName)) {
                    fragment.mBinding.favTeamContainer.visibility = View.VISIBLE
                } else {
                    fragment.mBinding.favTeamContainer.visibility = View.GONE
                }
            } else {
                fragment.mBinding.favTeamContainer.visibility = View.GONE
            }

            // Rate1 and Rate2 overwrite their views only when present, so a missing key leaves the
            // previous rate on screen. A present null throws in requireNonNull before the view is
            // touched.
            if (DocumentFields.hasField(snapshot, "Rate1")) {
                val rate1 = Objects.requireNonNull(snapshot.get("Rate1", String::class.java))
                Log.d("Rate1 is", rate1!!)
                fragment.mBinding.rate1TextView.text = snapshot.get("Rate1", String::class.java)
            }

            if (DocumentFields.hasField(snapshot, "Rate2")) {
                val rate2 = Objects.requireNonNull(snapshot.get("Rate2", String::class.java))
                Log.d("Rate2 is", rate2!!)
                fragment.mBinding.rate2TextView.text = snapshot.get("Rate2", String::class.java)
            }
        } else {
            Log.d("Doc", "Document filed not exists or empty")
        }
    }

    /**
     * Fills the session panel. A missing SessionName leaves the visibility of sessionContainer
     * unchanged, unlike FavTeam and LambiName, whose absence hides their containers. An empty
     * SessionName hides the container, and any other value shows it with that text.
     */
    private fun updateSessionScores(result: Any?, error: FirebaseFirestoreException?) {
        val snapshot = result as DocumentSnapshot?
        if (error != null) {
            Log.d("Error Document", error.toString())
            return
        }
        if (snapshot == null) return

        if (snapshot.exists()) {
            if (DocumentFields.hasField(snapshot, "SessionName")) {
                val sessionOver = snapshot.get("SessionName", String::class.java)
                Log.d("Session Over is", sessionOver!!)
                // The name text is updated only for a non-empty value, so hiding the container
                // leaves the old name in the view.
                if (TextUtils.isEmpty(sessionOver)) {
                    fragment.mBinding.sessionContainer.visibility = View.GONE
                } else {
                    fragment.mBinding.sessionNameTextView.text = String.format("%s", sessionOver)
                    fragment.mBinding.sessionContainer.visibility = View.VISIBLE
                }
            }

            // Session rates follow the same rule as the team rates: present values replace the
            // text, and the !! in the log call throws if a present value is null.
            if (DocumentFields.hasField(snapshot, "Rate1")) {
                val sessionRate1 = snapshot.get("Rate1", String::class.java)
                Log.d("Session Rate1 is", sessionRate1!!)
                fragment.mBinding.sessionRate1TextView.text = snapshot.get("Rate1", String::class.java)
            }

            if (DocumentFields.hasField(snapshot, "Rate2")) {
                val sessionRate2 = snapshot.get("Rate2", String::class.java)
                Log.d("Session Rate2 is", sessionRate2!!)
                fragment.mBinding.sessionRate2TextView.text = snapshot.get("Rate2", String::class.java)
                // Only Rate2 gets auto-sizing here, from 17 up to 20 dp in 2 dp steps.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(fragment.mBinding.sessionRate2TextView, 17, 20, 2, TypedValue.COMPLEX_UNIT_DIP)
            }

            // OpenSession, MinSession and MaxSession are copied as they are, with no logging and
            // no null assertion, so a present null shows as empty text.
            if (DocumentFields.hasField(snapshot, "OpenSession")) {
                fragment.mBinding.sessionOpenTextView.text = snapshot.get("OpenSession", String::class.java)
            }

            if (DocumentFields.hasField(snapshot, "MinSession")) {
                fragment.mBinding.sessionMinTextView.text = snapshot.get("MinSession", String::class.java)
            }

            if (DocumentFields.hasField(snapshot, "MaxSession")) {
                fragment.mBinding.sessionMaxTextView.text = snapshot.get("MaxSession", String::class.java)
            }
        } else {
            Log.d("Doc", "Document filed not exists or empty")
        }
    }

    /**
     * Fills the session Ball and Run views. updateBallSessionAlt reads the same two keys and
     * differs only in writing the lambi views. A present Ball must be non-null because of the !!
     * in its log call.
     */
    private fun updateBallSession(result: Any?, error: FirebaseFirestoreException?) {
        val snapshot = result as DocumentSnapshot?
        if (error != null) {
            Log.d("Error Document", error.toString())
            return
        }
        if (snapshot == null) return

        if (snapshot.exists()) {
            if (DocumentFields.hasField(snapshot, "Ball")) {
                val sessionBall = snapshot.get("Ball", String::class.java)
                Log.d("Session Ball is", sessionBall!!)
                fragment.mBinding.sessionBallTextView.text = snapshot.get("Ball", String::class.java)
            }

            if (DocumentFields.hasField(snapshot, "Run")) {
                fragment.mBinding.sessionRunTextView.text = snapshot.get("Run", String::class.java)
            }
        } else {
            Log.d("Doc", "Document filed not exists or empty")
        }
    }

    /**
     * Fills the lambi panel in the same shape as the session panel, but here LambiName fully
     * controls the container. A missing key or an empty value hides lambiSessionContainer, and a
     * non-empty value such as "20 Over" shows it with that text.
     */
    private fun updateLambiScores(result: Any?, error: FirebaseFirestoreException?) {
        val snapshot = result as DocumentSnapshot?
        if (error != null) {
            Log.d("Error Document", error.toString())
            return
        }
        if (snapshot == null) return

        if (snapshot.exists()) {
            if (DocumentFields.hasField(snapshot, "Lambi1")) {
                val lambiSessionRate1 = snapshot.get("Lambi1", String::class.java)
                Log.d("Lambi Session Rate1 is", lambiSessionRate1!!)
                fragment.mBinding.lambiSessionRate1TextView.text = snapshot.get("Lambi1", String::class.java)
            }

            if (DocumentFields.hasField(snapshot, "Lambi2")) {
                val lambiSessionRate2 = snapshot.get("Lambi2", String::class.java)
                Log.d("Lambi Session Rate2 is", lambiSessionRate2!!)
                fragment.mBinding.lambiSessionRate2TextView.text = snapshot.get("Lambi2", String::class.java)
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(fragment.mBinding.lambiSessionRate2TextView, 17, 20, 2, TypedValue.COMPLEX_UNIT_DIP)
            }

            if (DocumentFields.hasField(snapshot, "LambiName")) {
                val lambiSessionOver = snapshot.get("LambiName", String::class.java)
                Log.d("Lambi Session Over is", lambiSessionOver!!)
                // Unlike the session panel, the name text is written before the emptiness check,
                // so an empty LambiName also clears the shown name.
                fragment.mBinding.lambiSessionNameTextView.text = String.format("%s", lambiSessionOver)

                if (!TextUtils.isEmpty(lambiSessionOver)) {
                    fragment.mBinding.lambiSessionContainer.visibility = View.VISIBLE
                } else {
                    fragment.mBinding.lambiSessionContainer.visibility = View.GONE
                }
            } else {
                fragment.mBinding.lambiSessionContainer.visibility = View.GONE
            }

            if (DocumentFields.hasField(snapshot, "OpenLambi")) {
                fragment.mBinding.lambiSessionOpenTextView.text = snapshot.get("OpenLambi", String::class.java)
            }

            if (DocumentFields.hasField(snapshot, "MinLambi")) {
                fragment.mBinding.lambiSessionMinTextView.text = snapshot.get("MinLambi", String::class.java)
            }

            if (DocumentFields.hasField(snapshot, "MaxLambi")) {
                fragment.mBinding.lambiSessionMaxTextView.text = snapshot.get("MaxLambi", String::class.java)
            }
        } else {
            Log.d("Doc", "Document filed not exists or empty")
        }
    }

    /**
     * Same reads as updateBallSession, except that Ball and Run land in the lambi ball and run
     * views. A present Ball must still be non-null because of the !! in the log call.
     */
    private fun updateBallSessionAlt(result: Any?, error: FirebaseFirestoreException?) {
        val snapshot = result as DocumentSnapshot?
        if (error != null) {
            Log.d("Error Document", error.toString())
            return
        }
        if (snapshot == null) return

        if (snapshot.exists()) {
            if (DocumentFields.hasField(snapshot, "Ball")) {
                val sessionBall = snapshot.get("Ball", String::class.java)
                Log.d("Session Ball is", sessionBall!!)
                fragment.mBinding.lambiSessionBallTextView.text = snapshot.get("Ball", String::class.java)
            }

            if (DocumentFields.hasField(snapshot, "Run")) {
                fragment.mBinding.lambiSessionRunTextView.text = snapshot.get("Run", String::class.java)
            }
        } else {
            Log.d("Doc", "Document filed not exists or empty")
        }
    }

    /**
     * Turns the latest ball result into display text and, when sound is on, a spoken phrase, and
     * schedules a ScoreboardTask at the end of an over. The raw BallByBall value is shown first
     * and copied to fragment.lastSpeech, and the when below may then replace either value or both.
     */
    private fun updateBallByBall(result: Any?, error: FirebaseFirestoreException?) {
        val snapshot = result as DocumentSnapshot?
        if (error != null) {
            Log.d("Error Document", error.toString())
            return
        }
        if (snapshot == null) return

        if (snapshot.exists()) {
            if (DocumentFields.hasField(snapshot, "BallByBall")) {
                if (DocumentFields.hasField(snapshot, "BallByBall")) {
                    val last6 = snapshot.get("BallByBall", String::class.java)
                    Log.d("Last Ball 6 is", last6!!)
                    fragment.mBinding.ballByBallTextView.text = snapshot.get("BallByBall", String::class.java)
                    // lastSpeech is taken back from the view, so it holds the text just written.
                    // The cases below compare it by exact, case-sensitive content.
                    fragment.lastSpeech = fragment.mBinding.ballByBallTextView.text.toString()

                    // Map the shown ball result to the text that is spoken
                    when {
                        // Matching is exact: "1 Run" becomes display "1" and speech "One Run One",
                        // but "1 run" matches nothing and is both shown and spoken unchanged. Some
                        // cases, such as "WD + 4" or the No ball ones, change only the speech and
                        // leave the raw text on screen.
                        fragment.lastSpeech!!.contentEquals("BALL") -> {
                            fragment.lastSpeech = "Ball Start Ball"
                        }
                        fragment.lastSpeech!!.contentEquals("0 Run") -> {
                            fragment.mBinding.ballByBallTextView.text = "0"
                            fragment.lastSpeech = "dot ball"
                        }
                        fragment.lastSpeech!!.contentEquals("1 Run") -> {
                            fragment.mBinding.ballByBallTextView.text = "1"
                            fragment.lastSpeech = "One Run One"
                        }
                        fragment.lastSpeech!!.contentEquals("2 Run") -> {
                            fragment.mBinding.ballByBallTextView.text = "2"
                            fragment.lastSpeech = "Two Run Two"
                        }
                        fragment.lastSpeech!!.contentEquals("3 Run") -> {
                            fragment.mBinding.ballByBallTextView.text = "3"
                            fragment.lastSpeech = "Three Run"
                        }
                        fragment.lastSpeech!!.contentEquals("It's 6") -> {
                            fragment.mBinding.ballByBallTextView.text = "6-6-6"
                            fragment.lastSpeech = " Six Six Six"
                        }
                        fragment.lastSpeech!!.contentEquals("It's 4") -> {
                            fragment.mBinding.ballByBallTextView.text = "4-4-4"
                            fragment.lastSpeech = " Four Four Four"
                        }
                        fragment.lastSpeech!!.contentEquals("WD + 1") -> {
                            fragment.mBinding.ballByBallTextView.text = "WD1"
                            fragment.lastSpeech = "Wide Plus one"
                        }
                        fragment.lastSpeech!!.contentEquals("WD + 2") -> {
                            fragment.mBinding.ballByBallTextView.text = "WD2"
                            fragment.lastSpeech = "Wide Plus Two"
                        }
                        fragment.lastSpeech!!.contentEquals("WD + 4") -> {
                            fragment.lastSpeech = "Wide Plus Four"
                        }
                        fragment.lastSpeech!!.contentEquals("No + 1") -> {
                            fragment.lastSpeech = "No Ball Plus One"
                        }
                        fragment.lastSpeech!!.contentEquals("No + 2") -> {
                            fragment.lastSpeech = "No Ball Plus Two"
                        }
                        fragment.lastSpeech!!.contentEquals("No + 4") -> {
                            fragment.lastSpeech = "No Ball Plus Four"
                        }
                        fragment.lastSpeech!!.contentEquals("No + 6") -> {
                            fragment.lastSpeech = "No Ball Plus Six"
                        }
                        fragment.lastSpeech!!.contentEquals("It's Wicket!!!") -> {
                            fragment.lastSpeech = "It's Wicket"
                        }
                        fragment.lastSpeech!!.contentEquals("1 + Wicket") -> {
                            fragment.lastSpeech = "One Plus Wicket"
                        }
                        fragment.lastSpeech!!.trim().contentEquals("Over Complete") -> {
                            // Both over-end forms are compared after trim, so " Over " also
                            // matches. They post ScoreboardTask(fragment, 1) to the main looper
                            // after fragment.delayMs milliseconds and leave lastSpeech unchanged,
                            // so the raw text, for example "Over Complete", is what gets spoken.
                            // Each such snapshot posts a new task, and earlier posted tasks are
                            // not cancelled.
                            Handler(Looper.getMainLooper()).postDelayed(
                                ScoreboardTask(fragment, 1),
                                fragment.delayMs
                            )
                        }
                        fragment.lastSpeech!!.trim().contentEquals("Over") -> {
                            Handler(Looper.getMainLooper()).postDelayed(
                                ScoreboardTask(fragment, 1),
                                fragment.delayMs
                            )
                        }
                    }

                    // initTextToSpeech runs before each ball announcement, and fragment.tts must
                    // be non-null after it because of the !! that follows.
                    if (fragment.soundOn) {
                        fragment.initTextToSpeech()
                        // QUEUE_FLUSH drops any speech still queued, so a new ball result cuts off
                        // the previous announcement. An ERROR result is only
                        // logged.
                        if (fragment.tts!!.speak(fragment.lastSpeech, TextToSpeech.QUEUE_FLUSH, null, null)
                            == TextToSpeech.ERROR
                        ) {
                            Log.d("TTS", "Error in converting Text to Speech!")
                        }
                    }

                    // Auto-sizing lets the ball text range from 24 to 34 dp in 2 dp steps, so
                    // longer values can take a smaller size than short ones.
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        fragment.mBinding.ballByBallTextView,
                        24,
                        34,
                        2,
                        TypedValue.COMPLEX_UNIT_DIP
                    )
                }
            }
        } else {
            Log.d("Doc", "Document filed not exists or empty")
        }
    }

    /**
     * Shows the last six balls. Ball1 to Ball6 each map to the total view with the same number,
     * and each is coloured by exact match: "W" red, "6" or "4" the secondary accent, anything else
     * white. So "4" is accented, but "W1" is white. A present null is skipped by ?.let, leaving
     * that view's previous text and colour.
     */
    private fun updateBallColors(result: Any?, error: FirebaseFirestoreException?) {
        val snapshot = result as DocumentSnapshot?
        if (error != null) {
            Log.d("Error Document", error.toString())
            return
        }
        if (snapshot == null) return

        if (snapshot.exists()) {
            if (DocumentFields.hasField(snapshot, "Ball1")) {
                snapshot.get("Ball1", String::class.java)?.let { ball1 ->
                    fragment.mBinding.total1Ball.text = ball1
                    // Auto-sizing from 4 to 20 dp in 2 dp steps lets longer results shrink to fit
                    // the ball view.
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(fragment.mBinding.total1Ball, 4, 20, 2, TypedValue.COMPLEX_UNIT_DIP)
                    fragment.mBinding.total1Ball.setTextColor(
                        when {
                            "W".contentEquals(ball1) -> fragment.mContext!!.getColor(R.color.colorRed)
                            "6".contentEquals(ball1) || "4".contentEquals(ball1) ->
                                fragment.mContext!!.getColor(R.color.colorSecondaryAccent)
                            else -> fragment.mContext!!.getColor(R.color.colorWhite)
                        }
                    )
                }
            }

            if (DocumentFields.hasField(snapshot, "Ball2")) {
                snapshot.get("Ball2", String::class.java)?.let { ball2 ->
                    fragment.mBinding.total2Ball.text = ball2
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(fragment.mBinding.total2Ball, 4, 20, 2, TypedValue.COMPLEX_UNIT_DIP)
                    fragment.mBinding.total2Ball.setTextColor(
                        when {
                            "W".contentEquals(ball2) -> fragment.mContext!!.getColor(R.color.colorRed)
                            "6".contentEquals(ball2) || "4".contentEquals(ball2) ->
                                fragment.mContext!!.getColor(R.color.colorSecondaryAccent)
                            else -> fragment.mContext!!.getColor(R.color.colorWhite)
                        }
                    )
                }
            }

            if (DocumentFields.hasField(snapshot, "Ball3")) {
                snapshot.get("Ball3", String::class.java)?.let { ball3 ->
                    fragment.mBinding.total3Ball.text = ball3
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(fragment.mBinding.total3Ball, 4, 20, 2, TypedValue.COMPLEX_UNIT_DIP)
                    fragment.mBinding.total3Ball.setTextColor(
                        when {
                            "W".contentEquals(ball3) -> fragment.mContext!!.getColor(R.color.colorRed)
                            "6".contentEquals(ball3) || "4".contentEquals(ball3) ->
                                fragment.mContext!!.getColor(R.color.colorSecondaryAccent)
                            else -> fragment.mContext!!.getColor(R.color.colorWhite)
                        }
                    )
                }
            }

            if (DocumentFields.hasField(snapshot, "Ball4")) {
                snapshot.get("Ball4", String::class.java)?.let { ball4 ->
                    fragment.mBinding.total4Ball.text = ball4
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(fragment.mBinding.total4Ball, 4, 20, 2, TypedValue.COMPLEX_UNIT_DIP)
                    fragment.mBinding.total4Ball.setTextColor(
                        when {
                            "W".contentEquals(ball4) -> fragment.mContext!!.getColor(R.color.colorRed)
                            "6".contentEquals(ball4) || "4".contentEquals(ball4) ->
                                fragment.mContext!!.getColor(R.color.colorSecondaryAccent)
                            else -> fragment.mContext!!.getColor(R.color.colorWhite)
                        }
                    )
                }
            }

            if (DocumentFields.hasField(snapshot, "Ball5")) {
                snapshot.get("Ball5", String::class.java)?.let { ball5 ->
                    fragment.mBinding.total5Ball.text = ball5
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(fragment.mBinding.total5Ball, 4, 20, 2, TypedValue.COMPLEX_UNIT_DIP)
                    fragment.mBinding.total5Ball.setTextColor(
                        when {
                            "W".contentEquals(ball5) -> fragment.mContext!!.getColor(R.color.colorRed)
                            "6".contentEquals(ball5) || "4".contentEquals(ball5) ->
                                fragment.mContext!!.getColor(R.color.colorSecondaryAccent)
                            else -> fragment.mContext!!.getColor(R.color.colorWhite)
                        }
                    )
                }
            }

            if (DocumentFields.hasField(snapshot, "Ball6")) {
                snapshot.get("Ball6", String::class.java)?.let { ball6 ->
                    fragment.mBinding.total6Ball.text = ball6
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(fragment.mBinding.total6Ball, 4, 20, 2, TypedValue.COMPLEX_UNIT_DIP)
                    fragment.mBinding.total6Ball.setTextColor(
                        when {
                            "W".contentEquals(ball6) -> fragment.mContext!!.getColor(R.color.colorRed)
                            "6".contentEquals(ball6) || "4".contentEquals(ball6) ->
                                fragment.mContext!!.getColor(R.color.colorSecondaryAccent)
                            else -> fragment.mContext!!.getColor(R.color.colorWhite)
                        }
                    )
                }
            }
        } else {
            Log.d("Doc", "Document filed not exists or empty")
        }
    }

    /**
     * Builds a fresh AdsLoader from the match-details document, sets matchLive and upcoming, and
     * writes the team names and the toolbar title unswapped. The innings and score branches may
     * swap the labels again afterwards. Errors go to LogHelper.logError instead of Log.d.
     */
    private fun updateMatchDetails(result: Any?, error: FirebaseFirestoreException?) {
        val snapshot = result as DocumentSnapshot?

        if (error != null) {
            LogHelper.logError(error, "Error Document")
            return
        }

        if (snapshot!!.exists()) {
            // Each snapshot replaces matchDetails with a new AdsLoader, so a field missing from this
            // snapshot is not carried over from the previous one.
            fragment.matchDetails = AdsLoader()

            if (DocumentFields.hasField(snapshot, "MatchDetail")) {
                fragment.matchDetails!!.matchDetail = snapshot.get("MatchDetail", String::class.java)
            }

            if (DocumentFields.hasField(snapshot, "MatchOver")) {
                fragment.matchDetails!!.matchOver = snapshot.get("MatchOver", String::class.java)
            }
            if (DocumentFields.hasField(snapshot, "Team1")) {
                fragment.matchDetails!!.team1 = snapshot.get("Team1", String::class.java)
            }
            if (DocumentFields.hasField(snapshot, "Team2")) {
                fragment.matchDetails!!.team2 = snapshot.get("Team2", String::class.java)
            }
            if (DocumentFields.hasField(snapshot, "IsShowFlag")) {
                // IsShowFlag, when present, must be a non-null Boolean, or the !! throws.
                // matchDetails has already been replaced at that point, so a partly filled object
                // stays on the fragment and the later fields of this snapshot are not applied.
                fragment.matchDetails!!.isShowFlag = snapshot.get("IsShowFlag", Boolean::class.javaObjectType)!!
            }

            if (DocumentFields.hasField(snapshot, "MatchStatus")) {
                val matchStatus = snapshot.get("MatchStatus", String::class.java).toString()
                // matchLive is true only for a MatchStatus of exactly "LIVE", and any other status
                // resets it to false. A null value becomes the text "null" through toString(), so
                // it also clears matchLive.
                fragment.matchLive = matchStatus.contentEquals("LIVE")
                // upcoming is only ever set to true here. A later status does not reset it in this
                // method, while matchLive follows every status.
                if (matchStatus.contentEquals("UPCOMING")) {
                    fragment.upcoming = true
                }
            }

            if (DocumentFields.hasField(snapshot, "IsToss")) {
                // A missing key and a present null both leave isToss false, so the flag has a
                // defined value after every existing snapshot.
                fragment.matchDetails!!.isToss = snapshot.get("IsToss", Boolean::class.javaObjectType) ?: false
            } else {
                fragment.matchDetails!!.isToss = false
            }

            // Update UI
            fragment.mBinding.team1Name.text = fragment.matchDetails!!.team1
            // Names are written unswapped even when the match is live with firstInning set, and a
            // null team shows as empty text. The toolbar title needs fragment.activity to be a
            // LiveScoreActivity, or the cast throws. Team1 "A" and Team2 "B" give the title "A Vs
            // B", and a null team is rendered as "null" in the title.
            fragment.mBinding.team2Name.text = fragment.matchDetails!!.team2

            (fragment.activity as LiveScoreActivity).changeToolBarText(
                "${fragment.matchDetails!!.team1} Vs ${fragment.matchDetails!!.team2}"
            )

            // Both name views auto-size from 12 to 20 dp in 2 dp steps, so longer team names can
            // shrink to fit.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(fragment.mBinding.team1Name, 12, 20, 2, TypedValue.COMPLEX_UNIT_DIP)
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(fragment.mBinding.team2Name, 12, 20, 2, TypedValue.COMPLEX_UNIT_DIP)

            // A true isShowFlag returns here, after building FlagIcon storage references named
            // after each team, such as FlagIcon/A.png. The final drawable lookup therefore runs
            // only when the flag is off or the document is missing.
            if (fragment.matchDetails!!.isShowFlag) {
                FirebaseStorage.getInstance().reference.child("FlagIcon/" + fragment.matchDetails!!.team1 + ".png")
                FirebaseStorage.getInstance().reference.child("FlagIcon/" + fragment.matchDetails!!.team2 + ".png")
                return
            } else {
                println("IsShow Flag Condition Else==>")
            }
        } else {
            Log.d("Doc", "Document filed not exists or empty")
        }

        fragment.mContext!!.getDrawable(R.drawable.player)
    }

    /**
     * Reads IsFirstInning into fragment.firstInning and reapplies the team labels. The plain
     * Boolean cast requires a present IsFirstInning to be a non-null Boolean, or it throws before
     * any label changes. A missing key keeps the previous firstInning, and the labels are still
     * redrawn from it.
     */
    private fun updateInningsStatus(result: Any?, error: FirebaseFirestoreException?) {
        val snapshot = result as DocumentSnapshot?
        if (error != null) {
            Log.d("Error Document", error.toString())
            return
        }
        if (snapshot == null) return

        if (snapshot.exists()) {
            if (DocumentFields.hasField(snapshot, "IsFirstInning")) {
                // firstInning comes from IsFirstInning, and the score branches for indices 1 and
                // 2 read it to choose which views get each team's score.
                fragment.firstInning = snapshot.get("IsFirstInning") as Boolean
            }

            // As in the score branches 1 and 2, the labels swap when the match is live and
            // firstInning is true. With firstInning false, or when the match is not live,
            // team1Name shows team1 and team2Name shows team2.
            if (fragment.matchLive) {
                if (fragment.firstInning) {
                    if (fragment.matchDetails != null) {
                        fragment.mBinding.team1Name.text = fragment.matchDetails!!.team2
                        fragment.mBinding.team2Name.text = fragment.matchDetails!!.team1
                    }
                    return
                }
                // With no matchDetails yet the names stay as they were, but the firstInning value
                // read above is kept.
                if (fragment.matchDetails == null) return
                fragment.mBinding.team1Name.text = fragment.matchDetails!!.team1
            } else if (fragment.upcoming) {
                // The upcoming and not-live cases also return early while matchDetails is still
                // null, leaving both labels untouched.
                if (fragment.matchDetails == null) return
                fragment.mBinding.team1Name.text = fragment.matchDetails!!.team1
            } else {
                if (fragment.matchDetails == null) return
                fragment.mBinding.team1Name.text = fragment.matchDetails!!.team1
            }
            // Every path that reaches this line checked matchDetails for null just before, and
            // team2Name then shows team2 unswapped to match team1Name.
            fragment.mBinding.team2Name.text = fragment.matchDetails!!.team2
        } else {
            Log.d("Doc", "Document filed not exists or empty")
        }
    }
}
