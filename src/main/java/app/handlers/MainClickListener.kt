/*
 * Runs the rating dialog on MainActivity, with an action code fixed at construction that picks a
 * star tap, the submit button, closing the app or dismissing the dialog. Star taps store a rating
 * from 1 to 5 in activity.currentRating, and submit reads it back. A low rating sends a feedback
 * email and a high one opens the store page. Both routes dismiss ratingDialog and call
 * prefsHelper.markAsRated.
 */
package app.handlers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import utils.AppUtils
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MainActivity

class MainClickListener(
    val activity: MainActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // The view's tag must be an Int from 0 to 4, and the rating is tag + 1. Tapping tag 2
            // gives rating 3, loadStarRatings(2) and loadEmptyStars(3). Tag 4 calls no
            // loadEmptyStars, and any other Int changes nothing.
            0 -> when (v?.tag as Int) {
                0 -> {
                    activity.currentRating = 1
                    activity.loadStarRatings(0)
                    activity.loadEmptyStars(1)
                }
                1 -> {
                    activity.currentRating = 2
                    activity.loadStarRatings(1)
                    activity.loadEmptyStars(2)
                }
                2 -> {
                    activity.currentRating = 3
                    activity.loadStarRatings(2)
                    activity.loadEmptyStars(3)
                }
                3 -> {
                    activity.currentRating = 4
                    activity.loadStarRatings(3)
                    activity.loadEmptyStars(4)
                }
                4 -> {
                    activity.currentRating = 5
                    activity.loadStarRatings(4)
                }
            }
            1 -> {
                val rating = activity.currentRating
                // A rating of 0, or any value outside 1 to 5, falls to the last branch and only
                // shows a prompt to pick a rating.
                if (rating in 1..3) {
                    val appName = activity.applicationInfo.loadLabel(activity.packageManager).toString()
                    val androidVersion = Build.VERSION.RELEASE
                    val deviceBrand = Build.BRAND
                    val deviceModel = Build.MODEL
                    // trimIndent removes the shared leading spaces, leaving one field per line in
                    // the email body.
                    val deviceInfo = """
                        Application Name: $appName
                        Android Version: $androidVersion
                        App Version: 2.7
                        Device Brand: $deviceBrand
                        Device Model: $deviceModel""".trimIndent()

                    val intent = Intent(Intent.ACTION_SEND).apply {
                        // The ACTION_SENDTO selector with a mailto: URI limits the apps offered to
                        // email clients, while the ACTION_SEND intent carries the extras.
                        selector = Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse("mailto:")
                        }
                        putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                        putExtra(Intent.EXTRA_SUBJECT, "Feedback")
                        putExtra(Intent.EXTRA_TEXT, deviceInfo)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }

                    // The email intent starts one second later on the main thread, so by then the
                    // dialog is already dismissed and the rating marked.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Without an email app there is nothing to open.
                        try {
                            activity.startActivity(intent)
                        } catch (ignored: ActivityNotFoundException) {
                        }
                    }, 1000)

                    activity.ratingDialog.dismiss()
                    activity.prefsHelper.markAsRated()
                } else if (rating in 4..5) {
                    // If no app handles the market: URI, the same page opens as a web URL. The
                    // dialog is dismissed and the rating marked only after a startActivity call
                    // returns.
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.garletra.gpstracker.findmyphone.familylocator.phonetracker")
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        activity.startActivity(intent)
                        activity.ratingDialog.dismiss()
                        activity.prefsHelper.markAsRated()
                    } catch (ignore: ActivityNotFoundException) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.garletra.gpstracker.findmyphone.familylocator.phonetracker")
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        activity.startActivity(intent)
                        activity.ratingDialog.dismiss()
                        activity.prefsHelper.markAsRated()
                    }
                } else {
                    val msg = activity.getString(R.string.please_select_rate)
                    AppUtils.showMessage(activity, activity, msg)
                }
            }
            // finishAffinity closes this activity and the activities below it in the same task.
            2 -> activity.finishAffinity()
            else -> activity.ratingDialog.dismiss()
        }
    }
}
