/*
 * Looks up carrier, location and international format for the number given to NumberDetailActivity
 * and writes them into its text views. It shows the progress bar before the request and hides it
 * on each path that returns normally. As a suspend extension it must run in a coroutine whose
 * context may touch views, because the view updates happen after the IO switches return.
 */
package app.handlers

import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NumberDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

suspend fun NumberDetailActivity.fetchCarrierInfo() {
    (binding.progressBar as ProgressBar).visibility = View.VISIBLE
    val client = OkHttpClient()
    val rawNumber = intent.getStringExtra("Number")
    // A missing extra becomes the text "null" through toString. Spaces are stripped, so "12 34 56"
    // becomes "123456", which goes into both the path and the optional_param query.
    val cleanNumber = rawNumber.toString().replace(" ", "")
    // The system property "carrier.lookup.url" replaces the service's base URL (runs and tests
    // point it at the stand-in server).
    val base = System.getProperty("carrier.lookup.url", "https://free-phone-carrier-lookup.p.rapidapi.com")
    val url = "$base/num/$cleanNumber?optional_param=$cleanNumber"
    Log.d("Response", cleanNumber)

    val request = Request.Builder().apply {
        url(url)
        method("GET", null)
        addHeader("X-RapidAPI-Key", getString(R.string.key))
        addHeader("X-RapidAPI-Host", "free-phone-carrier-lookup.p.rapidapi.com")
    }.build()

    // The blocking call and the body read run on the IO dispatcher; the code after them resumes
    // on the caller's context and updates views there.
    val response = withContext(Dispatchers.IO) { client.newCall(request).execute() }
    if (response.isSuccessful) {
        // optString gives an empty string for a missing key. If parsing fails or the body is null,
        // the three fields keep their earlier values, and those values are still written to the
        // views below.
        withContext(Dispatchers.IO) { response.body?.string() }?.let { body ->
            try {
                val obj = JSONObject(body)
                carrierName = obj.optString("Carrier")
                countryName = obj.optString("Location")
                internationalFormat = obj.optString("International")
            } catch (ex: Exception) {
                Log.e("Error", "Error extracting record: ${ex.message}")
                (binding.progressBar as ProgressBar).visibility = View.GONE
            }
        }
        (binding.carrierText as TextView).text = carrierName
        (binding.countryText as TextView).text = countryName
        (binding.internationalText as TextView).text = internationalFormat
        (binding.progressBar as ProgressBar).visibility = View.GONE
    } else {
        Log.d("Response", "Request failed with code: ${response.code}")
        (binding.progressBar as ProgressBar).visibility = View.GONE
    }
    response.close()
}
