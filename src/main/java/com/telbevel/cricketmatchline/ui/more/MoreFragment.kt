/*
 * Builds the app's "More" screen, which holds sharing, rating, disclaimer, messaging and advert
 * rows, and keeps two Firestore documents watched while the screen is resumed. The init block
 * creates the document references before anything else runs. onAttach saves the Context that the
 * click handlers dereference. initProgressBar binds the layout. onResume then either shows a
 * cached banner file or listens for advert data, and always listens for the display message.
 * onPause removes every listener that onResume added, so each resume starts from an empty list and
 * listeners never pile up.
 */
package com.telbevel.cricketmatchline.ui.more

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.ui.BaseFragment
import callbacks.DialogActions
import app.settings.SnapshotCallback
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.telbevel.cricketmatchline.MainActivity
import com.telbevel.cricketmatchline.R
import config.AppConfig
import app.databinding.AccountOptionsBinding
import timber.log.Timber
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference

class MoreFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set in onAttach; the click handlers force-unwrap it, so they assume the fragment is
     * attached.
     */
    private var context: Context? = null
    /**
     * Cast from the host in onAttach, so any host that is not a MainActivity throws
     * ClassCastException there.
     */
    lateinit var mainActivity: MainActivity
    /**
     * Assigned only in initProgressBar; reading it earlier, as initView or onResume do, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: AccountOptionsBinding
    val storageReference: StorageReference
    private val messageRef: DocumentReference
    private val adsRef: DocumentReference
    /** The listeners onResume adds, removed in onPause. */
    private val registrations = ArrayList<ListenerRegistration>()
    override fun getLayoutId(): Int {
            return R.layout.fragment_more
        }

    override fun initView() {
        mBinding.adsLayout.setOnClickListener(this)
        mBinding.telegramRow.setOnClickListener(this)
        mBinding.rateUsRow.setOnClickListener(this)
        mBinding.disclaimerRow.setOnClickListener(this)
        mBinding.shareRow.setOnClickListener(this)
        mBinding.contactUsRow.setOnClickListener(this)
    }

    override fun handleListener() {}
    override fun initProgressBar() {
        mBinding = binding as AccountOptionsBinding
    }

    override fun observeData() {}
    /**
     * Picks one external action by the clicked view's id; ids that match no branch do nothing.
     */
    override fun onClick(v: View) {
        val tempContext: Context
        when (v.id) {
            R.id.relativeShare -> {
                tempContext = context!!
                try {
                    // Sends plain text with the app label as subject and a store link built from
                    // the package name; any failure, such as no chooser target, is swallowed.
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, tempContext.applicationInfo.loadLabel(tempContext.packageManager).toString())
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Let me recommend you this application\nhttps://play.google.com/store/apps/details?id=" + tempContext.packageName + "\n")
                    tempContext.startActivity(Intent.createChooser(shareIntent, "Select"))
                    return
                } catch (e: Exception) {
                    return
                }
            }
            R.id.relativeRateUs -> {
                tempContext = context!!
                val uri = Uri.parse("market://details?id=" + tempContext.packageName)
                val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
                // Opens the market link without keeping it in history and in its own task or
                // document.
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                try {
                    tempContext.startActivity(myAppLinkToMarket)
                } catch (e1: ActivityNotFoundException) {
                    tempContext.startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + tempContext.packageName)))
                }
            }
            R.id.relativeDisclaimer -> {
                val activity = requireActivity()
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(activity.resources.getString(R.string.disclaimer))
                builder.setIcon(R.drawable.ic_disclamer)
                builder.setMessage(activity.resources.getString(R.string.disclaimer_msg))
                builder.setPositiveButton(activity.resources.getString(R.string.ok), DialogActions.okListener)
                val dialog = builder.create()
                // Only the OK button closes the dialog, because a touch outside is ignored.
                dialog.setCanceledOnTouchOutside(false)
                val window = dialog.window
                window!!.attributes.windowAnimations = R.style.DialogAnimationBottomToTop
                // The button is looked up after show(), because AlertDialog buttons are not
                // available before the dialog is shown.
                dialog.show()
                val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                positiveButton.setTextColor(activity.resources.getColor(R.color.colorWhite, context!!.theme))
                positiveButton.setBackgroundColor(activity.resources.getColor(R.color.colorSecondary, context!!.theme))
            }
            R.id.linearAdsMore -> try {
                tempContext = context!!
                val url = "https://api.whatsapp.com/send?phone=" + AppConfig.AdsConfig.phone
                // On API 30 and above the configured urlName opens directly, without the package
                // check. Older versions build the chat link from the configured phone number.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.AdsConfig.urlName))
                    tempContext.startActivity(intent)
                    return
                }
                val sendIntent = Intent(Intent.ACTION_VIEW)
                sendIntent.data = Uri.parse(url)
                // Pinning the package means resolveActivity finds a handler only when that app is
                // installed; otherwise a toast asks the user to install it.
                sendIntent.setPackage("com.whatsapp")
                if (sendIntent.resolveActivity(tempContext.packageManager) != null) {
                    tempContext.startActivity(sendIntent)
                } else {
                    Toast.makeText(tempContext, tempContext.resources.getString(R.string.install_whats_app_msg), Toast.LENGTH_LONG).show()
                }
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            R.id.relativeTelegram ->
                try {
                    val uri = Uri.parse(AppConfig.AdsConfig.telegram)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            R.id.relativeContactUs -> {
                // Same pinned-package check as the advert row, but using the configured
                // mobileNumber.
                val urlWhatApp = Uri.parse("https://api.whatsapp.com/send?phone=" + AppConfig.AdsConfig.mobileNumber)
                val intent = Intent(Intent.ACTION_VIEW, urlWhatApp)
                intent.setPackage("com.whatsapp")
                if (intent.resolveActivity(context!!.packageManager) != null) {
                    startActivity(intent)
                } else {
                    Toast.makeText(requireContext(), resources.getString(R.string.install_whats_app_msg), Toast.LENGTH_LONG).show()
                }
            }
            else -> {}
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        mainActivity = activity as MainActivity
    }

    override fun onResume() {
        super.onResume()

        // No cached banner path means advert data must come from Firestore, so a listener with
        // code 1 is registered on adsRef.
        if (TextUtils.isEmpty(AppConfig.AdsConfig.bannerPath)) {
            registrations.add(adsRef.addSnapshotListener(SnapshotCallback(this, 1)))
        } else {
            if (AppConfig.AdsConfig.adsVisible && !TextUtils.isEmpty(AppConfig.AdsConfig.bannerPath)) {
                try {
                    // decodeFile returns null for a missing or unreadable file; the !! turns that
                    // into an exception, so the catch hides the advert row.
                    val bitmap = BitmapFactory.decodeFile(AppConfig.AdsConfig.bannerPath)!!
                    val drawable = BitmapDrawable(context!!.resources, bitmap)
                    mBinding.bannerImage.setImageDrawable(drawable)
                    // Repeats the outer test, so after a successful decode the row is always
                    // shown.
                    if (AppConfig.AdsConfig.adsVisible && !TextUtils.isEmpty(AppConfig.AdsConfig.bannerPath)) {
                        mBinding.adsLayout.visibility = View.VISIBLE
                    }
                } catch (e: java.lang.Exception) {
                    mBinding.adsLayout.visibility = View.GONE
                    Timber.d("MoreFrg" + e.message)
                }
            } else {
                // A cached path with adverts switched off keeps the row hidden.
                mBinding.adsLayout.visibility = View.GONE
            }
        }

        //get message
        registrations.add(messageRef.addSnapshotListener(SnapshotCallback(this, 0)))
    }

    override fun onPause() {
        super.onPause()
        // Each registration is removed and the list is emptied, so the next onResume adds fresh
        // listeners instead of duplicates.
        registrations.forEach { it.remove() }
        registrations.clear()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        // Runs at construction, so both document references exist before onResume can attach
        // listeners to them.
        val firestore = FirebaseFirestore.getInstance()
        storageReference = FirebaseStorage.getInstance().reference
        messageRef = firestore.document("DisplayMessage/Mobile")
        firestore.document("LiveMatch/App2Ads")
        this.adsRef = firestore.document("LiveMatch/CricketMatchLineAds")

    }


}
