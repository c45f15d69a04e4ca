/*
 * Turns a click into one action chosen by the kind code, with target and extra typed Any and cast
 * only when the click arrives. A target or extra that does not match the kind throws
 * ClassCastException out of onClick. The search kind hides the keyboard, checks the network,
 * checks the input and only then calls searchNumber. Any exception inside that sequence is printed
 * and swallowed.
 */
package app.handlers

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import databinding.ActivityMobileLocationBinding
import utils.AppUtils
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MobileLocationActivity
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.WriteProfileActivity

/**
 * kind 0 and 1 dismiss the AlertDialog in target and pick option 1 or 2 on the WriteProfileActivity in
 * extra. Any other kind runs a number search, with target the MobileLocationActivity and extra its
 * binding.
 */
class ActionClickListener(
    val kind: Int,
    val target: Any,
    val extra: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (target as AlertDialog).dismiss()
                val activity = extra as WriteProfileActivity
                // The field is set before onOptionSelected, so it already holds the same choice
                // when that call runs.
                activity.selectedOption = 1
                activity.onOptionSelected(1)
            }
            1 -> {
                (target as AlertDialog).dismiss()
                val activity = extra as WriteProfileActivity
                activity.selectedOption = 2
                activity.onOptionSelected(2)
            }
            else -> {
                // These two casts sit outside the try, so a wrong target or extra is not caught by
                // it.
                val activity = target as MobileLocationActivity
                val container = extra as ActivityMobileLocationBinding
                // With no focused view there is no keyboard to hide, and the search goes on.
                try {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
                    // The network is checked before the input, so with no connection the
                    // no-internet dialog appears even when the field is empty.
                    if (AppUtils.isNetworkAvailable(activity)) {
                        val text = (container.numberInput as EditText).text
                        // isNotEmpty counts any character, so a field holding only spaces still
                        // starts searchNumber.
                        if (text.isNotEmpty()) {
                            activity.searchNumber()
                        } else {
                            val msg = activity.getString(R.string.enter_mobile_number_here)
                            AppUtils.showMessage(activity, activity, msg)
                        }
                    } else {
                        AppUtils.showNoInternetDialog(activity)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
