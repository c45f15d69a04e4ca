/*
 * saveProfile writes the photo as a PNG under filesDir and then stores the row that points to it.
 * getProfile returns that row, or null.
 */
package profile

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Keeps the profile photo as a file under filesDir and the profile row in the database. */
class ProfileRepository(private val context: Context, private val dao: ProfileDao) {

    fun saveProfile(bitmap: Bitmap, name: String, address: String, phone: String) {
        // A fixed file name, so each save overwrites the previous photo and the stored path never
        // changes.
        val file = File(context.filesDir, "profile.png")
        // use closes the stream even if compress throws. The quality of 100 is ignored because PNG
        // is lossless.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // One fixed id, so a save replaces the row that "LIMIT 1" reads back.
        dao.insert(ProfileState(1, file.absolutePath, name, address, phone))
    }

    /**
     * Blocking database read; callers must run it off the main thread.
     */
    fun getProfile(): ProfileState? = dao.getProfile()
}
