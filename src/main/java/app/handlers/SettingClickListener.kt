/*
 * Handles clicks on SettingActivity by an action code fixed at construction. The codes go back to
 * MainActivity, submit a rating, or dismiss the rate dialog, and any other code is a star tap. A
 * star tap stores 1 to 5 in activity.currentRating. Submit reads that rating to open a feedback
 * email for 1 to 3 or the store page for 4 or 5, and both routes dismiss rateDialog and call
 * preferenceHelper.markAsRated.
 */
package app.handlers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import utils.AppUtils
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MainActivity
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SettingActivity

class SettingClickListener(
    val activity: SettingActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // SettingActivity finishes right after MainActivity is opened, so it is not left
                // in the back stack behind it.
                AppUtils.openActivity(activity, MainActivity::class.java)
                activity.finish()
            }
            1 -> {
                val rating = activity.currentRating
                // Any rating outside 1 to 5, such as 0, reaches the final branch and only shows a
                // prompt to pick a rating.
                if (rating in 1..3) {
                    Log.d("RATEUSUS", rating.toString())
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    emailIntent.data = Uri.parse("mailto:")
                    val appName =
                        activity.applicationInfo.loadLabel(activity.packageManager).toString()
                    val androidVersion = Build.VERSION.RELEASE
                    val deviceBrand = Build.BRAND
                    val deviceModel = Build.MODEL
                    // trimIndent strips the common indentation, so the email body has one device
                    // field per line.
                    val deviceInfo = """
                    Application Name: $appName
                    Android Version: $androidVersion
                    App Version: 2.7
                    Device Brand: $deviceBrand
                    Device Model: $deviceModel""".trimIndent()

                    // run returns this, so intent is the ACTION_SEND intent itself. Using
                    // emailIntent, the mailto: ACTION_SENDTO, as its selector narrows the apps
                    // offered to email clients while the extras stay on the send intent.
                    val intent = Intent(Intent.ACTION_SEND).run {
                        Log.d("RATEUSUS", "emailIntent")
                        selector = emailIntent
                        putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                        putExtra(Intent.EXTRA_SUBJECT, "Feedback")
                        putExtra(Intent.EXTRA_TEXT, deviceInfo)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        this
                    }
                    Log.d("RATEUSUS", deviceInfo)

                    // The email app is launched after a one-second delay on the main looper, so
                    // the dismiss and markAsRated below run first.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Without an email app there is nothing to open.
                        try {
                            activity.startActivity(intent)
                        } catch (ignored: ActivityNotFoundException) {
                        }
                    }, 1000)

                    activity.rateDialog.dismiss()
                    activity.preferenceHelper.markAsRated()
                } else if (rating in 4..5) {
                    // The market: URI is tried first and the web page is the fallback. dismiss and
                    // markAsRated run only after a startActivity call returns.
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.garletra.gpstracker.findmyphone.familylocator.phonetracker")
                        ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                        activity.startActivity(intent)

                        activity.rateDialog.dismiss()
                        activity.preferenceHelper.markAsRated()
                    } catch (ignored: ActivityNotFoundException) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.garletra.gpstracker.findmyphone.familylocator.phonetracker")
                        ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                        activity.startActivity(intent)

                        activity.rateDialog.dismiss()
                        activity.preferenceHelper.markAsRated()
                    }
                } else {
                    val msg = activity.getString(R.string.please_select_rate)
                    AppUtils.showMessage(activity, activity, msg)
                }
            }
            // Dismissing leaves currentRating unchanged, so a later submit still sees the last
            // star tapped.
            2 -> activity.rateDialog.dismiss()
            else -> {
                // The tag must be an Int from 0 to 4, and the rating is tag + 1. Tag 3 gives
                // rating 4, highlightStars(3) and resetStars(4). Tag 4 skips resetStars, and any
                // other value does nothing.
                when (v?.tag as Int) {
                    0 -> {
                        activity.currentRating = 1
                        activity.highlightStars(0)
                        activity.resetStars(1)
                    }
                    1 -> {
                        activity.currentRating = 2
                        activity.highlightStars(1)
                        activity.resetStars(2)
                    }
                    2 -> {
                        activity.currentRating = 3
                        activity.highlightStars(2)
                        activity.resetStars(3)
                    }
                    3 -> {
                        activity.currentRating = 4
                        activity.highlightStars(3)
                        activity.resetStars(4)
                    }
                    4 -> {
                        activity.currentRating = 5
                        activity.highlightStars(4)
                    }
                }
            }
        }
    }
}
