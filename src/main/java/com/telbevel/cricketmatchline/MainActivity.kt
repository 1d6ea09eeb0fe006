/*
 * Main screen of the app: it sets up the toolbar, bottom navigation and status bar, then
 * subscribes to push topics, checks for a Play update and starts the storage-permission request.
 * Once permissions are granted and a network is up, a Firestore listener on the ads document
 * copies its fields into AppConfig.AdsConfig and AdsPreference, then resolves storage download
 * URLs for the banner and dialog images. A URL that matches the one cached in preferences reuses
 * the stored file path. A new URL is downloaded on a background thread, written under the external
 * files directory and into internal storage, and its path and URL are saved. Offline, the cached
 * paths and flags are loaded instead, and HomeFragment is asked to reload its banner. initView
 * must run first, because it creates the binding and preference that every later method
 * dereferences with !!.
 */
package com.telbevel.cricketmatchline

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.os.StrictMode
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.storage.FirebaseStorage
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.telbevel.cricketmatchline.app.cricketmatchlineApplication
import com.telbevel.cricketmatchline.ui.home.HomeFragment
import java.io.BufferedInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import timber.log.Timber
import utils.AdsPreference
import config.AppConfig
import utils.BitmapUtils
import app.databinding.MainBindingBase
import app.ui.BaseActivity
import util.ProgressHelper

/**
 * Also acts as the click listener for the share button in the toolbar; the companion object holds
 * the handlers that the Firestore and storage listeners call back into.
 */
class MainActivity : BaseActivity(), View.OnClickListener {

    /**
     * Looked up in initView from the fragment tree; the offline path and the download path call it
     * with ?., but handleSmallBannerUrl uses !!.
     */
    private var homeFragment: HomeFragment? = null
    /**
     * Created in initView; all later reads and writes of cached paths, URLs and ad flags go
     * through it with !!, so nothing may use it before initView.
     */
    var preference: AdsPreference? = null
    /**
     * Built by initProgressBar and toggled by showLoadingIndicator, which dereferences it with !!.
     */
    var dialog: Dialog? = null
    /**
     * Set to true only in openSettings, just before the app-details Settings screen opens; it
     * makes onResume re-run the permission check and stops the settings dialog from being shown
     * again.
     */
    private var isPermissionGranted: Boolean = false
    private lateinit var mBinding: MainBindingBase
    private val firebaseStorage = FirebaseStorage.getInstance()
    private val fireStore = FirebaseFirestore.getInstance()
    /**
     * Read by getInfo for its MobileNo field.
     */
    private val documentReferenceMobileNumber = fireStore.document("DisplayMessage/Mobile")
    private val storageRef = firebaseStorage.reference
    /**
     * Source of the ad flags and image names, listened to in getBannersFromFireStorage.
     */
    private val documentReferenceShowMessageAds = fireStore.document("LiveMatch/CricketMatchLineAds")
    /**
     * Kept so a repeated call to getBannersFromFireStorage can remove the earlier listener before
     * adding a new one.
     */
    private var adsRegistration: ListenerRegistration? = null
    override fun getResource(): Int = R.layout.activity_main

    override fun handleListener() {

    }

    /**
     * The dialog has no title and cannot be dismissed by the user; only showLoadingIndicator hides
     * it.
     */
    override fun initProgressBar() {
        dialog = Dialog(this)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.progress_dialog)
        dialog!!.setCancelable(false)

    }

    /**
     * The order matters: binding and preference come first, then the window and navigation setup,
     * then the HomeFragment lookup, and only after that the network work, which may call back into
     * homeFragment.
     */
    override fun initView() {
        mBinding = getBinding()
        preference = AdsPreference(this)

        // permitAll lets the token POST run on the main thread, where
        // Firebase listeners call back. Under the default policy Android throws
        // NetworkOnMainThreadException there.
        val policy =
            StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        val decorView = window.decorView
        // The translucent-status flag has to be cleared for the statusBarColor set below to take
        // effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // light icons on the dark status bar
        decorView.systemUiVisibility = decorView.systemUiVisibility and
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)

        // The share icon sits inside the toolbar layout, so its clicks reach onClick under the id
        // imgShareMain.
        val toolbar = findViewById<Toolbar>(R.id.toolbarMain)
        val imageViewShare = toolbar.findViewById<ImageView>(R.id.imgShareMain)
        imageViewShare.setOnClickListener(this)

        setSupportActionBar(toolbar)
        // The toolbar shows no up arrow and no home icon.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)

        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // Selecting a bottom-navigation item navigates the NavController to the matching
        // destination.
        navView.setupWithNavController(navController)

        // This assumes the first fragment is the NavHostFragment and that its first child is
        // HomeFragment; first() throws on an empty list and the cast throws if the child is
        // another type.
        var fragments = supportFragmentManager.fragments
        var childFragments = (fragments.first().childFragmentManager.fragments)
        this.homeFragment = childFragments.first() as HomeFragment
        // The topic subscription and the update check start before getInfo, which triggers the
        // permission request and, through it, the banner load.
        subscribeTopicForFireBaseMsg()
        checkAppUpdate()
        getInfo()
    }

    private fun askMultiplePermission() {
        // Asks for both storage permissions at once; onSameThread delivers the listener callbacks
        // on the calling thread.
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {

                    // The banner load starts only when both permissions are granted.
                    if (report.areAllPermissionsGranted()) {
                        Log.d("BetCalculator", "All permissions are granted!")
                        getBannersFromFireStorage()
                    }

                    // check for permanent denial of any permission
                    if (report.isAnyPermissionPermanentlyDenied && !isPermissionGranted) {
                        // open Settings activity
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continuing without showing a rationale lets the system dialog appear again.
                    token.continuePermissionRequest()
                }
            }).withErrorListener { error ->
                Log.d("Dexter", "There was an error: $error")
            }.onSameThread().check()
    }

    /**
     * Starts the immediate, full-screen update flow only when Play reports an update and allows
     * the IMMEDIATE type; otherwise nothing happens.
     */
    private fun checkAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->

            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateOptions.defaultOptions(
                        AppUpdateType.IMMEDIATE
                    )
                )
            ) {
                // Request code 14 is the code checked for this flow in onActivityResult.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    14
                )
            }
        }
    }

    /**
     * Online, it registers the ads-document listener whose handler fills AdsConfig and fetches the
     * images; offline, it restores the last saved values so the banner can still show from disk.
     */
    private fun getBannersFromFireStorage() {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo can be null when no network exists; the result is then null, and the
        // check below treats it as offline.
        val isNetworkAvailable = connectivityManager.activeNetworkInfo?.isConnected

        if (isNetworkAvailable == true) {
            // The listener fires once with the current document and again on every change, so the
            // banners are re-resolved whenever the ad document is edited.
            // A listener added by an earlier call (permission granted again) is replaced.
            adsRegistration?.remove()
            adsRegistration = documentReferenceShowMessageAds.addSnapshotListener(FirestoreResultHandler(this))
        } else {
            var toastMSg = resources.getString(R.string.internet_msg)
            displayMessage(toastMSg)
            // With nothing cached, both paths become the empty string and the flags take whatever
            // defaults AdsPreference returns.
            AppConfig.AdsConfig.bannerPath = preference!!.getString(preference!!.bannerPathKey, "")
            AppConfig.AdsConfig.adImagePath = preference!!.getString(preference!!.dialogPathKey, "")
            AppConfig.AdsConfig.adsVisible = preference!!.getAdsVisible()
            AppConfig.AdsConfig.fullAdsShow = preference!!.getFullAdsShow()
            // loadBannerImage reads the values just copied into AdsConfig, so they must be
            // restored before this call.
            homeFragment?.loadBannerImage()
        }

    }

    /**
     * Only the share icon is handled; a null view throws at view!!.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.imgShareMain -> {
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    // The app's label is used as the share subject.
                    val body = applicationInfo.loadLabel(packageManager).toString()
                    intent.putExtra(Intent.EXTRA_SUBJECT, body)
                    val sAux =
                        "Let me recommend you this application\n" + "https://play.google.com/store/apps/details?id=" + packageName + "\n"
                    intent.putExtra(Intent.EXTRA_TEXT, sAux)
                    // A chooser appears even when a default share target exists; any exception is
                    // swallowed, so sharing fails silently.
                    startActivity(Intent.createChooser(intent, "Select"))
                } catch (e: Exception) {
                }

            }
        }
    }

    /**
     * Code 111 matches the Settings request from openSettings and, with RESULT_OK, reloads the
     * banners.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                111 -> getBannersFromFireStorage()
                14 -> if (resultCode != Activity.RESULT_OK) {
                    Timber.d("Update flow failed! Result code: $resultCode")
                }
            }
        }
    }

    /**
     * Does nothing until the ads document has supplied fullAdsName; the lookup under "Ads/"
     * finishes asynchronously in the listeners attached here.
     */
    private fun getAlertDialogBannerUrl() {
        if (!TextUtils.isEmpty(AppConfig.AdsConfig.fullAdsName)) {

            // Get the download URL
            DocumentFetcher.fetchDocument("Ads/", AppConfig.AdsConfig.fullAdsName, storageRef)
                .addOnSuccessListener(SuccessListener(this, 1)).addOnFailureListener(FailureListener.ALERT_DIALOG_BANNER)
        }
    }

    /**
     * Runs on the thread started by handleAlertDialogBannerUrl, so the blocking download below
     * stays off the main thread.
     */
    private fun storeAlertDialogBannerFileToDevice(url: String) {
        // getExternalFilesDir can return null; folderPath is then null, and File(null, "images")
        // resolves to the relative path "images".
        val directory = applicationContext!!.getExternalFilesDir(null)
        val folderPath = directory?.absolutePath
        val folder = File(folderPath, "images")

        if (!folder.exists()) {
            // mkdir creates only the "images" level, so it relies on the external files directory
            // already existing.
            folder.mkdir()
        }
        val filePath = File(folder, "dialogCricketMatchLine.png")
        try {
            // createNewFile returns false when the file already exists, and a failure is only
            // logged; FileOutputStream below creates or truncates the file either way.
            filePath.createNewFile()
            val filePathString = filePath.absolutePath

            Log.d(appLogTag(), "Test File path AlertDialog==>$filePathString")
        } catch (e: IOException) {
            e.printStackTrace()
            Log.d(
                appLogTag(),
                "Test File path AlertDialog not create==>" + e.localizedMessage
            )
            val filePathStringAlternative = folder.absolutePath
            Log.d(appLogTag(), "Test Folder path AlertDialog==>$filePathStringAlternative")
        }

        try {
            // Opening the stream truncates any earlier image, so a failed download leaves the file
            // empty while the preferences still hold the previous path and URL.
            val fileOutputStream = FileOutputStream(filePath)
            // Download the image; stays null when the download fails
            var getUrlBitmap: Bitmap? = null
            try {
                val connection = URL(url).openConnection()
                connection.connect()
                val inputStream = connection.getInputStream()
                val bufferedInputStream = BufferedInputStream(inputStream)
                // decodeStream returns null when the bytes are not a decodable image, which the
                // check below turns into an IOException.
                getUrlBitmap = BitmapFactory.decodeStream(bufferedInputStream)
                bufferedInputStream.close()
                inputStream.close()
            } catch (e: IOException) {
                Log.e("CommonUtils", "Error getting bitmap", e)
            }
            // Throwing here skips the preference updates, so the next snapshot compares against
            // the old cached URL and tries the download again.
            if (getUrlBitmap == null) {
                fileOutputStream.close()
                throw IOException("No image at $url")
            }
            // PNG is lossless, so the quality value 100 has no effect.
            getUrlBitmap!!.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.close()
            // A second copy goes to internal storage under the same name.
            // Only the external path is recorded in AdsConfig and preferences.
            openFileOutput("dialogCricketMatchLine.png", Context.MODE_PRIVATE).use { file ->
                file.write(filePath.readBytes())
            }

            // AdsConfig and the preference get the same path, which the offline branch of
            // getBannersFromFireStorage restores later.
            AppConfig.AdsConfig.adImagePath = filePath.absolutePath
            preference!!.putString(
                preference!!.dialogPathKey,
                AppConfig.AdsConfig.adImagePath
            )
            // The URL counts as cached only once its image is written.
            preference!!.putString(preference!!.dialogUrlKey, url)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            Log.d(
                appLogTag(),
                "Test File path  AlertDialog File not Found Exception" + e.printStackTrace()
            )
        } catch (e: IOException) {
            e.printStackTrace()
            Log.d(
                appLogTag(),
                "Test File path AlertDialog IO Exception" + e.printStackTrace()
            )
        }

    }

    /**
     * Same flow as the dialog image, keyed on bannerAds; the outcome is handled by the listeners
     * attached here.
     */
    private fun getSmallBannerUrl() {
        if (!TextUtils.isEmpty(AppConfig.AdsConfig.bannerAds)) {

            // Get the download URL
            DocumentFetcher.fetchDocument("Ads/", AppConfig.AdsConfig.bannerAds, storageRef)
                .addOnSuccessListener(SuccessListener(this, 0)).addOnFailureListener(FailureListener.SMALL_BANNER)
        }

    }


    /**
     * Runs on a background thread started by handleSmallBannerUrl; it follows the same steps as
     * storeAlertDialogBannerFileToDevice, but uses smallCricketMatchLine.png and BitmapUtils for
     * the download.
     */
    private fun storeBannerFileToDevice(url: String) {
        val directory = applicationContext!!.getExternalFilesDir(null)
        val folderPath = directory?.absolutePath
        val folder = File(folderPath, "images")

        if (!folder.exists()) {
            folder.mkdir()
        }
        val filePath = File(folder, "smallCricketMatchLine.png")
        try {
            filePath.createNewFile()
            val filePathString = filePath.absolutePath

            Log.d(appLogTag(), "Test File path==>$filePathString")
        } catch (e: IOException) {
            e.printStackTrace()
            Log.d(appLogTag(), "Test File path not create==>" + e.localizedMessage)
            val filePathStringAlternative = folder.absolutePath
            Log.d(appLogTag(), "Test Folder path==>$filePathStringAlternative")
        }

        try {
            val fileOutputStream = FileOutputStream(filePath)
            val getUrlBitmap = BitmapUtils.getBitmapFromUrl(url)
            if (getUrlBitmap == null) {
                fileOutputStream.close()
                throw IOException("No image at $url")
            }
            getUrlBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            val newResizeBitmap = BitmapUtils.resizeBitmap(getUrlBitmap, 720, 60)!!
            newResizeBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.close()
            // The internal copy is read back from the external file after the stream is closed, so
            // both copies hold the same bytes.
            openFileOutput("smallCricketMatchLine.png", Context.MODE_PRIVATE).use { file ->
                file.write(filePath.readBytes())
            }

            AppConfig.AdsConfig.bannerPath = filePath.absolutePath
            preference!!.putString(
                preference!!.bannerPathKey,
                AppConfig.AdsConfig.bannerPath
            )
            // The URL is stored only after the file and its path are written, so a failed download
            // never marks the URL as cached.
            preference!!.putString(preference!!.bannerUrlKey, url)
            // This method runs off the main thread, so the fragment's view update is posted to the
            // UI thread.
            runOnUiThread { homeFragment?.loadBannerImage() }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            Log.d(appLogTag(), "Test File path File not Found Exception" + e.printStackTrace())
        } catch (e: IOException) {
            e.printStackTrace()
            Log.d(appLogTag(), "Test File path IO Exception" + e.printStackTrace())
        }

    }

    /**
     * Builds the log tag from the app label: a labelRes of 0 means the label is a plain string, so
     * that string is used; otherwise the string resource is resolved. A label of "Demo" gives
     * "Demo_LOG", and a null nonLocalizedLabel gives "null_LOG".
     */
    private fun appLogTag(): String {
        val info =
            cricketmatchlineApplication.instance!!.applicationInfo
        val stringID = info.labelRes

        return if (stringID == 0) {
            info.nonLocalizedLabel.toString() + "_LOG"
        } else {
            cricketmatchlineApplication.instance!!.getString(stringID) + "_LOG"
        }
    }

    /**
     * getToken(true) forces a fresh installation token; the completion listener runs on the main
     * thread, so the POST below relies on the permissive StrictMode policy set in initView.
     */
    private fun subscribeTopicForFireBaseMsg() {
        val mFISClient = FirebaseInstallations.getInstance()
        mFISClient.getToken(true).addOnCompleteListener {
            if (it.isSuccessful && it.result != null) {
                val authToken = it.result!!.token
                Timber.d("Installation auth token received")

                try {
                    val url = URL("https://fcm.googleapis.com/fcm/send/")
                    val conn: HttpURLConnection = url.openConnection() as HttpURLConnection
                    conn.doInput = true
                    conn.doOutput = true
                    conn.requestMethod = "POST"

                    // Getting the output stream already opens the connection, so the later
                    // connect() call changes nothing; the body is a single form field carrying the
                    // token.
                    val os = DataOutputStream(conn.outputStream)
                    val data: String = "token=$authToken"
                    os.writeBytes(data)
                    os.close()

                    conn.connect()
                    // Only a 200 response is logged; other codes are ignored and the connection is
                    // closed either way.
                    val response: Int = conn.responseCode
                    if (response == 200) {
                        Timber.d("Token send server successfully")
                    }
                    conn.disconnect()

                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            } else {
                Timber.d("Installations Unable to get Installation auth token")
            }
        }

        // Both topic subscriptions start right away and do not wait for the token request above.
        FirebaseMessaging.getInstance().subscribeToTopic("all")

        val topic = "CRICKET_MATCH_LINE"
        FirebaseMessaging.getInstance().subscribeToTopic(topic)

    }

    /**
     * Starts the permission flow first, then listens to the mobile-number document; the
     * activity-scoped listener is removed when the activity stops.
     */
    private fun getInfo() {
        askMultiplePermission()
        val preferences: SharedPreferences = preference!!.sharedPreferences
        preferences.getInt(preference!!.rowNumberKey, 0)
        documentReferenceMobileNumber.addSnapshotListener(this) { documentSnapshot, err ->
            if (err != null) {
                // Timber.tag applies only to the log call that follows it.
                Timber.tag("Error Document")
                Timber.d(err.toString())
                return@addSnapshotListener
            }
            if (documentSnapshot != null) {
                if (documentSnapshot.exists()) {
                    // An existing document must hold MobileNo as a string, or !! throws.
                    AppConfig.AdsConfig.mobileNumber = documentSnapshot.getString("MobileNo")!!
                } else {
                    Log.d("Doc", "Document filed not exists or empty")
                }
            }

        }
    }

    /**
     * Needs initProgressBar to have run, because dialog is dereferenced with !!.
     */
    override fun showLoadingIndicator(isLoad: Boolean) {
        ProgressHelper.toggle(dialog!!, isLoad, dialog)

    }

    /**
     * Anchored to the binding root, so it needs initView to have run.
     */
    override fun displayMessage(message: String) {
        val snackbar = Snackbar.make(
            mBinding.root,
            message, Snackbar.LENGTH_SHORT
        )

        snackbar.show()
    }

    /**
     * The flag is set before leaving, so onResume re-checks permissions on return; the result
     * comes back to onActivityResult with code 111.
     */
    private fun openSettings() {
        isPermissionGranted = true
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, 111)
    }


    /**
     * The button colours are set after show(), because AlertDialog.getButton returns null until
     * the dialog is shown.
     */
    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.alert_title_need_permission))
        builder.setMessage(resources.getString(R.string.alert_title_permission_settings))
        builder.setPositiveButton(
            resources.getString(R.string.ok)
        ) { dialog, _ ->
            dialog.cancel()
            openSettings()
        }
        builder.setNegativeButton(
            resources.getString(R.string.cancel)
        ) { dialog, _ -> dialog.cancel() }
        val alert = builder.create()
        alert.setCanceledOnTouchOutside(false)
        alert.show()
        val positive = alert.getButton(AlertDialog.BUTTON_POSITIVE)
        val negative = alert.getButton(AlertDialog.BUTTON_NEGATIVE)
        positive.setTextColor(resources.getColor(R.color.colorPrimaryDark, theme))
        positive.setBackgroundColor(resources.getColor(R.color.colorAccent, theme))
        negative.setTextColor(resources.getColor(R.color.colorRed, theme))
        negative.setBackgroundColor(resources.getColor(R.color.colorAccent, theme))
    }




    /**
     * For code 111, a granted first result re-asks only when both storage permissions are still
     * denied; if either one is granted, the banners load.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            111 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        &&
                        checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    ) {
                        askMultiplePermission()
                    } else {
                        getBannersFromFireStorage()
                    }
                } else { //Displaying a toast if permission is not granted
                    Toast.makeText(
                        this,
                        "Permission denied Please Open in AppSetting screen.",
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }
        }

    }

    /**
     * Once openSettings has set the flag, nothing clears it, so every later resume re-runs the
     * permission check.
     */
    override fun onResume() {
        super.onResume()
        //Returned from Settings
        if (isPermissionGranted) {
            askMultiplePermission()
        }
    }

    companion object {
        // The handlers below are the listeners of the ads document and of the banner downloads
        // (FirestoreResultHandler kind 0, SuccessListener and FailureListener).
        @JvmStatic
        fun handleBannersSnapshot(activity: MainActivity, snapshot: DocumentSnapshot?, e: FirebaseFirestoreException?) {
            with(activity) {

                if (e != null) {
                    Timber.d(e.toString())
                    return
                }
                if (snapshot!!.exists()) {
                    if (snapshot.contains("Message")) {
                        // The cast throws if Message is stored as anything other than a string.
                        AppConfig.AdsConfig.message = snapshot["Message"] as String
                    }

                    if (snapshot.contains("Phone")) {
                        AppConfig.AdsConfig.phone = snapshot.getString("Phone")!!
                    }

                    if (snapshot.contains("AdsVisible")) {
                        AppConfig.AdsConfig.adsVisible = snapshot.getBoolean("AdsVisible")!!
                        // The flag is written to preferences and then read back, so AdsConfig
                        // holds exactly what the offline path will restore.
                        preference!!.setAdsVisible(AppConfig.AdsConfig.adsVisible)
                        AppConfig.AdsConfig.adsVisible = preference!!.getAdsVisible()
                    }

                    if (snapshot.contains("IsFullAdsShow")) {
                        AppConfig.AdsConfig.fullAdsShow =
                            snapshot.getBoolean("IsFullAdsShow")!!
                        preference!!.setFullAdsShow(AppConfig.AdsConfig.fullAdsShow)
                        AppConfig.AdsConfig.fullAdsShow = preference!!.getFullAdsShow()
                    }
                    if (snapshot.contains("FullAdsName")) {
                        AppConfig.AdsConfig.fullAdsName =
                            snapshot.getString("FullAdsName")!!
                    }
                    if (snapshot.contains("BannerAdsBig")) {
                        snapshot.getString("BannerAdsBig")!!
                    }
                    if (snapshot.contains("BannerAds")) {
                        AppConfig.AdsConfig.bannerAds =
                            snapshot.getString("BannerAds")!!
                    }
                    if (snapshot.contains("Telegram")) {
                        AppConfig.AdsConfig.telegram =
                            snapshot.getString("Telegram")!!
                    }
                    if (snapshot.contains("IsUrl")) {
                        snapshot["IsUrl"] as Boolean
                    }
                    if (snapshot.contains("UrlName")) {
                        AppConfig.AdsConfig.urlName =
                            snapshot.getString("UrlName")
                    }
                    if (snapshot.contains("IsUrl")) {
                        snapshot["IsUrl"] as Boolean
                    }
                    if (snapshot.contains("UrlName")) {
                        AppConfig.AdsConfig.urlName =
                            snapshot.getString("UrlName")
                    }

                    // Both lookups read the names just copied from this snapshot, so they must run
                    // after the fields above.
                    getSmallBannerUrl()
                    getAlertDialogBannerUrl()

                } else {
                    Timber.d("Document filed not exists or empty")
                }
            }
        }

        @JvmStatic
        fun handleAlertDialogBannerUrl(activity: MainActivity, uri: Uri) {
            with(activity) {
                val url = uri.toString()

                val urlAlertDialogImage =
                    preference!!.getString(preference!!.dialogUrlKey, "")

                if (!TextUtils.isEmpty(urlAlertDialogImage)
                    && urlAlertDialogImage!!.contentEquals(url)
                ) {
                    AppConfig.AdsConfig.adImagePath =
                        preference!!.getString(preference!!.dialogPathKey, "")
                } else {
                    // The download runs off the main thread, where this listener is called.
                    Thread { storeAlertDialogBannerFileToDevice(url) }.start()
                }
            }
        }

        @JvmStatic
        fun handleAlertDialogBannerFailure(exception: Exception) {
                println("Dialog image Failure" + exception.message)
        }

        @JvmStatic
        fun handleSmallBannerUrl(activity: MainActivity, uri: Uri) {
            with(activity) {
                val url = uri.toString()

                val urlBannerImage = preference!!.getString(preference!!.bannerUrlKey, "")
                if (!TextUtils.isEmpty(urlBannerImage)
                    && urlBannerImage!!.contentEquals(url)
                ) {
                    AppConfig.AdsConfig.bannerPath = preference!!.getString(preference!!.bannerPathKey, "")
                    // homeFragment must already be set by initView here, since !! throws
                    // otherwise.
                    homeFragment!!.loadBannerImage()

                } else {
                    Thread { storeBannerFileToDevice(url) }.start()
                }
            }
        }

        @JvmStatic
        fun handleSmallBannerFailure(exception: Exception) {
                Log.d("BigBanner image Failure", exception.message!!)
        }
    }
}
