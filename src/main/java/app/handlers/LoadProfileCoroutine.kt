package app.handlers

import android.util.Log
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.ProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileActivity.loadProfile(): Any? {
    val result = viewModel.getProfile()
        .also { Log.d("profile", it.toString()) }
    // The profile is fetched first, then the result goes to ProfileFieldsLoader on the main
    // dispatcher.
    return withContext(Dispatchers.Main, ProfileFieldsLoader(this@loadProfile, result))
}
