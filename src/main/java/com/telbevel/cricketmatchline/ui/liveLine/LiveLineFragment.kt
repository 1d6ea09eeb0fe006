/*
 * Queries up to ten live matches from Firestore and shows an optional banner ad above the list.
 * onAttach stores the host context and MainActivity, handleListener builds a progress dialog that
 * cannot be cancelled, and initProgressBar binds the layout and wires a vertical RecyclerView to
 * an adapter over the matches list. Each onResume shows the dialog, runs the match query with its
 * result handed to MatchesListener, and either draws the banner from a local file or watches the
 * ads document until onPause. Tapping the banner opens the ad link or a WhatsApp chat.
 */
package com.telbevel.cricketmatchline.ui.liveLine

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.telbevel.cricketmatchline.FirestoreResultHandler
import com.telbevel.cricketmatchline.MainActivity
import com.telbevel.cricketmatchline.R
import app.home.callbacks.MatchClickListener
import util.ProgressHelper
import timber.log.Timber
import config.AppConfig
import app.databinding.LiveMatchListBinding
import app.ui.BaseFragment
import matchdetail.MatchDetailFragment
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import x8.MatchesListener
import java.util.ArrayList

/**
 * LiveLineFragment fetches the live matches from Firestore and shows them to the user.
 *
 * Firestore collection group "MatchList", filtered on "MatchStatus" == "LIVE".
 *
 * */

class LiveLineFragment : BaseFragment(), View.OnClickListener{

    /**
     * Set only in initProgressBar; reading it earlier, from initView or onResume, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding : LiveMatchListBinding
    private lateinit var activity: MainActivity
    val mainActivity: MainActivity get() = activity
    /**
     * Set in onAttach; the !! reads in handleListener, initProgressBar and onClick assume the
     * fragment is attached.
     */
    private var context: Context? = null
    /**
     * Built in handleListener; onResume dereferences it with !!, so handleListener must run before
     * the first resume.
     */
    var progressDialog : Dialog? = null
    var adapter: MatchDetailFragment? = null
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    val storageReference: StorageReference = FirebaseStorage.getInstance().reference

    init {
        // Resolves the App2Ads document reference; the result is not kept.
        firestore.document("LiveMatch/App2Ads")
    }

    /**
     * Watched by onResume only when no banner path is configured.
     */
    val adsRef = firestore.document("LiveMatch/CricketMatchLineAds")
    /** The ads document listener onResume adds, removed in onPause. */
    private var adsRegistration: ListenerRegistration? = null

    var matches = ArrayList<DocumentSnapshot>()
    override fun getLayoutId() = R.layout.fragment_live_matches

    override fun initView() {
        // Needs mBinding already assigned by initProgressBar.
        mBinding.linearAdsLive.setOnClickListener(this)

    }

    override fun handleListener() {
        progressDialog = Dialog(context!!)
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.setContentView(R.layout.progress_dialog)
        // The dialog cannot be dismissed by the back key, so it stays up until code hides it.
        progressDialog!!.setCancelable(false)

    }

    override fun observeData() {

    }

    override fun initProgressBar() {
        // Throws ClassCastException if the base class supplies a binding of another type.
        mBinding = getBinding() as LiveMatchListBinding
        // The adapter is built over the matches list, so the list stays tied to what the
        // RecyclerView shows.
        adapter = MatchDetailFragment(context!!, matches)
        adapter!!.itemClickListener = MatchClickListener(this)
        mBinding.liveMatchesList.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        mBinding.liveMatchesList.itemAnimator = DefaultItemAnimator()
        mBinding.liveMatchesList.adapter = adapter
        adapter!!.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        // Throws ClassCastException if the host activity is not a MainActivity.
        activity = getActivity() as MainActivity
    }

    override fun onResume() {
        super.onResume()
        ProgressHelper.toggle(progressDialog!!, true, progressDialog)
        // Collection-group query across every subcollection named MatchList: only MatchStatus
        // "LIVE", newest MatchDate first, at most 10 documents, re-run on each resume.
        firestore.collectionGroup("MatchList")
            .whereEqualTo("MatchStatus","LIVE")
            .orderBy("MatchDate", Query.Direction.DESCENDING)
            .limit(10L)
            .get().addOnCompleteListener(MatchesListener(this))

        // With no banner path, the ad comes from the Firestore ads document; the registration is
        // kept so onPause can detach it.
        if (TextUtils.isEmpty(AppConfig.AdsConfig.bannerPath)) {
            adsRegistration = adsRef.addSnapshotListener(FirestoreResultHandler(this))
        } else {
            // The path is non-empty on this branch, so adsVisible alone decides whether the banner
            // shows.
            if (AppConfig.AdsConfig.adsVisible && !TextUtils.isEmpty(AppConfig.AdsConfig.bannerPath)) {
                try {
                    // decodeFile returns null for a missing or undecodable file; the !! below then
                    // throws and the catch hides the ad block.
                    val bitmap = BitmapFactory.decodeFile(AppConfig.AdsConfig.bannerPath)
                    val drawable = BitmapDrawable(context!!.resources, bitmap!!)
                    mBinding.bannerImage.setImageDrawable(drawable)
                    mBinding.linearAdsLive.visibility = View.VISIBLE
                } catch (e: Exception) {
                    mBinding.linearAdsLive.visibility = View.GONE
                    Timber.d("LiveLineFrg" + e.message)
                }
            } else {
                mBinding.linearAdsLive.visibility = View.GONE
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing the listener on each pause stops repeated resumes from stacking snapshot
        // listeners; nulling it makes a second pause a no-op.
        adsRegistration?.remove()
        adsRegistration = null
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.linearAdsLive -> {
                val context = this.context!!
                var url = "https://api.whatsapp.com/send?phone=" + AppConfig.AdsConfig.phone
                try {
                    // On Android 11 and up, AdsConfig.urlName opens in any app that handles it; if
                    // none does, startActivity throws and the catch below logs it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        context.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(AppConfig.AdsConfig.urlName)))
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))
                        // Pinning the package leaves WhatsApp as the only target; resolveActivity
                        // returns null when it is absent, so a toast replaces the launch.
                        intent.setPackage("com.whatsapp")
                        if (intent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(intent)
                        } else {
                            Toast.makeText(context, context.resources.getString(R.string.install_whats_app_msg), Toast.LENGTH_LONG).show()
                        }
                    }
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object{
        const val defaultValue = 0
    }

}
