/*
 * Gets the profile from the activity's view model, logs it, then runs ProfileFieldsLoader with
 * that result on the main dispatcher and returns what it yields.
 */
package app.handlers

import android.util.Log
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.WriteProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WriteProfileActivity.loadProfile(): Any? {
    val result = viewModel.value.getProfile()
        .also { Log.d("profile", it.toString()) }
    return withContext(Dispatchers.Main, ProfileFieldsLoader(this@loadProfile, result, null) as suspend CoroutineScope.() -> Any?)
}
