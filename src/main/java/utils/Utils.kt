/*
 * Each top-level function forwards its arguments unchanged to one static method of AppUtils or
 * AnalyticsLogger and returns its result. Any change in behaviour belongs in those classes.
 */
package utils

import android.app.Activity
import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

// The same helpers as AppUtils, as the top-level functions MainActivity imports.

fun launchActivity(context: Context, cls: Class<*>) = AppUtils.launchActivity(context, cls)

fun showToast(context: Context, message: String) = AppUtils.showToast(context, message)

fun isInternetAvailable(context: Context): Boolean = AppUtils.isNetworkAvailable(context)

/**
 * The Activity is passed as the dialog's context, which a shown dialog needs.
 */
fun showNoInternetDialog(activity: Activity) = AppUtils.showNoInternetDialog(activity)

fun remoteConfig(): FirebaseRemoteConfig = AppUtils.getRemoteConfig()

fun getRemoteString(key: String, def: String): String = AppUtils.getRemoteString(key, def)

fun logAnalyticsEvent(name: String) = AnalyticsLogger.logEvent(name)
