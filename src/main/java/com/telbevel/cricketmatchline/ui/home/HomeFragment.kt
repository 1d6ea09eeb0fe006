/*
 * Shows a home screen with two Firestore-backed match lists and an optional ad banner. Each time
 * the fragment resumes, it shows a progress dialog and runs one query for live matches and one for
 * upcoming matches. Each query's result goes to a MatchListCallback, which is given index 0 for
 * the live query and 1 for the upcoming one. The RecyclerView adapters are built over the
 * liveMatches and upcomingMatches fields. The banner is decoded from a file path in AppConfig, or,
 * when that path is empty, an ads document is watched by a snapshot listener that lives from
 * onResume to onPause.
 */
package com.telbevel.cricketmatchline.ui.home

import matchdetail.MatchDetailFragment
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import app.ui.BaseFragment
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.DocumentSnapshot
import com.telbevel.cricketmatchline.FirestoreResultHandler
import com.telbevel.cricketmatchline.MainActivity
import com.telbevel.cricketmatchline.R
import config.AppConfig
import app.databinding.HomeBindingBase
import app.home.callbacks.MatchClickListener
import app.home.callbacks.UpcomingMatchClickListener
import timber.log.Timber
import app.home.callbacks.MatchListCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import util.ProgressHelper
import viewmodel.HomeViewModel
import java.util.ArrayList

class HomeFragment : BaseFragment(), View.OnClickListener {
    /**
     * Assigned in initProgressBar; initView and loadBannerImage dereference it, so either one
     * fails with an uninitialized-property error if it runs first.
     */
    lateinit var mBinding: HomeBindingBase
    /**
     * Created in handleListener and read with !! in showProgress, so handleListener must have run
     * before onResume calls showProgress(true).
     */
    private var progressDialog: Dialog? = null
    /**
     * Cast from the host in onAttach, so attaching to any other activity throws
     * ClassCastException.
     */
    private lateinit var activity: MainActivity
    val mainActivity: MainActivity get() = activity

    private val viewModel by viewModel<HomeViewModel>()
    /**
     * Shadows the Fragment's own context property inside this class; it is set in onAttach and
     * read with !! everywhere else.
     */
    private var context: Context? = null


    /**
     * JvmField makes Java code read these as plain fields, with no getter.
     */
    @JvmField val firestore: FirebaseFirestore
    val storageReference : StorageReference
    private val adsRef : DocumentReference
    /** The ads document listener onResume adds, removed in onPause. */
    private var adsRegistration: ListenerRegistration? = null
    /**
     * These two lists are the data the adapters are built over in initProgressBar.
     */
    @JvmField var liveMatches: ArrayList<DocumentSnapshot> = arrayListOf<DocumentSnapshot>()
    @JvmField var upcomingMatches: ArrayList<DocumentSnapshot> = arrayListOf<DocumentSnapshot>()
    @JvmField var liveAdapter: MatchDetailFragment? = null
    @JvmField var upcomingAdapter: MatchDetailFragment? = null

    init {
        firestore = FirebaseFirestore.getInstance()
        storageReference = FirebaseStorage.getInstance().reference
        // This reference is created but never kept
        firestore.document("LiveMatch/App2Ads")
        adsRef = firestore.document("LiveMatch/CricketMatchLineAds")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        activity = getActivity() as MainActivity
        // permitAll lifts every thread-policy check, including disk and network access, for the
        // calling thread from here on.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
    }

    override fun onResume() {
        super.onResume()
        showProgress(true)

        // Query for live matches (MatchStatus == "LIVE")
        firestore.collectionGroup("MatchList")
            .whereEqualTo("MatchStatus", "LIVE")
            .orderBy("MatchDate", Query.Direction.DESCENDING)
            .limit(10L)
            .get()
            .addOnCompleteListener(MatchListCallback(this, 0))

        // Upcoming matches are ordered soonest first and capped at 30, while live ones are newest
        // first and capped at 10. Both queries run again on every resume.
        firestore.collectionGroup("MatchList")
            .whereEqualTo("MatchStatus", "UPCOMING")
            .orderBy("MatchDate", Query.Direction.ASCENDING)
            .limit(30L)
            .get()
            .addOnCompleteListener(MatchListCallback(this, 1))
        // With no banner path, the ads document is watched through FirestoreResultHandler. With a
        // path, the file is decoded and shown at once, and no listener is added.
        if (TextUtils.isEmpty(AppConfig.AdsConfig.bannerPath)) {
            adsRegistration = adsRef.addSnapshotListener(FirestoreResultHandler(this))
        } else {
            loadBannerImage()
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing and then nulling the registration stops a second pause from removing it twice
        // and leaves the next resume free to add a fresh one.
        adsRegistration?.remove()
        adsRegistration = null
    }

    override fun onClick(v: View?) {
        // v!! throws on a null view. Only the ads container id is handled; any other id does
        // nothing.
        when (v!!.id) {
            R.id.linearAdsHome -> {
                // Contact us whatsapp code
                val mContext = context!!
                val smsNumber: String = AppConfig.AdsConfig.phone
                // The configured phone is appended as the phone query parameter, so a phone of 123
                // makes the string end in phone=123.
                val text = "https://api.whatsapp.com/send?phone=$smsNumber"
                try {
                    // On API 30 and above the intent opens urlName with any handler and skips
                    // the resolve check. Below 30 it targets the WhatsApp package with phone.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        mContext.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(AppConfig.AdsConfig.urlName)
                            )
                        )
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(text))
                        intent.setPackage("com.whatsapp")
                        // resolveActivity returns null when nothing in the WhatsApp package
                        // handles the URL, and the toast is shown instead of starting the intent.
                        if (intent.resolveActivity(mContext.packageManager) != null) {
                            mContext.startActivity(intent)
                        } else {
                            Toast.makeText(
                                mContext,
                                mContext.getResources()
                                    .getString(R.string.install_whats_app_msg),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                } catch (e: ActivityNotFoundException) {
                    // The API 30 branch starts its intent with no resolve check, so a missing
                    // handler lands here and is only printed.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun initProgressBar() {
        mBinding = getBinding() as HomeBindingBase
        // Both adapters are built from the field lists as they stand at this call. The click
        // listeners are given this fragment.
        liveAdapter = MatchDetailFragment(context!!, liveMatches)
        liveAdapter!!.clickListener = MatchClickListener(this)
        mBinding.matchList.layoutManager =
            LinearLayoutManager(context!!, LinearLayoutManager.HORIZONTAL, false)
        mBinding.matchList.itemAnimator = DefaultItemAnimator()
        mBinding.matchList.adapter = liveAdapter
        liveAdapter!!.notifyDataSetChanged()
        // PagerSnapHelper makes the horizontal live list settle on one item after each fling.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(mBinding.matchList)
        upcomingAdapter = MatchDetailFragment(context!!, upcomingMatches)
        upcomingAdapter!!.clickListener = UpcomingMatchClickListener(this)
        mBinding.newsList.layoutManager =
            LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        mBinding.newsList.itemAnimator = DefaultItemAnimator()
        mBinding.newsList.adapter = upcomingAdapter
        upcomingAdapter!!.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int = R.layout.fragment_home
    override fun initView() {
        mBinding.linearAdsHome.setOnClickListener(this)
    }

    override fun handleListener() {
        // The dialog has no title and is not cancelable, so the user cannot dismiss it with back
        // or an outside tap.
        progressDialog = Dialog(context!!)
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.setContentView(R.layout.progress_dialog)
        progressDialog!!.setCancelable(false)
    }

    override fun observeData() {
    }

    /**
     * Same as showProgress with the same argument.
     */
    fun setLoading(show: Boolean) = showProgress(show)

    fun showProgress(show: Boolean) {
        ProgressHelper.toggle(progressDialog!!, show, progressDialog)
    }

    fun loadBannerImage() {
        if (AppConfig.AdsConfig.adsVisible && !TextUtils.isEmpty(AppConfig.AdsConfig.bannerPath)) {
            try {
                // decodeFile returns null when the file is missing or is not an image. The !!
                // turns that into a NullPointerException, which the catch below handles.
                val image: Bitmap = BitmapFactory.decodeFile(AppConfig.AdsConfig.bannerPath)!!
                val drawable: Drawable = BitmapDrawable(context!!.resources, image)
                mBinding.smallBannerImage.setImageDrawable(drawable)

                if (AppConfig.AdsConfig.adsVisible && !TextUtils.isEmpty(AppConfig.AdsConfig.bannerPath)) {
                    mBinding.linearAdsHome.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                // Any failure, including a null decode, hides the ad container and logs the
                // message prefixed with TAG.
                mBinding.linearAdsHome.visibility = View.GONE
                Timber.e(TAG + e.message)
            }
        } else {
            // When ads are switched off or no path is set, the container is hidden.
            mBinding.linearAdsHome.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Prefixed to the error message logged in loadBannerImage.
         */
        private const val TAG = "HomeFrg"
        const val DEFAULT_VALUE = 0
    }



}
