/*
 * Queries up to thirty completed matches from Firestore and shows an optional banner ad with them.
 * onAttach keeps the context and MainActivity, handleListener creates a non-cancelable progress
 * dialog, and initProgressBar binds the layout and attaches a vertical RecyclerView with an
 * adapter over the matches list. On every resume the dialog is shown, the match query is sent with
 * MatchesListener as its completion listener, and the banner is either decoded from a file path or
 * fed by an ads-document listener that onPause removes. A banner tap launches the ad link or a
 * WhatsApp chat.
 */
package com.telbevel.cricketmatchline.ui.matches.fragments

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
import app.databinding.RecentMatchListBinding
import app.ui.BaseFragment
import matchdetail.MatchDetailFragment
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import x8.MatchesListener
import java.util.ArrayList

class RecentFragment : BaseFragment(), View.OnClickListener{

    /**
     * Assigned in initProgressBar; any earlier read, such as from initView or onResume, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: RecentMatchListBinding
    private lateinit var activity: MainActivity
    val mainActivity: MainActivity get() = activity
    /**
     * Assigned in onAttach; the !! reads later in the lifecycle rely on the fragment being
     * attached.
     */
    private var context: Context? = null
    /**
     * Created in handleListener and read with !! in onResume, so handleListener has to run before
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
     * Listened to only when AdsConfig has no banner path.
     */
    val adsRef = firestore.document("LiveMatch/CricketMatchLineAds")
    /** The ads document listener onResume adds, removed in onPause. */
    private var adsRegistration: ListenerRegistration? = null

    var matches = ArrayList<DocumentSnapshot>()
    override fun getLayoutId() = R.layout.fragment_recent

    override fun initView() {
        // Requires mBinding to be set by initProgressBar first.
        mBinding.linearAdsRecent.setOnClickListener(this)
    }

    override fun handleListener() {
        progressDialog = Dialog(context!!)
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.setContentView(R.layout.progress_dialog)
        // Back presses cannot dismiss the dialog; only code can hide it.
        progressDialog!!.setCancelable(false)
    }

    override fun observeData() {

    }

    override fun initProgressBar() {
        // A binding of any other type makes this cast throw ClassCastException.
        mBinding = getBinding() as RecentMatchListBinding
        // The adapter receives the matches list, so the list stays tied to the rows on screen.
        adapter = MatchDetailFragment(context!!, matches)
        adapter!!.itemClickListener = MatchClickListener(this)
        mBinding.recentMatchList.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        mBinding.recentMatchList.itemAnimator = DefaultItemAnimator()
        mBinding.recentMatchList.adapter = adapter
        adapter!!.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        // Throws ClassCastException if the fragment is hosted by anything other than MainActivity.
        activity = getActivity() as MainActivity
    }

    override fun onResume() {
        super.onResume()
        ProgressHelper.toggle(progressDialog!!, true, progressDialog)
        // Searches all MatchList subcollections for MatchStatus "COMPLETED", sorted by MatchDate
        // newest first and capped at 30 documents; it runs again on every resume.
        firestore.collectionGroup("MatchList")
            .whereEqualTo("MatchStatus","COMPLETED")
            .orderBy("MatchDate", Query.Direction.DESCENDING)
            .limit(30L)
            .get().addOnCompleteListener(MatchesListener(this))

        // With an empty banner path, the ad is driven by the ads document; the registration is
        // stored so onPause can remove it.
        if (TextUtils.isEmpty(AppConfig.AdsConfig.bannerPath)){
            adsRegistration = adsRef.addSnapshotListener(FirestoreResultHandler(this))
        }
        else {
            // On this branch the path is never empty, so only adsVisible chooses between showing
            // and hiding.
            if(AppConfig.AdsConfig.adsVisible && !TextUtils.isEmpty(AppConfig.AdsConfig.bannerPath)){
                try {
                    // A null result from decodeFile makes the !! below throw, which the catch
                    // turns into a hidden ad block.
                    val bitmap = BitmapFactory.decodeFile(AppConfig.AdsConfig.bannerPath)
                    val drawable = BitmapDrawable(context!!.resources, bitmap!!)
                    mBinding.bannerImage.setImageDrawable(drawable)
                    mBinding.linearAdsRecent.visibility = View.VISIBLE
                }
                catch (e: Exception){
                    mBinding.linearAdsRecent.visibility = View.GONE
                    Timber.d("RecentFrg" + e.message)
                }
            }
            else{
                mBinding.linearAdsRecent.visibility = View.GONE
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Detaching here means each resume holds at most one snapshot listener; clearing the field
        // makes an extra pause harmless.
        adsRegistration?.remove()
        adsRegistration = null
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.linearAdsRecent -> {
                val context = this.context!!
                var url = "https://api.whatsapp.com/send?phone=" + AppConfig.AdsConfig.phone
                try {
                    // From Android 11 up, AdsConfig.urlName goes to any handling app; if no app
                    // handles it, startActivity throws and the catch logs it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        context.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(AppConfig.AdsConfig.urlName)))
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))
                        // Restricting the intent to the WhatsApp package makes resolveActivity
                        // return null when WhatsApp is not installed, which triggers the toast.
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
