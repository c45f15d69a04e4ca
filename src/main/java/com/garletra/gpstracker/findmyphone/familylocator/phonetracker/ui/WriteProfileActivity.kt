/*
 * onCreate builds the form and gates the native ad. It then loads the saved profile in a
 * main-thread coroutine and lays any photo handed in by the previous screen over it.
 * onOptionSelected asks for permissions first and, once all are granted, retries itself with the
 * same option. The taken or picked image comes back in onActivityResult and is shown and kept by
 * showProfileImage.
 */
package com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.handlers.ActivityAdListener
import app.handlers.ProfileAdLoadListener
import app.handlers.ProfileClickListener
import app.handlers.ProfileDialogClickListener
import app.handlers.loadProfile
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import databinding.ProfileBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.ProfileViewModel
import storage.LocationStore
import utils.AppUtils

/** The profile form: photo, name, address and phone, saved through ProfileViewModel. */
class WriteProfileActivity : AppCompatActivity() {
    /**
     * Set in onCreate; reading it earlier throws.
     */
    lateinit var binding: ProfileBinding
    @JvmField
    var prefs: LocationStore? = null
    @JvmField
    val viewModel: Lazy<ProfileViewModel> = viewModel()
    /**
     * The image last passed to showProfileImage, kept uncropped; null until then.
     */
    @JvmField
    var profileBitmap: Bitmap? = null
    /** 1 camera, 2 gallery. */
    @JvmField
    var selectedOption = 0
    /**
     * Request codes matched in onActivityResult; permission requests use the option number 1 or 2
     * instead.
     */
    @JvmField
    val cameraRequestCode = 1003
    @JvmField
    val galleryRequestCode = 1004
    /**
     * Registered while the activity is constructed, as registerForActivityResult requires before
     * the activity starts.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ProfileAdLoadListener(this) as ActivityResultCallback<ActivityResult>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // prefs is set before the premium check below dereferences it.
        prefs = LocationStore(this, 10)
        binding.backButton.setOnClickListener(ProfileClickListener(this, 0))
        binding.editImage.setOnClickListener(ProfileClickListener(this, 1))
        binding.saveButton.setOnClickListener(ProfileClickListener(this, 2))

        val config = MyApp.remoteConfig
        // Any failed condition hides the ad slot; otherwise an ad load starts with the remote unit
        // id.
        if (prefs!!.isPremium() || config == null || config.nativeAdSwitch().value != "on"
            || !AppUtils.isNetworkAvailable(this)) {
            binding.nativeAdLayout.root.visibility = View.GONE
        } else {
            AdLoader.Builder(this, config.nativeAdId().value)
                .forNativeAd(ProfileAdLoadListener(this))
                .withAdListener(ActivityAdListener(this, 4))
                .build().loadAd(AdRequest.Builder().build())
        }

        // The photo picked on ProfileActivity, if any, replaces the saved one once that has loaded.
        val picked = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let { decode(it) }
        // Main: the view model is created on first use and must be; loadProfile reads on IO.
        CoroutineScope(Dispatchers.Main).launch {
            loadProfile()
            // Runs after loadProfile returns, so the handed-in photo wins over the saved one; a
            // missing or unreadable extra gives null and leaves the loaded photo in place.
            if (picked != null) withContext(Dispatchers.Main) { showProfileImage(picked) }
        }
    }

    /**
     * use closes the stream; any exception, such as a missing file, is printed and gives null.
     */
    private fun decode(uri: Uri): Bitmap? = try {
        contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * The option number doubles as the permission request code. Example: i = 2 with a permission
     * missing requests permissions with code 2, and once all are granted
     * onRequestPermissionsResult calls onOptionSelected(2), which opens the gallery picker. Values
     * other than 1 and 2 do nothing once permissions are held.
     */
    fun onOptionSelected(i: Int) {
        if (ProfileActivity.PERMISSIONS.any { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }) {
            ActivityCompat.requestPermissions(this, ProfileActivity.PERMISSIONS, i)
        } else if (i == 1) {
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraRequestCode)
        } else if (i == 2) {
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), galleryRequestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as from an interrupted request, counts as denied and shows the dialog.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            onOptionSelected(requestCode)
        } else {
            showPermissionDeniedDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick leaves the current image unchanged.
        if (resultCode != RESULT_OK) return
        val bitmap = when (requestCode) {
            // With no output uri the camera app returns a small bitmap under the "data" extra.
            cameraRequestCode -> data?.extras?.get("data") as? Bitmap
            galleryRequestCode -> data?.data?.let { decode(it) }
            else -> null
        }
        // Unknown request codes and failed decodes give null and change nothing.
        if (bitmap != null) showProfileImage(bitmap)
    }

    fun showPermissionDeniedDialog() {
        // The negative button has no listener, so it only closes the dialog.
        AlertDialog.Builder(this)
            .setTitle(R.string.permission_required)
            .setMessage(R.string.allow_permission)
            .setPositiveButton(R.string.allow, ProfileDialogClickListener(this, 0))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    fun showProfileImage(bitmap: Bitmap) {
        // The full bitmap is kept while the view shows a circle-cropped copy.
        profileBitmap = bitmap
        Glide.with(this).load(bitmap).apply(RequestOptions.bitmapTransform(CircleCrop())).into(binding.profileImage)
    }
}
