/*
 * Sets up process-wide services when the application is created and shows an app-open ad when the
 * process returns to the foreground. onCreate fills the companion's static fields, registers this
 * object as an activity lifecycle callback and as a process lifecycle observer, creates the
 * AppOpenAdManager and starts Koin. onActivityStarted keeps currentActivity on the last started
 * activity while no ad is showing. onMoveToForeground reads that activity to decide between
 * showing a loaded ad and requesting a new one. The private extension properties at the end give
 * MyApp's names to AppOpenAdManager's fields.
 */
package com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di

import storage.LocationStore
import common.NetworkStateCallback

import app.ads.AdFullScreenCallback
import app.ads.AdInitListener
import app.ads.AppOpenAdManager

import config.AppConfig

import listeners.AdShowListener

import app.ads.ActionHandler
import org.koin.dsl.KoinAppDeclaration
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import setup.AppSetup


import utils.AppUtils

import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics

class MyApp : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Read by onActivityStarted and onMoveToForeground. Reading it before onCreate assigns it
     * throws, and onActivityStarted's catch absorbs that.
     */
    private lateinit var appOpenAdManager: AppOpenAdManager
    /**
     * Stays on the activity that was last started before an ad began showing, so the ad's own
     * activity does not replace it.
     */
    var currentActivity: Activity? = null
    @JvmField
    var startedAt: Long = 0

    override fun onCreate() {
        super.onCreate()
        AppSetup.run(this@MyApp)

        // Stored in the companion, so code reading MyApp.sharedPrefs shares this instance.
        sharedPrefs = LocationStore(this@MyApp, 10)

        analytics = FirebaseAnalytics.getInstance(this@MyApp)

        registerActivityLifecycleCallbacks(this)
        MobileAds.initialize(this, AdInitListener())
        // The process lifecycle emits ON_START when the first activity of the app starts, and that
        // calls onMoveToForeground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appOpenAdManager = AppOpenAdManager(this)
        try {
            AppUtils.isNetworkAvailable(this@MyApp)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        val manager = this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val request = NetworkRequest.Builder()
            .build()
        // An empty builder asks for a network with the default capabilities.
        manager.registerNetworkCallback(request, NetworkStateCallback(this, 1))

        // Starts Koin with the app's declaration; a second start is rejected.
        val declaration = ActionHandler(this, 0)
        // A process creates its Application once; a test run creates one per test, and each must
        // bind Koin to its own context.
        stopKoin()
        // The null check and the assignment share one lock, so two concurrent starts cannot both
        // pass. The declaration runs only after the global Koin instance is set.
        @Suppress("UNCHECKED_CAST")
        startKoin(declaration as KoinAppDeclaration)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        try {
            if (!appOpenAdManager.isShowing) {
                currentActivity = activity
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        val activity = currentActivity!!
        // Matched by simple class name only, so a LoadingActivity in any package stops the ad
        // here.
        if (currentActivity!!.javaClass.simpleName.equals("LoadingActivity")) {
            return
        }
        val manager = appOpenAdManager
        val onShowAdComplete = AdShowListener(4)
        // Premium users get neither an app-open ad nor a load request.
        if (AppUtils.getPreferences().isPremium()) {
            return
        }
        val app = manager.myApp
        if (!manager.isShowing
            && !app.currentActivity!!.javaClass.simpleName.equals("AdActivity")
            && !app.currentActivity!!.javaClass.simpleName.equals("SplashActivity")
        ) {
            // With no loaded ad, this start only requests one; the ad can show on a later return
            // to the foreground.
            if (!manager.isAdAvailable()) {
                Log.d(app.Tag, "The app open ad is not ready yet.")
                manager.loadAd(activity)
                return
            }
            // The callback is attached before show so the ad's full-screen events reach
            // AdFullScreenCallback.
            manager.appOpenAd?.setFullScreenContentCallback(
                AdFullScreenCallback(app, manager, onShowAdComplete, activity)
            )
            // Set before show, so the onActivityStarted call for the ad's activity sees true and
            // leaves currentActivity alone.
            manager.isShowing = true
            manager.appOpenAd?.show(activity)
            return
        }
        // Reached when an ad is showing or the current activity is AdActivity or SplashActivity.
        // The same message is logged in all three cases, and a load is still requested.
        Log.d(app.Tag, "The app open ad is already showing.")
        manager.loadAd(activity)
    }


    companion object {
        @JvmField
        var analytics: FirebaseAnalytics? = null

        @JvmField
        var remoteConfig: AppConfig? = null

        @JvmField
        var appStore: LocationStore? = null

        @JvmField
        var sharedPrefs: LocationStore? = null

        @JvmField
        var activityCount = 0
        @JvmField
        var appOpenEnabled = true

        @JvmField
        var lastAdShownTime = 0L

        // The names ProfileActivity reads.
        val adsConfig: AppConfig? get() = remoteConfig
        /**
         * Both are getters, so each read returns the current static value rather than one captured
         * at startup.
         */
        val firebaseAnalytics: FirebaseAnalytics? get() = analytics
    }

    /**
     * Log tag for onMoveToForeground's messages, which read it through the manager's MyApp.
     */
    val Tag = "AppOpenAdManager"

    // The name the Java ad callbacks read.
    @JvmField
    val tag = Tag
}

// The names MyApp uses for AppOpenAdManager's fields.
private var AppOpenAdManager.isShowing: Boolean
    get() = showing
    set(value) {
        // Writes straight through to the manager's own field, so both names see the same flag.
        showing = value
    }

private val AppOpenAdManager.myApp: MyApp get() = app

private val AppOpenAdManager.appOpenAd get() = ad
