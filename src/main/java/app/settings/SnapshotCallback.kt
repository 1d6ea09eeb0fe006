/*
 * Applies the result of a Firestore document read to the shared AppConfig.AdsConfig values, with
 * `type` choosing how the document is read. Type 0 reads only a mobile number. Any other type
 * copies the ad and contact fields that are present, mirrors the two ad flags through the
 * fragment's preference, and then asks storage for a download URL under "Ads/". That URL request
 * starts only after the fields are applied, and its success and failure are handled by
 * ImageLoadCallback and LoadFailureListener with the same fragment.
 */
package app.settings

import android.widget.Toast
import config.AppConfig
import app.events.ResultCallback
import app.home.callbacks.ImageLoadCallback
import app.listeners.LoadFailureListener
import timber.log.Timber
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.telbevel.cricketmatchline.ui.more.MoreFragment

/**
 * Holds the fragment whose context, preference and storage reference are used, and a type code
 * where 0 selects the contact branch and every other value selects the settings branch.
 */
class SnapshotCallback(val fragment: MoreFragment, val type : Int) : ResultCallback {

    /**
     * For both branches, a non-null error shows a long toast, logs the error and returns before
     * `value` is looked at.
     */
    override fun onResult(value: Any?, error: FirebaseFirestoreException?) {

        when(type) {

            // Contact document: only the mobile number is read
            0 -> {
                // `run` is inline, so `return` inside it leaves onResult, and `this` in the block
                // is the fragment.
                fragment.run {
                    if (error != null) {
                        Toast.makeText(getContext(), "Error While Loading !", Toast.LENGTH_LONG).show()
                        Timber.d(error.toString())
                        return
                    } else if (value != null) {
                        // The cast throws ClassCastException if a non-null value is not a
                        // DocumentSnapshot.
                        val documentSnapshot = value as DocumentSnapshot
                        if (documentSnapshot.exists()) {
                            val number =
                                documentSnapshot.get("MobileNo", String::class.java)
                            // Printed with no space, so a number of 123 appears as "Mobile number
                            // is123".
                            println("Mobile number is$number")
                            // The field is read a second time, and `!!` throws when MobileNo is
                            // absent or null even though the document exists.
                            AppConfig.AdsConfig.mobileNumber =
                                documentSnapshot.get("MobileNo", String::class.java)!!
                        } else {
                            println("Doc Document filed not exists or empty")
                        }
                    }

                }
            }

            // Settings document: ad and contact configuration
            else -> {
                fragment.run {
                    if (error != null) {
                        Toast.makeText(getContext(), "Error While Loading !", Toast.LENGTH_LONG).show()
                        Timber.d(error.toString())
                        return
                    } else {
                        // A null value with a null error reaches `!!` on the next line and throws.
                        val documentSnapshot = value as DocumentSnapshot?
                        if (documentSnapshot!!.exists()) {
                            // Not null here because exists() was true. Its keys decide which
                            // fields are read, and each missing key leaves that AdsConfig value as
                            // it was.
                            val keyValue: Map<String, Any> = documentSnapshot.data!!
                            if (keyValue.containsKey("Message")) {
                                // The unchecked cast throws if Message holds a non-string or null
                                // value.
                                AppConfig.AdsConfig.message =
                                    documentSnapshot.get("Message") as String
                            }
                            if (keyValue.containsKey("Phone")) {
                                AppConfig.AdsConfig.phone =
                                    documentSnapshot.get("Phone", String::class.java)!!
                            }
                            if (keyValue.containsKey("AdsVisible")) {
                                AppConfig.AdsConfig.adsVisible =
                                    documentSnapshot.get(
                                        "AdsVisible",
                                        Boolean::class.javaObjectType
                                    )!!
                                // Stores the fetched flag in the preference, then sets AdsConfig
                                // to whatever the preference getter returns. For example, a
                                // document value of false becomes false in both places.
                                mainActivity.preference!!.adsVisible =
                                    AppConfig.AdsConfig.adsVisible
                                AppConfig.AdsConfig.adsVisible =
                                    mainActivity.preference!!.adsVisible
                            }
                            if (keyValue.containsKey("IsFullAdsShow")) {
                                AppConfig.AdsConfig.fullAdsShow =
                                    documentSnapshot.get(
                                        "IsFullAdsShow",
                                        Boolean::class.javaObjectType
                                    )!!
                                // Works the same way as the AdsVisible round trip above, but for
                                // IsFullAdsShow.
                                mainActivity.preference!!.fullAdsShow =
                                    AppConfig.AdsConfig.fullAdsShow
                                AppConfig.AdsConfig.fullAdsShow =
                                    mainActivity.preference!!.fullAdsShow
                            }
                            if (keyValue.containsKey("FullAdsName")) {
                                AppConfig.AdsConfig.fullAdsName =
                                    documentSnapshot.get(
                                        "FullAdsName",
                                        String::class.java
                                    )!!
                            }
                            if (keyValue.containsKey("BannerAdsBig")) {
                                // only required to be present, the value is not stored
                                documentSnapshot.get(
                                    "BannerAdsBig",
                                    String::class.java
                                )!!
                            }
                            if (keyValue.containsKey("BannerAds")) {
                                AppConfig.AdsConfig.bannerAds =
                                    documentSnapshot.get(
                                        "BannerAds",
                                        String::class.java
                                    )!!
                            }
                            if (keyValue.containsKey("Telegram")) {
                                AppConfig.AdsConfig.telegram =
                                    documentSnapshot.get(
                                        "Telegram",
                                        String::class.java
                                    )!!
                            }
                            if (keyValue.containsKey("IsUrl")) {
                                // only required to be a boolean, the value is not stored
                                documentSnapshot.get("IsUrl") as Boolean
                            }
                            if (keyValue.containsKey("UrlName")) {
                                // No `!!` here, so a null UrlName is stored as null instead of
                                // throwing.
                                AppConfig.AdsConfig.urlName =
                                    documentSnapshot.get("UrlName", String::class.java)
                            }
                            // Runs only after every field above is read, so the path uses this
                            // snapshot's BannerAds when it is present and otherwise whatever
                            // bannerAds already held. Both listeners run on TaskExecutors.MAIN_THREAD.
                            storageReference.child("Ads/" + AppConfig.AdsConfig
                                .bannerAds).getDownloadUrl().addOnSuccessListener(
                                TaskExecutors.MAIN_THREAD,
                                ImageLoadCallback(this)
                            ).addOnFailureListener(
                                TaskExecutors.MAIN_THREAD, LoadFailureListener(this)
                            )
                        } else {
                            // A missing settings document changes no AdsConfig value and starts no
                            // download URL request.
                            Timber.d("Document filed not exists or empty")
                        }
                    }
                }
            }
        }

    }

}
