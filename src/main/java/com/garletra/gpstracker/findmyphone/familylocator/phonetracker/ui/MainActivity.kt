/*
 * Runs the app's home screen. onCreate reads the LocationStore preferences and remote config to
 * decide which lock, label, toolbar and native ad views appear, loads an interstitial, marks the
 * first run and requests update info. Feature buttons go through openActivity, which ignores
 * repeat taps, stores the chosen feature in pendingAction and checks internet, location permission
 * and location services before it opens the next screen and finishes this one. When a check fails,
 * the permission or settings round trip ends in onRequestPermissionsResult or onActivityResult,
 * and both read pendingAction to resume the same feature.
 */
package com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui

import androidx.core.content.ContextCompat

import app.monetization.InterstitialAdManager

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp

import storage.LocationStore

import androidx.appcompat.app.AppCompatActivity

import databinding.ActivityMainBinding

import dialog.DialogBuilder

import common.ContextModule

import errors.UpdateException

import logging.PlayLogger

import update.UpdateComponentHolder
import update.UpdateManager
import update.UpdateRunnable
import update.UpdateService

import androidx.core.view.ViewCompat

import java.util.Objects
import java.util.concurrent.Callable

import app.handlers.GifLoopCountListener
import app.handlers.MainClickListener

import androidx.core.app.ActivityCompat

import profile.ProfileViewModel

import org.koin.android.ext.android.getKoin

import utils.getRemoteString
import utils.isInternetAvailable
import utils.launchActivity
import utils.logAnalyticsEvent
import utils.remoteConfig
import utils.showNoInternetDialog
import utils.showToast

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding
    lateinit var sp: LocationStore
    var exitPressed = 0 // 0: press to exit, 1: the next press exits
    var pendingAction = 0 // 0: nearby, 1: gps, 2: traffic
    /**
     * Passed with the location permission request and matched in onRequestPermissionsResult, so
     * both places must use this same value.
     */
    val locationRequestCode = 2
    @JvmField
    val updateRequestCode = 3
    val limit = 100
    @JvmField
    var isNavigating = false

    lateinit var dialog: Dialog
    /**
     * Read-only aliases for dialog and sp; ratingDialog throws if read before onBackPressed has
     * built a dialog, because dialog is lateinit.
     */
    val ratingDialog: Dialog get() = dialog
    val prefsHelper: LocationStore get() = sp
    var ratingCount = 0
    /**
     * Holds 1 to 5 after a star tap, because the tag runs from 0 to 4 and one is added to it.
     */
    var currentRating = 0
    /**
     * Assigned only when onBackPressed builds the rating dialog, so loadStarRatings and
     * loadEmptyStars must not run before that.
     */
    lateinit var starViews: Array<ImageView>
    lateinit var appUpdateManager: UpdateManager

    /**
     * Filled on first launch from the default drawable; clearUserProfile does its work only while
     * this is non-null.
     */
    var userPhoto: Bitmap? = null

    /**
     * Created on first access and not in onCreate, so the factory below runs only when
     * clearUserProfile or other code first reads viewModel.
     */
    val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)[ProfileViewModel::class.java]
    }

    /** ViewModelProvider(this) takes the view model from the Koin module (AppModule). */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            // ViewModelProvider caches the instance in this activity's store, so Koin is asked for
            // each class at most once per store, and the same instance survives configuration
            // changes.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = getKoin().get(modelClass.kotlin)
        }

    /**
     * The no-argument constructor binds to the looper of the thread that builds the activity,
     * which is the main thread, so the re-enable runnable in openActivity runs on the UI thread.
     */
    val handler = Handler()

    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as the Activity Result API requires; a denial is ignored and the screen works without
     * notifications.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted == true) {
                Log.d("NOTI_PER", "Granted")
            }
        }

    companion object {
        const val STATE_IDLE: Int = 0

        /**
         * Sets MyApp.appOpenEnabled and then advances MyApp.activityCount. With lastAdShownTime as
         * 3, counts 0, 3 and 6 enable the ad and 1, 2, 4 and 5 do not. If lastAdShownTime converts
         * to 0 and the count is not 0, the modulo throws ArithmeticException; the catch then
         * leaves both the flag and the counter unchanged.
         */
        fun incrementAdCounter() {
            try {
                val count = MyApp.activityCount
                MyApp.appOpenEnabled = count == 0 || count % MyApp.lastAdShownTime.toInt() == 0
                MyApp.activityCount++
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Resetting here means a "press again" toast followed by leaving the screen never counts
        // as the first press of a later exit.
        exitPressed = 0
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The isShown flag is only read here. While it is false, every back press builds a new
        // rating dialog and never exits directly; the double-press exit applies only once some
        // other code stores true.
        if (!sp.preferences.getBoolean("isShown", false)) {
            dialog = Dialog(this@MainActivity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = dialog.window
            Objects.requireNonNull<Window?>(window)
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // The dialog cannot be cancelled, so the back key and outside taps do nothing; it
            // closes only through the close button, or Later, which finishes every activity in the
            // task.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.rating_dialog_layout)

            val notYet = dialog.findViewById<Button>(R.id.notYetButton)
            val later = dialog.findViewById<Button>(R.id.LaterButton)
            val close = dialog.findViewById<ImageButton>(R.id.closeBtnRate)
            starViews = arrayOf<ImageView>(
                dialog.findViewById<ImageView>(R.id.star1),
                dialog.findViewById<ImageView>(R.id.star2),
                dialog.findViewById<ImageView>(R.id.star3),
                dialog.findViewById<ImageView>(R.id.star4),
                dialog.findViewById<ImageView>(R.id.star5)
            )

            for (i in starViews.indices) {
                val star = starViews[i]
                // The tag holds the zero-based position that the click handler reads back as the
                // rating index.
                star.tag = i
                star.setOnClickListener(View.OnClickListener { v: View ->
                    loadEmptyStars(i + 1)
                    val rating = (v.tag as Int)
                    currentRating = rating + 1
                    loadStarRatings(rating)
                    logAnalyticsEvent("Good_Review")
                    logAnalyticsEvent("LANG_ONBOARDING_" + "$rating Star")
                })
            }

            notYet.setOnClickListener(View.OnClickListener { v: View? ->
                logAnalyticsEvent("Rate_Now")
                // MainClickListener's handling of the tap is defined outside this file; this
                // handler only logs the event and passes the view on.
                MainClickListener(this, 1).onClick(v)
            })
            later.setOnClickListener(View.OnClickListener { v: View? -> finishAffinity() })
            close.setOnClickListener(View.OnClickListener { v: View? -> dialog.dismiss() })
            dialog.show()
        } else if (exitPressed == 1) {
            finishAffinity()
        } else {
            val strPressExit = getString(R.string.press_again_to_exit)
            showToast(this, strPressExit)
            exitPressed = 1
        }
    }

    /**
     * Loads the selected GIF into every position from 0 through starCount. The GIF plays once,
     * through GifLoopCountListener(1), and cross-fades in. A negative starCount leaves all stars
     * as they are.
     */
    fun loadStarRatings(starCount: Int) {
        // Show filled stars up to the given rating
        if (starCount >= 0) {
            // The range already ends at starCount, so the loop stops there even without the check
            // below.
            for (i in 0..starCount) {
                val requestManager = Glide.with(this)
                val requestBuilder = requestManager.asGif()
                    .load(R.raw.favorites_selected)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                requestBuilder.transition(DrawableTransitionOptions.withCrossFade())
                    .listener(GifLoopCountListener(1))
                    .into(starViews[i])
                if (i == starCount) {
                    break
                }
            }
        }
    }

    /**
     * The unselected image is loaded as a drawable, not a GIF, so emptied stars stay still. Any
     * startIndex of 5 or more loads nothing.
     */
    fun loadEmptyStars(startIndex: Int) {
        // Show empty stars from the given index to the last star
        for (i in startIndex..<5) {
            val requestManager = Glide.with(this)
            requestManager.asDrawable()
                .load(R.raw.favorites_unselected)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                .into(starViews[i])
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        // The store must exist before the preference writes, the premium checks and the counters
        // below, which all go through sp.
        sp = LocationStore(this, 10)
        setContentView(binding.root)

        // The listener returns the insets unchanged and consumes none, so this registration does
        // not change how the layout is padded.
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<View>(R.id.main_activity)
        ) { v, winInst ->
            winInst
        }

        val firstTimeEditor = sp.editor
        // Written on every start, not only the first one, so any other reader of first_time sees
        // false once this screen has opened.
        firstTimeEditor.putBoolean("first_time", false)
        firstTimeEditor.apply()

        if (isInternetAvailable(this@MainActivity)) {
            // Builds the shared manager lazily and resets its showing and loading flags before
            // publishing it. The same pattern is repeated before each showAd in openActivity, so
            // whichever path runs first creates it.
            if (InterstitialAdManager.instance == null) {
                val manager = InterstitialAdManager()
                InterstitialAdManager.showing = false
                InterstitialAdManager.loading = false
                InterstitialAdManager.instance = manager
            }
            if (InterstitialAdManager.instance != null) {
                InterstitialAdManager.loadAd(this@MainActivity)
            }
        }

        // Checked on every creation; the prompt goes through permissionLauncher only while the
        // permission is not granted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Log.d("NOTI_PER", "Granted")
        } else {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        // If remote config throws, value stays empty and matches no branch below, so the lock,
        // background and label keep their layout visibility. The same happens for any value other
        // than lock, none or label.
        var value = ""
        try {
            value =
                remoteConfig().stringValue("lock_representation")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Premium users never reach the remote config switch; the toolbar purchase button is
        // hidden only on this path.
        if (sp.isPremium()) {
            binding.lockIcon.visibility = View.GONE
            binding.lockBackground.visibility = View.GONE
            binding.toolbarIap.visibility = View.GONE
        } else {
            when (value) {
                "lock" -> {
                    binding.lockIcon.visibility = View.VISIBLE
                    binding.lockBackground.visibility = View.VISIBLE
                    binding.labelText.visibility = View.GONE
                }

                "none" -> {
                    binding.lockIcon.visibility = View.GONE
                    binding.lockBackground.visibility = View.GONE
                    binding.labelText.visibility = View.GONE
                }

                "label" -> {
                    binding.lockIcon.visibility = View.GONE
                    binding.lockBackground.visibility = View.GONE
                    binding.labelText.visibility = View.VISIBLE
                }
            }
        }

        // The user flag defaults to true, so this block runs until clearUserProfile stores false.
        val isNewUser = sp.preferences.getBoolean("user", true)
        if (isNewUser) {
            // Load the default photo
            try {
                // decodeResource returns null when the resource cannot be decoded;
                // clearUserProfile then does nothing, and the flag stays true, so the reset runs
                // again on the next launch.
                userPhoto = BitmapFactory.decodeResource(resources, R.drawable.name)
                clearUserProfile()
            }catch (e:Exception){
                e.printStackTrace()
            }

        }

        // Native Ad Load
        if (sp.isPremium()) {
            binding.adViewFL.visibility = View.GONE
        } else {
            // The native ad slot becomes visible only when the user is not premium, remote config
            // exists, the status is exactly "on" and the unit id is non-empty. Every other case
            // hides adViewFL.
            if (MyApp.remoteConfig != null) {
                if (MyApp.remoteConfig!!.nativeAdStatus().value == "on") {
                    MyApp.remoteConfig?.let {
                        if (it.nativeAdUnitId() != null && it.nativeAdUnitId().value != "") {
                            binding.adViewFL.visibility = View.VISIBLE
                            binding.adFL.adContainer.visibility = View.VISIBLE
                            binding.adFL.templateView.visibility = View.VISIBLE
                            if (isInternetAvailable(this)) {
                                val adLoader = AdLoader.Builder(this, it.nativeAdUnitId().value)
                                    .forNativeAd { ad: NativeAd ->
                                        binding.adFL.templateView.setNativeAd(ad)
                                    }
                                    .withAdListener(object : AdListener() {
                                        // On a load failure the outer frame stays visible but the
                                        // template is hidden. The isFinishing check skips view
                                        // changes when the callback arrives after the activity has
                                        // started to close.
                                        override fun onAdFailedToLoad(adError: LoadAdError) {
                                            if (!isFinishing) {
                                                binding.adViewFL.visibility = View.VISIBLE
                                                binding.adFL.templateView.visibility = View.GONE
                                            }
                                        }
                                    })
                                    .withNativeAdOptions(
                                        NativeAdOptions.Builder()
                                            .setRequestCustomMuteThisAd(true)
                                            .setAdChoicesPlacement(
                                                NativeAdOptions.ADCHOICES_TOP_RIGHT
                                            ).build()
                                    ).build()
                                adLoader.loadAd(AdRequest.Builder().build())
                            } else {
                                binding.adViewFL.visibility = View.GONE
                                binding.adFL.adContainer.visibility = View.GONE
                            }
                        } else {
                            binding.adViewFL.visibility = View.GONE
                        }
                    }
                } else binding.adViewFL.visibility = View.GONE
            } else
                binding.adViewFL.visibility = View.GONE
        }

        // Picks the starting value for the open counter: 1 when the remote flag is true, and -1
        // when it is false or reading it throws.
        var coldCount = -1
        try {
            coldCount =
                if (remoteConfig().booleanValue("show_iap_after_onboarding")) 1 else -1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The default applies only when the key is absent. On a first open with the flag true, 2
        // is stored; with the flag false, 0 is stored. Later opens add one to whatever was stored.
        val openCount = sp.preferences.getInt("main_open_count", coldCount)
        val countEditor = sp.editor
        countEditor.putInt("main_open_count", openCount + 1)
        countEditor.apply()

        // Create the update manager once and request the update info for this package
        val updateComponent = synchronized(UpdateComponentHolder::class.java) {
            if (UpdateComponentHolder.component == null) {
                val context: Context = applicationContext ?: this
                UpdateComponentHolder.component = update.UpdateComponent(ContextModule(context, 1))
            }
            UpdateComponentHolder.component!!
        }
        val appUpdateManager = updateComponent.provider.zza() as UpdateManager
        this@MainActivity.appUpdateManager = appUpdateManager

        val packageName = appUpdateManager.context.packageName
        val logger = UpdateService.logger
        val service = appUpdateManager.service
        val connection = service.connection
        val appUpdateInfoTask: Task<Any?>
        // With no service connection the task fails immediately with UpdateException(-9), and the
        // error is logged only when PlayCore error logging is enabled.
        if (connection == null) {
            val args = arrayOf<Any?>(-9)
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", args))
            }
            appUpdateInfoTask = Tasks.forException(UpdateException(-9))
        } else {
            // The request runs on the connection's handler, and source.task completes when one of
            // the runnables sets a result or error on the source.
            logger.info("requestUpdateInfo(%s)", packageName)
            val source = TaskCompletionSource<Any?>()
            val request = UpdateRunnable(service, source, packageName, source)
            connection.handler().post(UpdateRunnable(connection, source, source, request))
            appUpdateInfoTask = source.task
        }

        appUpdateInfoTask.addOnSuccessListener { }

        // Logged on every creation, so the Main_Activity event counts screen openings, rotations
        // included.
        try {
            Log.d("String121212", "Main_Activity")
            MyApp.analytics?.logEvent("Main_Activity", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Clear the user profile when the user opens this app for the first time
    fun clearUserProfile(){
        // All the work, including writing user as false, happens only with a non-null photo, so a
        // failed decode leaves the profile reset pending.
        userPhoto?.let {
            val nameEditor = sp.editor
            nameEditor.putString("Name","")
            nameEditor.apply()
            val addressEditor = sp.editor
            addressEditor.putString("Address","")
            addressEditor.apply()
            // Reading viewModel here is what first builds it through the Koin factory.
            viewModel.setImage(it)
            // Set the user status to false
            val userEditor = sp.editor
            userEditor.putBoolean("user", false)
            userEditor.apply()
        }
    }

    /**
     * Either the GPS or the network provider counts as enabled; the result reflects the settings
     * at the time of the call.
     */
    fun isLocationEnabled(): Boolean {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun openActivity(view: View) {
        if (isNavigating) return
        // Disabling the view and setting the flag both guard against double taps. The delayed
        // runnable restores both after 1000 ms, even when this activity has already finished.
        view.setEnabled(false)
        isNavigating = true

        // Re-enable the button after a delay in case of failure (e.g., 1 second)
        handler.postDelayed(Runnable {
            view.setEnabled(true)
            isNavigating = false
        }, 1000)
        when (view.id) {
            R.id.gps_number_btn -> {
                logAnalyticsEvent("GPS_Number_Btn")
                // pendingAction must be set before any permission or settings prompt, because the
                // result callbacks read it to decide which screen to open.
                pendingAction = 1
                // GPS number is premium-only; other users are sent to the subscription screen,
                // which gets FROMINSIDE set to gps.
                if (sp.isPremium()) {
                    if (!isInternetAvailable(this)) {
                        showNoInternetDialog(this)
                    } else {
                        if (hasLocationPermissions()) {
                            if (isLocationEnabled()) {
                                startActivity(
                                    Intent(this, TrafficActivity::class.java).putExtra(
                                        "FROM",
                                        "gps"
                                    )
                                )
                                finish()
                            } else {
                                showLocationServicesDialog()
                            }
                        } else {
                            requestLocationPermission()
                        }
                    }
                } else {
                    try {
                        logAnalyticsEvent("IAP_MAIN_ACTIVITY_"+getRemoteString("lock_representation",""))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    startActivity(Intent(this, SubscriptionActivity::class.java).putExtra("FROMINSIDE", "gps"))
                    finish()
                }
            }

            R.id.traffic_btn -> {
                try {
                    Log.d("String121212", "Main_Traffic_Btn")
                    MyApp.analytics?.logEvent("Main_Traffic_Btn", null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Traffic needs no premium and shows no interstitial; it needs internet, both
                // location permissions and an enabled provider before TrafficActivity opens with
                // FROM set to traffic.
                pendingAction = 2
                if (!isInternetAvailable(this)) {
                    showNoInternetDialog(this)
                } else {
                    if (hasLocationPermissions()) {
                        if (isLocationEnabled()) {
                            startActivity(
                                Intent(this, TrafficActivity::class.java).putExtra(
                                    "FROM",
                                    "traffic"
                                )
                            )
                            finish()
                        } else {
                            showLocationServicesDialog()
                        }
                    } else {
                        requestLocationPermission()
                    }
                }
            }

            R.id.nearby_btn -> {
                try {
                    Log.d("String121212", "NearBy_Btn")
                    MyApp.analytics?.logEvent("NearBy_Btn", null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                pendingAction = 0
                if (!isInternetAvailable(this)) {
                    showNoInternetDialog(this)
                } else {
                    if (hasLocationPermissions()) {
                        if (isLocationEnabled()) {
                            // Nearby reads appOpenEnabled without calling incrementAdCounter, so
                            // it reuses whatever flag the last counter call left.
                            if (MyApp.appOpenEnabled) {
                                if (InterstitialAdManager.instance == null) {
                                    val manager = InterstitialAdManager()
                                    InterstitialAdManager.showing = false
                                    InterstitialAdManager.loading = false
                                    InterstitialAdManager.instance = manager
                                }
                                // Navigation happens inside the callback, so the next screen opens
                                // and this one finishes only when the manager invokes the
                                // callback.
                                InterstitialAdManager.instance?.showAd(this, "Main_Activity") {
                                    launchActivity(this@MainActivity, NearbyActivity::class.java)
                                    finish()
                                }
                            } else {
                                launchActivity(this, NearbyActivity::class.java)
                                finish()
                            }
                        } else {
                            showLocationServicesDialog()
                        }
                    } else {
                        requestLocationPermission()
                    }
                }
            }

            R.id.number_locator_btn -> {
                try {
                    Log.d("String121212", "Number_Locator_Btn")
                    MyApp.analytics?.logEvent("Number_Locator_Btn", null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Advances the counter before reading the flag, so this tap itself decides whether
                // an interstitial comes before the number locator.
                incrementAdCounter()
                if (MyApp.appOpenEnabled) {
                    if (InterstitialAdManager.instance == null) {
                        val manager = InterstitialAdManager()
                        InterstitialAdManager.showing = false
                        InterstitialAdManager.loading = false
                        InterstitialAdManager.instance = manager
                    }
                    InterstitialAdManager.instance?.showAd(this, "Main_Activity") {
                        launchActivity(this@MainActivity, NumberLocatorActivity::class.java)
                        finish()
                    }
                } else {
                    launchActivity(this, NumberLocatorActivity::class.java)
                    finish()
                }
            }

            R.id.sim_info_btn -> {
                try {
                    Log.d("String121212", "Sim_Info_Btn")
                    MyApp.analytics?.logEvent("Sim_Info_Btn", null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Uses the same counter-then-flag order as the number locator, so the two buttons
                // share one count.
                incrementAdCounter()
                if (MyApp.appOpenEnabled) {
                    if (InterstitialAdManager.instance == null) {
                        val manager = InterstitialAdManager()
                        InterstitialAdManager.showing = false
                        InterstitialAdManager.loading = false
                        InterstitialAdManager.instance = manager
                    }
                    InterstitialAdManager.instance?.showAd(this, "Main_Activity") {
                        launchActivity(this@MainActivity, SimInfoActivity::class.java)
                        finish()
                    }
                } else {
                    launchActivity(this, SimInfoActivity::class.java)
                    finish()
                }
            }

            R.id.toolbar_settings -> {
                try {
                    Log.d("String121212", "Toolbar_Settings")
                    MyApp.analytics?.logEvent("Toolbar_Settings", null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                launchActivity(this, SettingActivity::class.java)
                finish()
            }

            R.id.toolbar_iap -> {
                try {
                    Log.d("String121212", "Toolbar_IAP")
                    MyApp.analytics?.logEvent("Toolbar_IAP", null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Premium users get a toast and stay on this screen; everyone else is sent to the
                // subscription screen with the same gps extra as the GPS button.
                if (sp.isPremium()) {
                    showToast(this, getString(R.string.already_subscribed))
                } else {
                    startActivity(Intent(this, SubscriptionActivity::class.java).putExtra("FROMINSIDE", "gps"))
                    finish()
                }
            }
        }
    }

    /**
     * Both fine and coarse location must be granted for this to return true.
     */
    fun hasLocationPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }

    fun showLocationServicesDialog() {
        val builder = DialogBuilder(this)
        val params = builder.params
        params.title = "Location Services Disabled"
        params.message = "Please enable location services to use this feature."
        params.positiveText = "OK"
        // Starts the system location settings with request code 111, which onActivityResult
        // matches to resume the pending feature.
        params.positiveListener = DialogInterface.OnClickListener { _, _ ->
            startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                111
            )
        }
        params.negativeText = "Cancel"
        params.negativeListener = DialogInterface.OnClickListener { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        builder.create().show()
    }

    fun requestLocationPermission() {
        // Fine and coarse are requested in that order, and onRequestPermissionsResult reads
        // grantResults at positions 0 and 1 in the same order.
        ActivityCompat.requestPermissions(
            this,
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).toTypedArray<String>(), locationRequestCode
        )
    }

    /**
     * Cannot be cancelled, so the user must pick Settings or Cancel. Settings opens this app's
     * details page, built from a package URI of this package name.
     */
    fun showPermissionDeniedDialog() {
        val builder = DialogBuilder(this)
        val params = builder.params
        params.title = getString(R.string.permission_denied)
        params.cancelable = false
        params.message = getString(R.string.to_access_location)
        params.positiveText = getString(R.string.settings)
        params.positiveListener = DialogInterface.OnClickListener { _, _ ->
            val intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.setData(uri)
            startActivity(intent)
        }
        params.negativeText = getString(R.string.cancel)
        params.negativeListener = DialogInterface.OnClickListener { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        builder.create().show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111) {
            // The settings screen returns no result, so this continues once location is on.
            if (isLocationEnabled()) {
                // Here a grant of either fine or coarse location is enough to continue, while
                // openActivity requires both.
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Values 0, 1 and 2 resume nearby, GPS and traffic; any other value opens
                    // nothing and leaves this screen in place.
                    if (pendingAction == 0) {
                        launchActivity(this, NearbyActivity::class.java)
                        finish()
                    } else if (pendingAction == 1) {
                        // GPS
                        startActivity(Intent(this, TrafficActivity::class.java).putExtra("FROM", "gps"))
                        finish()
                    } else if (pendingAction == 2) {
                        startActivity(
                            Intent(
                                this,
                                TrafficActivity::class.java
                            ).putExtra("FROM", "traffic")
                        )
                        finish()
                    }
                } else {
                    showPermissionDeniedDialog()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == locationRequestCode) {
            // An empty array, which means the request was interrupted, counts as a denial;
            // granting only one of the two permissions also shows the denied dialog.
            if (grantResults.isEmpty() ||
                grantResults[0] != PackageManager.PERMISSION_GRANTED ||
                grantResults[1] != PackageManager.PERMISSION_GRANTED
            ) {
                showPermissionDeniedDialog()
            } else {
                // With permissions granted but location off, the settings dialog is shown, and the
                // flow continues in onActivityResult with code 111.
                if (isLocationEnabled()) {
                    if (pendingAction == 0) {
                        launchActivity(this, NearbyActivity::class.java)
                        finish()
                    } else if (pendingAction == 1) {
                        startActivity(Intent(this, TrafficActivity::class.java).putExtra("FROM", "gps"))
                        finish()
                    } else if (pendingAction == 2) {
                        startActivity(
                            Intent(
                                this,
                                TrafficActivity::class.java
                            ).putExtra("FROM", "traffic")
                        )
                        finish()
                    }
                } else {
                    showLocationServicesDialog()
                }
            }
        }
    }
}

// The names this screen calls for InterstitialAdManager.showAdForPlacement and the remote config's
// getString/getBoolean.
private fun InterstitialAdManager.showAd(activity: Activity, placement: String, callback: Callable<*>) =
    showAdForPlacement(activity, placement, callback)

/**
 * Thin adapter that makes stringValue return FirebaseRemoteConfig.getString for the same key.
 */
private fun FirebaseRemoteConfig.stringValue(key: String): String = getString(key)

/**
 * Thin adapter that makes booleanValue return FirebaseRemoteConfig.getBoolean for the same key.
 */
private fun FirebaseRemoteConfig.booleanValue(key: String): Boolean = getBoolean(key)
