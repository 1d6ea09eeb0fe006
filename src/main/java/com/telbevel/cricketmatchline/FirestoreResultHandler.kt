/*
 * Routes Firestore document results to one of several screens and applies the document to that
 * screen. Each secondary constructor fixes a kind number tied to the owner's type, and onResult
 * switches on that number, casts owner back, and then either delegates to a handler on
 * MainActivity or InfoBoardFragment or parses the snapshot inline. The home, live line and recent
 * branches copy ad settings into the shared AppConfig.AdsConfig object, mirror two flags through
 * the main activity's preference store, and then start a storage lookup for the banner image. The
 * session list branch rebuilds the fragment's sessionItems from two history arrays and schedules a
 * ListRefreshTask on the main looper. In every inline branch, a non-null exception shows a toast
 * and a log line before the snapshot is touched.
 */
package com.telbevel.cricketmatchline

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.appcompat.widget.ListRefreshTask
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.telbevel.cricketmatchline.app.cricketmatchlineApplication
import com.telbevel.cricketmatchline.ui.home.HomeFragment
import com.telbevel.cricketmatchline.ui.liveLine.LiveLineFragment
import com.telbevel.cricketmatchline.ui.liveMatches.infoBoard.fragment.InfoBoardFragment
import com.telbevel.cricketmatchline.ui.liveMatches.sessionList.fragment.SessionListLiveLineFragment
import com.telbevel.cricketmatchline.ui.matches.fragments.RecentFragment
import app.events.ResultCallback
import com.google.android.gms.tasks.TaskExecutors
import sessions.SessionGroup
import sessions.SessionRow
import app.listeners.LoadFailureListener
import timber.log.Timber
import config.AppConfig
import app.home.callbacks.ImageLoadCallback
import matchdetail.MatchDetailFragment

// Firestore document callback shared by several screens; kind selects the owner and how the snapshot is handled.
class FirestoreResultHandler private constructor(val kind: Int, val owner: Any) : ResultCallback {

    /**
     * The kind numbers 0 to 6 are the only link between a constructor and a branch in onResult, so
     * adding an owner type needs both a constructor with a new number and a matching branch.
     */
    constructor(activity: MainActivity) : this(0, activity)
    constructor(fragment: HomeFragment) : this(1, fragment)
    /**
     * Kind 2 has no branch of its own in onResult; a MatchDetailFragment owner is handled by the
     * else branch.
     */
    constructor(fragment: MatchDetailFragment) : this(2, fragment)
    constructor(fragment: LiveLineFragment) : this(3, fragment)
    constructor(fragment: InfoBoardFragment) : this(4, fragment)
    constructor(fragment: SessionListLiveLineFragment) : this(5, fragment)
    constructor(fragment: RecentFragment) : this(6, fragment)

    // Application label, used as the log tag prefix.
    private fun appName(): String {
        // The !! requires the application's static context to be set before any log tag is built
        // here; appName is called only from the session list branch.
        val context: Context = cricketmatchlineApplication.appContext!!
        val applicationInfo = context.applicationInfo
        val stringId = applicationInfo.labelRes
        // A label given as a string resource has a non-zero labelRes and is resolved with
        // getString; zero means the label was a literal, read from nonLocalizedLabel. For example,
        // labelRes 0 with nonLocalizedLabel "Scores" yields the tag "Scores_LOG" in the callers.
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(stringId)
    }

    /**
     * result arrives as Any? and each inline branch casts it to DocumentSnapshot?; that cast
     * accepts null, so a null snapshot fails only later, where !! is applied.
     */
    override fun onResult(result: Any?, e: FirebaseFirestoreException?) {
        // The primary constructor is private and the secondary ones only pass 0 to 6, so the else
        // branch only ever sees kind 2.
        when (kind) {
            // Kinds 0 and 4 pass the exception along unchanged, so any error handling for those
            // owners lives in the called handlers.
            0 -> MainActivity.handleBannersSnapshot(owner as MainActivity, result as DocumentSnapshot?, e)
            4 -> InfoBoardFragment.handleMatchSnapshot(owner as InfoBoardFragment, result as DocumentSnapshot?, e)
            1 -> {
                val fragment = owner as HomeFragment
                // The let block ends with Timber.d, which returns Unit, so the ?: run block that
                // follows executes only when e is null.
                val documentsnapshot = result as DocumentSnapshot?
                e?.let {
                    Toast.makeText(
                        fragment.getContext(),
                        "Error While Loading !",
                        Toast.LENGTH_LONG
                    ).show()
                    // Only the exception's toString, meaning its class name and message, is
                    // logged, without a stack trace.
                    Timber.d(it.toString())
                } ?: run {
                    // With no error, the snapshot must be non-null for the !!. The takeIf turns a
                    // missing document into null, so the trailing ?: run logs instead of parsing.
                    // The let block ends with a non-null Task, so that fallback fires only for a
                    // missing document.
                    documentsnapshot!!.takeIf { it.exists() }?.let { snapshot ->
                        if (snapshot.data!!.containsKey("Message")) {
                            // Each field is written only when its key exists, so absent keys leave
                            // earlier AdsConfig values in place. This read uses a plain cast, so
                            // the stored value must be a string.
                            AppConfig.AdsConfig.message = snapshot.get("Message") as String
                        }
                        if (snapshot.data!!.containsKey("Phone")) {
                            // The typed get converts the field to String, and the !! requires a
                            // present key to hold a non-null value.
                            AppConfig.AdsConfig.phone = snapshot.get("Phone", String::class.java)!!
                        }
                        if (snapshot.data!!.containsKey("AdsVisible")) {
                            // Boolean::class.javaObjectType asks for java.lang.Boolean, which get
                            // may return as null; the !! requires a non-null value.
                            AppConfig.AdsConfig.adsVisible = snapshot.get("AdsVisible", Boolean::class.javaObjectType)!!
                            // Writing the flag and reading it back means AdsConfig.adsVisible ends
                            // up holding whatever the preference store returns, not the raw field.
                            fragment.mainActivity.preference!!.setAdsVisible(AppConfig.AdsConfig.adsVisible)
                            AppConfig.AdsConfig.adsVisible = (fragment.mainActivity.preference!!.isAdsVisible())
                        }
                        if (snapshot.data!!.containsKey("IsFullAdsShow")) {
                            AppConfig.AdsConfig.fullAdsShow = snapshot.get("IsFullAdsShow", Boolean::class.javaObjectType)!!
                            // The fullAdsShow flag takes the same round trip through the
                            // preference store as adsVisible above.
                            fragment.mainActivity.preference!!.setFullAdsShow(AppConfig.AdsConfig.fullAdsShow)
                            AppConfig.AdsConfig.fullAdsShow = (fragment.mainActivity.preference!!.isFullAdsShow())
                        }
                        if (snapshot.data!!.containsKey("FullAdsName")) {
                            AppConfig.AdsConfig.fullAdsName = snapshot.get("FullAdsName", String::class.java)!!
                        }
                        if (snapshot.data!!.containsKey("BannerAdsBig")) {
                            snapshot.get("BannerAdsBig", String::class.java)!!
                        }
                        if (snapshot.data!!.containsKey("BannerAds")) {
                            AppConfig.AdsConfig.bannerAds = snapshot.get("BannerAds", String::class.java)!!
                        }
                        if (snapshot.data!!.containsKey("Telegram")) {
                            AppConfig.AdsConfig.telegram = snapshot.get("Telegram", String::class.java)!!
                        }

                        if (snapshot.data!!.containsKey("IsUrl")) {
                            snapshot.get("IsUrl") as Boolean
                        }
                        if (snapshot.data!!.containsKey("UrlName")) {
                            // Unlike the other string fields, urlName is assigned without !!, so a
                            // stored null is copied through to it.
                            AppConfig.AdsConfig.urlName = snapshot.get("UrlName", String::class.java)

                        }


                        // The path uses whatever bannerAds holds at this point, which is the
                        // previous value when the document lacks BannerAds. For example, BannerAds
                        // "top.png" gives the child path "Ads/top.png".
                        val bannerRef =
                            fragment.storageReference.child("Ads/" + AppConfig.AdsConfig.bannerAds)
                        // downloadUrl is an asynchronous Task. Both listeners run on the main
                        // thread executor, and each receives the fragment to act on once the URL
                        // lookup succeeds or fails.
                        bannerRef.downloadUrl.addOnSuccessListener(
                            TaskExecutors.MAIN_THREAD,
                            ImageLoadCallback(fragment)
                        )
                            .addOnFailureListener(
                                TaskExecutors.MAIN_THREAD,
                                LoadFailureListener(fragment)
                            )

                    } ?: run {
                        // Logged when exists() is false; AppConfig keeps its previous values.
                        Timber.d("Document filed not exists or empty")
                    }
                }
            }
            // The live line branch matches kind 1 step for step. Only the owner it casts to
            // differs, and that owner also supplies the preference store and the storage
            // reference.
            3 -> {
                val fragment = owner as LiveLineFragment
                val documentsnapshot = result as DocumentSnapshot?
                e?.let {
                    Toast.makeText(
                        fragment.getContext(),
                        "Error While Loading !",
                        Toast.LENGTH_LONG
                    ).show()
                    Timber.d(it.toString())
                } ?: run {
                    // Same field handling as kind 1.
                    documentsnapshot!!.takeIf { it.exists() }?.let { snapshot ->
                        if (snapshot.data!!.containsKey("Message")) {
                            AppConfig.AdsConfig.message = snapshot.get("Message") as String
                        }
                        if (snapshot.data!!.containsKey("Phone")) {
                            AppConfig.AdsConfig.phone = snapshot.get("Phone", String::class.java)!!
                        }
                        if (snapshot.data!!.containsKey("AdsVisible")) {
                            AppConfig.AdsConfig.adsVisible = snapshot.get("AdsVisible", Boolean::class.javaObjectType)!!
                            fragment.mainActivity.preference!!.setAdsVisible(AppConfig.AdsConfig.adsVisible)
                            AppConfig.AdsConfig.adsVisible = (fragment.mainActivity.preference!!.isAdsVisible())

                        }
                        if (snapshot.data!!.containsKey("IsFullAdsShow")) {
                            AppConfig.AdsConfig.fullAdsShow = snapshot.get("IsFullAdsShow", Boolean::class.javaObjectType)!!
                            fragment.mainActivity.preference!!.setFullAdsShow(AppConfig.AdsConfig.fullAdsShow)
                            AppConfig.AdsConfig.fullAdsShow = (fragment.mainActivity.preference!!.isFullAdsShow())
                        }
                        if (snapshot.data!!.containsKey("FullAdsName")) {
                            AppConfig.AdsConfig.fullAdsName = snapshot.get("FullAdsName", String::class.java)!!
                        }
                        if (snapshot.data!!.containsKey("BannerAdsBig")) {
                            snapshot.get("BannerAdsBig", String::class.java)!!
                        }
                        if (snapshot.data!!.containsKey("BannerAds")) {
                            AppConfig.AdsConfig.bannerAds = snapshot.get("BannerAds", String::class.java)!!
                        }
                        if (snapshot.data!!.containsKey("Telegram")) {
                            AppConfig.AdsConfig.telegram = snapshot.get("Telegram", String::class.java)!!
                        }

                        if (snapshot.data!!.containsKey("IsUrl")) {
                            snapshot.get("IsUrl") as Boolean
                        }
                        if (snapshot.data!!.containsKey("UrlName")) {
                            AppConfig.AdsConfig.urlName = snapshot.get("UrlName", String::class.java)

                        }

                        // The banner lookup is reported back to the live line fragment rather than
                        // the home fragment.
                        val bannerRef =
                            fragment.storageReference.child("Ads/" + AppConfig.AdsConfig.bannerAds)
                        bannerRef.downloadUrl.addOnSuccessListener(
                            TaskExecutors.MAIN_THREAD,
                            ImageLoadCallback(fragment)
                        )
                            .addOnFailureListener(
                                TaskExecutors.MAIN_THREAD,
                                LoadFailureListener(fragment)
                            )

                    } ?: run {
                        Timber.d("Document filed not exists or empty")
                    }
                }
            }
            // The recent branch repeats the kind 1 handling, with RecentFragment providing the
            // context, preference store and storage reference.
            6 -> {
                val fragment = owner as RecentFragment
                val documentsnapshot = result as DocumentSnapshot?
                e?.let {
                    Toast.makeText(
                        fragment.getContext(),
                        "Error While Loading !",
                        Toast.LENGTH_LONG
                    ).show()
                    Timber.d(it.toString())
                } ?: run {
                    documentsnapshot!!.takeIf { it.exists() }?.let { snapshot ->
                        if (snapshot.data!!.containsKey("Message")) {
                            AppConfig.AdsConfig.message = snapshot.get("Message") as String
                        }
                        if (snapshot.data!!.containsKey("Phone")) {
                            AppConfig.AdsConfig.phone = snapshot.get("Phone", String::class.java)!!
                        }
                        if (snapshot.data!!.containsKey("AdsVisible")) {
                            AppConfig.AdsConfig.adsVisible = snapshot.get("AdsVisible", Boolean::class.javaObjectType)!!
                            fragment.mainActivity.preference!!.setAdsVisible(AppConfig.AdsConfig.adsVisible)
                            AppConfig.AdsConfig.adsVisible = (fragment.mainActivity.preference!!.isAdsVisible())
                        }
                        if (snapshot.data!!.containsKey("IsFullAdsShow")) {
                            AppConfig.AdsConfig.fullAdsShow = snapshot.get("IsFullAdsShow", Boolean::class.javaObjectType)!!
                            fragment.mainActivity.preference!!.setFullAdsShow(AppConfig.AdsConfig.fullAdsShow)
                            AppConfig.AdsConfig.fullAdsShow = (fragment.mainActivity.preference!!.isFullAdsShow())
                        }
                        if (snapshot.data!!.containsKey("FullAdsName")) {
                            AppConfig.AdsConfig.fullAdsName = snapshot.get("FullAdsName", String::class.java)!!
                        }
                        if (snapshot.data!!.containsKey("BannerAdsBig")) {
                            snapshot.get("BannerAdsBig", String::class.java)!!
                        }
                        if (snapshot.data!!.containsKey("BannerAds")) {
                            AppConfig.AdsConfig.bannerAds = snapshot.get("BannerAds", String::class.java)!!
                        }
                        if (snapshot.data!!.containsKey("Telegram")) {
                            AppConfig.AdsConfig.telegram = snapshot.get("Telegram", String::class.java)!!
                        }
                        if (snapshot.data!!.containsKey("IsUrl")) {
                            snapshot.get("IsUrl") as Boolean
                        }
                        if (snapshot.data!!.containsKey("UrlName")) {
                            AppConfig.AdsConfig.urlName = snapshot.get("UrlName", String::class.java)

                        }


                        // As in the other ad branches, the banner path depends on the bannerAds
                        // value left by this or an earlier snapshot.
                        val bannerRef =
                            fragment.storageReference.child("Ads/" + AppConfig.AdsConfig.bannerAds)
                        bannerRef.downloadUrl.addOnSuccessListener(
                            TaskExecutors.MAIN_THREAD,
                            ImageLoadCallback(fragment)
                        )
                            .addOnFailureListener(
                                TaskExecutors.MAIN_THREAD,
                                LoadFailureListener(fragment)
                            )

                    } ?: run {
                        Timber.d("Document filed not exists or empty")
                    }
                }
            }
            // Unlike the ad branches, this one logs through android.util.Log and leaves all of
            // onResult with return on error, so the fragment is not changed.
            5 -> {
                val fragment = owner as SessionListLiveLineFragment
                val documentsnapshot = result as DocumentSnapshot?
                e?.let {
                    Toast.makeText(
                        fragment.getContext(),
                        "Error While Loading !",
                        Toast.LENGTH_LONG
                    ).show()
                    Log.d("Error Document", it.toString())
                    return
                }
                // With no error, a null snapshot makes this !! throw; a missing document goes to
                // the else branch below.
                if (documentsnapshot!!.exists()) {
                    if (documentsnapshot.data!!.containsKey("Team1")) {
                        // Team names change only when their keys are present. Otherwise names from
                        // an earlier call remain and are used as group titles further down.
                        fragment.team1Name = documentsnapshot.get("Team1", String::class.java)
                    }
                    if (documentsnapshot.data!!.containsKey("Team2")) {
                        fragment.team2Name = documentsnapshot.get("Team2", String::class.java)
                    }
                    // Clearing before parsing drops the groups from the previous snapshot even if
                    // neither history array yields a group. sessionItems therefore ends with zero,
                    // one or two groups, with team 1's group before team 2's.
                    fragment.sessionItems!!.clear()
                    val hasSessionHistory1 =
                        documentsnapshot.data!!.containsKey("SessionHistoryInfo1")
                    if (hasSessionHistory1) {
                        val document = documentsnapshot.data!!
                        // The field must hold a list or null. A null or empty list adds no group,
                        // just like a missing key.
                        val sessionHistoryInfo: ArrayList<*>? =
                            document["SessionHistoryInfo1"] as ArrayList<*>?
                        if (sessionHistoryInfo != null && sessionHistoryInfo.size > 0) {
                            Log.d(
                                appName() + "_LOG",
                                "SessionHistory1==>$sessionHistoryInfo"
                            )
                            val sessionRows = ArrayList<SessionRow>()
                            var i = 0
                            while (i < sessionHistoryInfo.size) {
                                // Each element must be a map; keys it lacks read as null and reach
                                // SessionRow as null.
                                val hashMap1 = sessionHistoryInfo[i] as Map<String, String>
                                val name = hashMap1["Name"]
                                val open = hashMap1["Open"]
                                val min = hashMap1["Min"]
                                val max = hashMap1["Max"]
                                val complete = hashMap1["Complete"]
                                sessionRows.add(
                                    SessionRow(
                                        name,
                                        open,
                                        min,
                                        max,
                                        complete
                                    )
                                )
                                ++i
                            }
                            // The blank row is inserted at index 0 after the loop, so it sits
                            // above the parsed rows. Three history entries give four rows, with
                            // the blank one first.
                            sessionRows.add(0, SessionRow("", "", "", "", ""))
                            val sessionGroup = SessionGroup()
                            // The title is team1Name as set above, or its earlier value when Team1
                            // was absent.
                            sessionGroup.title = fragment.team1Name
                            sessionGroup.items = sessionRows
                            fragment.sessionItems!!.add(sessionGroup)
                        }
                    }
                    val hasSessionHistory2 =
                        documentsnapshot.data!!.containsKey("SessionHistoryInfo2")
                    if (hasSessionHistory2) {
                        val document2 = documentsnapshot.data!!
                        // The second history array follows the same rules as the first: null or
                        // empty adds nothing.
                        val sessionHistoryInfo2: ArrayList<*>? =
                            document2["SessionHistoryInfo2"] as ArrayList<*>?
                        if (sessionHistoryInfo2 != null && sessionHistoryInfo2.size > 0) {
                            Log.d(
                                appName() + "_LOG",
                                "SessionHistory2==>$sessionHistoryInfo2"
                            )
                            val sessionRows2 = ArrayList<SessionRow>()
                            var i2 = 0
                            while (i2 < sessionHistoryInfo2.size) {
                                // Each entry of the second array is read with the same five keys
                                // as the first.
                                val hashMap2 = sessionHistoryInfo2[i2] as Map<String, String>
                                val name2 = hashMap2["Name"]
                                val open2 = hashMap2["Open"]
                                val min2 = hashMap2["Min"]
                                val max2 = hashMap2["Max"]
                                val complete2 = hashMap2["Complete"]
                                sessionRows2.add(
                                    SessionRow(
                                        name2,
                                        open2,
                                        min2,
                                        max2,
                                        complete2
                                    )
                                )
                                ++i2
                            }
                            // The same leading blank row is added, so both groups share one
                            // layout: blank row first, then one row per entry.
                            sessionRows2.add(0, SessionRow("", "", "", "", ""))
                            val sessionGroup2 = SessionGroup()
                            sessionGroup2.title = fragment.team2Name
                            sessionGroup2.items = sessionRows2
                            // When only SessionHistoryInfo2 has entries, this group is the only
                            // one and sits at index 0.
                            fragment.sessionItems!!.add(sessionGroup2)
                        }
                    }
                    // Posted whenever exists() is true, even if no group was added; it runs on the main
                    // thread after fragment.delayMillis.
                    Handler(Looper.getMainLooper()).postDelayed(
                        ListRefreshTask(fragment),
                        fragment.delayMillis
                    )
                } else {
                    // When exists() is false, sessionItems is left as it was and nothing is posted.
                    Log.d(
                        appName() + "_LOG",
                        "Document filed not exists or empty"
                    )
                }
            }
            else -> {
                // For kind 2, the owner is cast to MatchDetailFragment under the name adapter.
                // Unlike the ad branches, a null snapshot with no error is skipped by ?.let
                // instead of throwing.
                val adapter = owner as MatchDetailFragment
                val documentsnapshot = result as DocumentSnapshot?
                e?.let {
                    Toast.makeText(
                        adapter.context,
                        "Error While Loading !",
                        Toast.LENGTH_LONG
                    ).show()
                    // As in the ad branches, an error shows a toast on the owner's context and
                    // logs the exception's text, and no fields are read.
                    Timber.d(it.toString())
                } ?: run {
                    // A missing document only logs, and nothing on the owner is changed.
                    documentsnapshot?.let { snapshot ->
                        if (snapshot.exists()) {
                            snapshot.get("IsFirstInning") as Boolean
                        } else {
                            Timber.d("Document filed not exists or empty")
                        }
                    }
                }
            }
        }
    }
}
