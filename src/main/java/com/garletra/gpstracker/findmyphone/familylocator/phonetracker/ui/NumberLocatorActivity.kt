/*
 * Screen that inflates its binding, decides whether to show a native ad block and premium markers,
 * and wires three click handlers. The native ad is requested only for non-premium users, and only
 * when remote config exists, its switch reads "on", its unit id is non-empty and the network is
 * available. Every other branch hides the block. Location permission results come in through
 * onRequestPermissionsResult or onActivityResult. Each result either opens GPSLocationActivity and
 * finishes this screen, or shows one of two dialogs whose positive buttons go to
 * NumberLocatorDialogClickListener with 0 or 1. Back goes to MainActivity instead of popping the
 * stack.
 */
package com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui

import storage.LocationStore

import databinding.NumberLocatorBinding

import androidx.core.content.ContextCompat

import androidx.core.view.ViewCompat

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.view.View

import app.ads.NativeAdLoadedListener

import app.handlers.ActivityAdListener
import app.handlers.DialogDismissListener
import app.handlers.MultiPurposeListener
import app.handlers.NumberLocatorClickListener
import app.handlers.NumberLocatorDialogClickListener

import utils.AnalyticsLogger
import utils.AppUtils

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp

import dialog.DialogBuilder
import androidx.appcompat.app.AppCompatActivity

class NumberLocatorActivity : AppCompatActivity() {
    private lateinit var binding: NumberLocatorBinding
    /**
     * Public accessor for the lateinit binding; calling it before onCreate throws.
     */
    fun getBinding() = binding

    companion object {
        const val defaultCode = 0
    }

    private lateinit var sp: LocationStore
    /**
     * Assigned the same instance as sp in onCreate, so both names read the same store.
     */
    lateinit var sharedPrefs: LocationStore

    /**
     * Only permission results with this request code are handled in onRequestPermissionsResult.
     */
    @JvmField val locationRequestCode = 1
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity,
     * which is the main thread.
     */
    @JvmField val handler = Handler()

    @JvmField var permissionRequested = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 111 with RESULT_OK is handled; any other result goes no further than
        // super.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            // The denied dialog needs both fine and coarse to be denied. For example, coarse
            // granted with fine denied still opens GPSLocationActivity.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Handle the case where the user did not grant the necessary permissions
                showPermissionDeniedDialog()

            } else {
                // Permissions are granted, you can proceed with your code
                // For example, start the activity that relies on these permissions

                AppUtils.goToActivity(this, GPSLocationActivity::class.java)
                // Finishing here keeps this screen off the back stack behind GPSLocationActivity.
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Back starts MainActivity and finishes this screen in every case, instead of returning to
        // whatever was below it.
        AppUtils.goToActivity(this, MainActivity::class.java)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NumberLocatorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Window insets for the root number_layout are handled by MultiPurposeListener.
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(R.id.number_layout),
            MultiPurposeListener(8)
        )

        // A new store is created for each activity, with the same constructor arguments MyApp
        // uses.
        sp = LocationStore(this@NumberLocatorActivity, 10)
        sharedPrefs = sp

        // Defaults to "". That value matches none of the label branches below, so the premium
        // markers keep their layout visibility.
        val labelName = AnalyticsLogger.getString("lock_representation", "")
        // Premium users never see the ad block, whatever the remote config says.
        if (sp.isPremium()) {

            binding.nativeLayoutLay.visibility = View.GONE

        } else {
            if (MyApp.remoteConfig != null) {
                // The switch must equal "on" exactly; for example "On" or "off" hides the block.
                if (MyApp.remoteConfig!!.nativeAdSwitch().value
                        .equals("on")
                ) {

                    // A null entry or an empty unit id hides the block before any request is made.
                    if (MyApp.remoteConfig!!.nativeAdUnitId() == null
                        || MyApp.remoteConfig!!.nativeAdUnitId().value.equals("")
                    ) {
                        binding.nativeLayoutLay.visibility = View.GONE
                    } else {
                        // Container, ad view and progress are all made visible before the request,
                        // so the spinner shows while the ad loads.
                        binding.nativeLayoutLay.visibility = View.VISIBLE

                        binding.nativeAdFrame.nativeAdView.visibility = View.VISIBLE
                        binding.nativeAdFrame.loadingProgress.visibility = View.VISIBLE
                        // When isNetworkAvailable returns false, no request is made and the block is
                        // hidden.
                        if (
                            AppUtils.isNetworkAvailable(
                                this@NumberLocatorActivity,
                            )
                        ) {
                            val adOptions = NativeAdOptions.Builder()
                                .setRequestCustomMuteThisAd(true)
                                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                .build()

                            // The loader is built with the remote unit id. A loaded native ad goes
                            // to NativeAdLoadedListener, and ad events such as a failed load go to
                            // ActivityAdListener.
                            val adLoader = AdLoader.Builder(
                                this@NumberLocatorActivity,
                                MyApp.remoteConfig!!.nativeAdUnitId().value
                            )
                                .forNativeAd(NativeAdLoadedListener(this@NumberLocatorActivity, 5))
                                .withAdListener(ActivityAdListener(this@NumberLocatorActivity, 3))
                                .withNativeAdOptions(adOptions)
                                .build()

                            // The load runs asynchronously, so the block stays visible with its
                            // spinner until one of the listeners reacts.
                            adLoader.loadAd(AdRequest.Builder().build())

                        } else {
                            binding.nativeLayoutLay.visibility = View.GONE
                            binding.nativeAdFrame.nativeAdView.visibility = View.GONE
                        }
                    }
                } else {
                    binding.nativeLayoutLay.visibility = View.GONE
                }
            } else {
                binding.nativeLayoutLay.visibility = View.GONE
            }
        }

        // Premium hides the icon and label but leaves rewardLabelGuidePremium as the layout sets
        // it.
        if (sp.isPremium()) {
            binding.premiumIcon.visibility = View.GONE
            binding.premiumLabel.visibility = View.GONE
        } else if (labelName.equals("none")) {
            binding.premiumIcon.visibility = View.GONE
            binding.premiumLabel.visibility = View.GONE
            binding.rewardLabelGuidePremium.visibility = View.GONE
        } else if (labelName.equals("lock")) {
            binding.premiumIcon.visibility = View.VISIBLE
            binding.premiumLabel.visibility = View.VISIBLE
            binding.rewardLabelGuidePremium.visibility = View.GONE
        } else if (labelName.equals("label")) {
            binding.premiumIcon.visibility = View.GONE
            binding.premiumLabel.visibility = View.GONE
            binding.rewardLabelGuidePremium.visibility = View.VISIBLE
        }

        // One listener class serves all three views; the number passed alongside tells the
        // instances apart.
        binding.continueButton.setOnClickListener(NumberLocatorClickListener(this, 0))
        binding.clHeader.setOnClickListener (NumberLocatorClickListener(this, 1))
        binding.pinLayout.ivBackDialog.setOnClickListener(NumberLocatorClickListener(this, 2))

        // Logged on every onCreate, so a recreated activity logs the event again.
        AnalyticsLogger.logEvent("NumberLocator_Activity")
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == locationRequestCode) {
            // Both the first and second results must be granted; one denial shows the denied
            // dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, check if location services are enabled
                if (isLocationEnabled()) {
                    AppUtils.goToActivity(this, GPSLocationActivity::class.java)
                    finish()
                    // Location services are enabled, and permission is granted
                    // You can proceed with your location-related tasks
                } else {
                    // Location services are disabled, prompt the user to enable them
                    showLocationDisabledDialog()
                }
            } else {
                // Permission denied, handle appropriately (e.g., show a message)
                showPermissionDeniedDialog()
            }
        }
    }

    /**
     * Its positive button is handled by NumberLocatorDialogClickListener with 1, and its negative
     * button by DialogDismissListener.
     */
    fun showLocationDisabledDialog() {
        val builder = DialogBuilder(this)
        val params = builder.params
        params.title = "Location Services Disabled"
        params.message = "Please enable location services to use this feature."
        params.positiveText = "OK"
        params.positiveListener = NumberLocatorDialogClickListener(this@NumberLocatorActivity, 1)
        params.negativeText = "Cancel"
        params.negativeListener = DialogDismissListener(3)
        builder.create().show()
    }

    fun isLocationEnabled(): Boolean {
        // Check if location services are enabled
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // True when either provider is on. For example, GPS off with network location on still
        // counts as enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }

    /**
     * Unlike the location-disabled dialog, this one sets cancelable to false, so only its buttons
     * close it.
     */
    private fun showPermissionDeniedDialog() {
        val builder = DialogBuilder(this)
        val params = builder.params
        params.title = getString(R.string.permission_required)
        params.cancelable = false
        params.message = getString(R.string.permission_required_desc)
        params.positiveText = getString(R.string.okay)
        // The positive button goes to NumberLocatorDialogClickListener with 0, which sets it apart
        // from the location dialog's 1.
        params.positiveListener = NumberLocatorDialogClickListener(this@NumberLocatorActivity, 0)
        params.negativeText = getString(R.string.close)
        params.negativeListener = DialogDismissListener(2)
        builder.create().show()
    }
}
