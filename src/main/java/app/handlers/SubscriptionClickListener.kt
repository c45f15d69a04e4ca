/*
 * Handles clicks on SubscriptionActivity by an action code fixed at construction. Codes 0 and 1
 * run the same leave path, and any other code starts a subscription purchase. Leaving logs an
 * analytics event and then routes by activity.fromSource, going through an interstitial ad for the
 * "splash" source. The purchase path logs the click and then either records why no product is
 * available or builds billing parameters from BillingHelper.selectedProduct. In the second case it
 * launches the billing flow through BillingHelper.billingClient.
 */
package app.handlers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import android.widget.Toast
import app.monetization.InterstitialAdManager
import utils.AnalyticsLogger
import utils.AppUtils
import com.android.billingclient.api.BillingFlowParams
import app.monetization.BillingHelper
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MainActivity
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NumberLocatorActivity
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SubscriptionActivity

class SubscriptionClickListener(
    val activity: SubscriptionActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The event is logged inside a try, so an analytics failure is printed and does
                // not stop the navigation below.
                try {
                    Log.d("String121212", "Subscription_Back")
                    MyApp.analytics?.logEvent("Subscription_Back", null)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // A null or unknown fromSource falls to the else branch and goes to MainActivity,
                // the same as "gps".
                when (activity.fromSource) {
                    "gps" -> {
                        AppUtils.openActivity(activity, MainActivity::class.java)
                        activity.finish()
                    }
                    "numloc" -> {
                        // The "numloc" source returns to NumberLocatorActivity, and this activity
                        // finishes right after opening it.
                        AppUtils.openActivity(activity, NumberLocatorActivity::class.java)
                        activity.finish()
                    }
                    "splash" -> {
                        // A new manager is created only when none is stored, and showing and
                        // loading are reset to false before it is stored.
                        if (InterstitialAdManager.instance == null) {
                            val manager = InterstitialAdManager()
                            InterstitialAdManager.showing = false
                            InterstitialAdManager.loading = false
                            InterstitialAdManager.instance = manager
                        }
                        if (InterstitialAdManager.instance != null) {
                            // The activity finishes inside the callback given to showAd, so it
                            // stays open until showAd runs that callback.
                            InterstitialAdManager.showAd(activity) {
                                LaunchRouteCallable(activity, 0).call()
                                activity.finish()
                            }
                        }
                    }
                    else -> {
                        AppUtils.openActivity(activity, MainActivity::class.java)
                        activity.finish()
                    }
                }
            }
            // This repeats action 0 step for step, so a change to one path has to be made to both.
            1 -> {
                try {
                    Log.d("String121212", "Subscription_Back")
                    MyApp.analytics?.logEvent("Subscription_Back", null)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                when (activity.fromSource) {
                    "gps" -> {
                        AppUtils.openActivity(activity, MainActivity::class.java)
                        activity.finish()
                    }
                    "numloc" -> {
                        AppUtils.openActivity(activity, NumberLocatorActivity::class.java)
                        activity.finish()
                    }
                    "splash" -> {
                        if (InterstitialAdManager.instance == null) {
                            val manager = InterstitialAdManager()
                            InterstitialAdManager.showing = false
                            InterstitialAdManager.loading = false
                            InterstitialAdManager.instance = manager
                        }
                        if (InterstitialAdManager.instance != null) {
                            InterstitialAdManager.showAd(activity) {
                                LaunchRouteCallable(activity, 0).call()
                                activity.finish()
                            }
                        }
                    }
                    else -> {
                        AppUtils.openActivity(activity, MainActivity::class.java)
                        activity.finish()
                    }
                }
            }
            else -> {
                // btnSub_click is logged on every purchase click before the product check, so it
                // counts both the failure and the success events below.
                AnalyticsLogger.logEvent("btnSub_click")

                // A null BillingHelper.selectedProduct means there is no product to buy. The failure is logged as
                // "unavailable" when Wi-Fi or cellular is up, and as "internet" otherwise.
                if (BillingHelper.selectedProduct == null) {
                    AnalyticsLogger.logEvent("btnSub_click_fail")

                    // activeNetwork is null when there is no default network, which leaves
                    // capabilities null and isConnected false.
                    val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork: Network? = connectivityManager.activeNetwork
                    // Only Wi-Fi or cellular counts as connected. An active network on another
                    // transport, such as Ethernet, is logged as an internet failure.
                    val capabilities = if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
                    val isConnected = activeNetwork != null && capabilities != null &&
                            (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))

                    if (isConnected) {
                        AnalyticsLogger.logEvent("btnSub_click_fail_unavailable")
                    } else {
                        AnalyticsLogger.logEvent("btnSub_click_fail_internet")
                    }

                    // The same internet message is shown whichever failure event was logged.
                    Toast.makeText(
                        activity,
                        "Please check your internet connection",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // btnSub_click_success is logged as soon as a product is seen, before the
                    // billing flow is built or launched.
                    AnalyticsLogger.logEvent("btnSub_click_success")
                    // BillingHelper.selectedProduct is read again and null-checked, so a product cleared after the first
                    // check launches nothing.
                    val productDetails = BillingHelper.selectedProduct
                    if (productDetails != null) {
                        // The token of the first subscription offer is used, so the product must
                        // carry at least one subscription offer.
                        val detailsParams =
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(productDetails.subscriptionOfferDetails!![0].offerToken)
                                .build()

                        // The single product goes into a one-element list, so the flow is launched
                        // for that product alone.
                        val productDetailsParamsList = arrayListOf(detailsParams)
                        val billingParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build()
                        // BillingHelper.billingClient must be non-null once a product is available.
                        BillingHelper.billingClient!!.launchBillingFlow(activity, billingParams)
                    }
                }
            }
        }
    }
}
