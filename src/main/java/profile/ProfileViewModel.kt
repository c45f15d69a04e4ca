/*
 * Starts saves on Dispatchers.IO in viewModelScope without waiting for them. Reads are either
 * suspending or blocking, and both run the query on IO.
 */
package profile

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ProfileViewModel(private val repository: ProfileRepository) : ViewModel() {

    /** The default photo of a new user, with empty name, address and phone. */
    fun setImage(bitmap: Bitmap) = saveProfile(bitmap, "", "", "")

    fun saveProfile(bitmap: Bitmap, name: String, address: String, phone: String) {
        // Not awaited, and cancelled if the ViewModel is cleared, so a read made right after may
        // still return the old row.
        viewModelScope.launch(Dispatchers.IO) { repository.saveProfile(bitmap, name, address, phone) }
    }

    /**
     * Suspends the caller's coroutine rather than its thread while the query runs on IO.
     */
    suspend fun getProfile(): ProfileState? = withContext(Dispatchers.IO) { repository.getProfile() }

    /** Blocking read, for callers on the main thread; the query itself runs on IO. */
    fun getState(): ProfileState? = runBlocking(Dispatchers.IO) { repository.getProfile() }
}
