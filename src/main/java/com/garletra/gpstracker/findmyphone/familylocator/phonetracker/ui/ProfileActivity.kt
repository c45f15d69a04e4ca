/*
 * Lets the user pick a profile picture, either from the camera or the gallery, shows it
 * circle-cropped, and passes it on to WriteProfileActivity; for non-premium users it also loads a
 * native ad. The edit button opens a chooser dialog that calls checkPermissionsAndOpen. That
 * method either requests permissions, whose result comes back through onRequestPermissionsResult
 * and re-enters it, or starts the camera or picker intent. onActivityResult then fills bitmap and
 * selectedImageUri, and the next button reads them. The "FROM" extra, kept in source, sets which
 * buttons are visible and where back navigation goes.
 */
package com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp
import databinding.ActivityProfileBinding
import storage.LocationStore
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import utils.AppUtils

class ProfileActivity : AppCompatActivity() {
    lateinit var binding: ActivityProfileBinding
    lateinit var sp: LocationStore
    /**
     * Set in onCreate from the default profile drawable, then replaced by a captured or picked
     * image; stays null only if that decode yields nothing and no image was chosen.
     */
    var bitmap: Bitmap? = null
    /**
     * Assigned only in onActivityResult, so isInitialized is checked before it is read.
     */
    lateinit var selectedImageUri: Uri
    private val cameraPermissionCode = 1001
    private val storagePermissionCode = 1002
    private val captureRequestCode = 1003
    private val pickRequestCode = 1004
    private var lastRequest = -1
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    /**
     * Holds "MAIN" when opened from MainActivity; a missing extra becomes the text "null", so it
     * is always initialized after onCreate.
     */
    lateinit var source: String
    /**
     * Held so onDestroy can release the loaded ad.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Handles the results of the intents started in checkPermissionsAndOpen; any other request
     * code, or a cancelled result, changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == captureRequestCode  && resultCode == RESULT_OK) {
            try {
                // The camera returns only a small Bitmap in the "data" extra and no Uri, so it is
                // kept in a cache file whose Uri the next button forwards; a missing extra fails
                // the cast and is caught below.
                bitmap = data?.extras?.get("data") as Bitmap
                // setImageBitmap shows the raw bitmap at once, and Glide's asynchronous load then
                // replaces it with the circle-cropped version.
                loadImage(bitmap!!)
                binding.profileImage.setImageBitmap(bitmap)
                // The file name is fixed, so each capture overwrites the previous one.
                val photo = java.io.File(cacheDir, "camera_photo.png")
                // PNG is lossless, so the quality value of 100 has no effect.
                photo.outputStream().use { bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, it) }
                selectedImageUri = Uri.fromFile(photo)
            }
            catch (e: Exception) {
              e.printStackTrace()
            }
        }
        else if (requestCode == pickRequestCode && resultCode == RESULT_OK) {
            try {
                // The Uri is assigned before decoding, so if decoding fails later in this block,
                // the Uri still reaches the next button.
                selectedImageUri =  data?.data!!
                bitmap = contentResolver.openInputStream(selectedImageUri).use { BitmapFactory.decodeStream(it) }
                loadImage(bitmap!!)
            }

            catch (e: java.lang.Exception) {
                e.printStackTrace() // Handle the exception
            }
        }
    }

    override fun onDestroy() {
        // Releases the ad's resources before the activity goes away.
        nativeAd?.destroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // super finishes this screen, and then the target screen is opened explicitly.
        super.onBackPressed()
        // Any value other than "MAIN", including "null" for a missing extra, goes to
        // DisclaimerActivity.
        when(source)
        {
            "MAIN"-> {
                AppUtils.openActivity(this@ProfileActivity, MainActivity::class.java)
                finish()
            }
            else -> {
                AppUtils.openActivity(this@ProfileActivity, DisclaimerActivity::class.java)
                finish()
            }
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The padding matches the system bar insets, so content stays clear of the status and
        // navigation bars; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sp = LocationStore(this, 10)
        try {
            bitmap= BitmapFactory.decodeResource(resources, R.drawable.ic_profile)
        }
        catch (ex:Exception)
        {
            ex.printStackTrace()

        }
        // Premium users never trigger an ad request.
        if (sp.isPremium())
        {
            binding.adContainer.visibility = View.GONE

        }
        else
        {

            // The ad is requested only when the remote config exists, its switch is "on", and the
            // unit id is non-empty; otherwise the container is hidden.
            if (MyApp.adsConfig!=null&&MyApp.adsConfig!!.nativeAdSwitch.value =="on"&& MyApp.adsConfig!!.nativeAdId!=null&& MyApp.adsConfig!!.nativeAdId.value!="") {
                binding.adContainer.visibility = View.VISIBLE
                binding.nativeAd.root.visibility = View.VISIBLE
                binding.nativeAd.adLoading.visibility = View.VISIBLE
                // With no network, no request is made and the ad views are hidden.
                if (AppUtils.isNetworkAvailable(this)) {
                    val adLoader = AdLoader.Builder(
                        this, MyApp.adsConfig!!.nativeAdId.value
                    ).forNativeAd { ad: NativeAd ->
                        if (isDestroyed || isFinishing || isChangingConfigurations) {
                            ad.destroy()
                            return@forNativeAd
                        }
                        nativeAd = ad
                        binding.nativeAd.root.visibility = View.VISIBLE
                        binding.nativeAd.root.setNativeAd(ad)
                    }
                        .withAdListener(object : AdListener() {
                            // On failure the whole ad area collapses, so no spinner is left
                            // showing.
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                binding.adContainer.visibility = View.GONE
                                binding.nativeAd.root.visibility = View.GONE
                            }

                        }).withNativeAdOptions(
                            NativeAdOptions.Builder()
                                .setRequestCustomMuteThisAd(true)
                                .setAdChoicesPlacement(1)
                                .build()
                        )
                        .build()

                    adLoader.loadAd(AdRequest.Builder().build())
                } else {
                    binding.adContainer.visibility = View.GONE
                    binding.nativeAd.root.visibility = View.GONE
                }
            }
            else
            {
                binding.adContainer.visibility = View.GONE
            }

        }
        // Kotlin's toString on a null String? returns "null", so this never throws.
        source =  (intent.getStringExtra("FROM") as String?).toString()

        // The back and next buttons are made visible here, and only in this case.
        if(source=="MAIN")
        {
            binding.backButton.visibility = View.VISIBLE
            binding.nextButton.visibility = View.VISIBLE

            binding.backButton.setOnClickListener {
                // Unlike onBackPressed, this only closes the screen and opens nothing else.
                finish()
            }

        }


        binding.editImage.setOnClickListener {
            val alertDialog = AlertDialog.Builder(this@ProfileActivity)
            val dialogView: View = layoutInflater.inflate(R.layout.select_image_dialog_layout, null)
            alertDialog.setView(dialogView)

            val capturePhotoBtn = dialogView.findViewById<Button>(R.id.c_photoBtn)
            val chooseFileBtn = dialogView.findViewById<Button>(R.id.choosefileBtn)

            val dialog = alertDialog.create()


            capturePhotoBtn.setOnClickListener {
                dialog.dismiss()
                // Mode 1 means camera and mode 2 means gallery, matching the branches in
                // checkPermissionsAndOpen.
                checkPermissionsAndOpen(1)
            }
            chooseFileBtn.setOnClickListener {
                dialog.dismiss()
                checkPermissionsAndOpen(2)
            }

            if (dialog.window != null) {
                // A fully transparent background lets the custom layout's own shape show instead
                // of the default dialog frame.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            }

            dialog.show()

        }

        binding.nextButton.setOnClickListener {
            // The dialog appears only when no image was chosen and the default bitmap is also
            // null.
            if (!::selectedImageUri.isInitialized && bitmap==null)
                showPermissionDialog()
            else
            {
                val writeIntent = Intent(this, WriteProfileActivity::class.java)
                // WriteProfileActivity gets the Uri in EXTRA_STREAM only when one exists;
                // otherwise it receives just the "FROM" marker.
                writeIntent.putExtra("FROM","PROFILE")
                if (::selectedImageUri.isInitialized) {
                    // A gallery pick or a camera capture sets the Uri.
                    writeIntent.putExtra(Intent.EXTRA_STREAM, selectedImageUri)
                }
                startActivity(writeIntent)
                // Finishing here keeps this screen off the back stack.
                finish()


            }

        }
        try {
            Log.d("String121212", "Profile_Activity")
            // firebaseAnalytics may be null, in which case nothing is logged.
            MyApp.firebaseAnalytics?.logEvent("Profile_Activity", null)
        }
        catch (e: Exception){
            e.printStackTrace()
        }

    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 111 comes from the API 33+ camera path. Any denied entry sends the user to
        // the app settings; if all are granted, the camera is retried.
        if (requestCode == 111)
        {
            // An empty array, as after an interrupted request, skips this loop and goes straight
            // to the retry.
            for (result in grantResults)
            {
                if (result!= PackageManager.PERMISSION_GRANTED)
                {
                    openAppSettings()
                    return
                }
            }
            checkPermissionsAndOpen(1)
        }

        // Request code 222 is the API 33+ gallery path and follows the same rule as 111.
        if (requestCode == 222)
        {
            for (result in grantResults)
            {
                if (result!= PackageManager.PERMISSION_GRANTED)
                {
                    openAppSettings()
                    return
                }
            }
            checkPermissionsAndOpen(2)
        }
        // Codes 1001 and 1002 are the literals used on older API levels and equal
        // cameraPermissionCode and storagePermissionCode; only the first result is checked because
        // only one permission was requested.
        if (requestCode == cameraPermissionCode) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                showPermissionDialog() // Permission denied
            } else {
                checkPermissionsAndOpen(1)
            }
        }
         if (requestCode == storagePermissionCode)
        {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                showPermissionDialog() // Permission denied
            }
            else
            {
                checkPermissionsAndOpen(2) // Permission granted
            }
        }

    }
    fun openAppSettings() {
        // A "package:" Uri for this app opens its own details page in the system settings.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.setData(uri)
        startActivity(intent)
        // The message is shown after the settings screen is launched, so it appears when the user
        // comes back.
        AppUtils.showMessage(
            this,
            this,
            getString(R.string.you_need_to_allow_permission_to_continue)
        )
    }
    fun loadImage(bitmap: Bitmap)
    {
        // Glide.with(this) ties the load to this activity's lifecycle, and CircleCrop trims the
        // image to a circle before it reaches profileImage.
        Glide.with(this)
            .load(bitmap)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(binding.profileImage)
    }
     /**
      * Mode 1 opens the camera and mode 2 opens the gallery picker; other values do nothing. If a
      * permission is missing, the method requests it and returns, and the permission callback
      * calls it again.
      */
     fun checkPermissionsAndOpen(i: Int) {
        if (i==1)
        {
            // On API 33+ both modes check the whole permission array, so picking from the gallery
            // also needs CAMERA; the request stops at the first missing permission but asks for
            // the full array.
            if (Build.VERSION.SDK_INT >= 33) {
                for (perm in permission) {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            perm
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(this, permission, 111)
                        return
                    }
                }
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(intent, captureRequestCode)

            } else {
                // Below API 33 only CAMERA is checked for capture, and its request code routes the
                // answer to the cameraPermissionCode branch.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // Permission is not granted

                    ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.CAMERA), 1001)
                }
                else
                {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    startActivityForResult(intent, captureRequestCode)
                }
            }

        }
        // The gallery mode mirrors the camera mode, using code 222 on API 33+ and 1002 below.
        if (i==2)
        {
            if (Build.VERSION.SDK_INT >= 33) {
                for (perm in permission) {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            perm
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(this, permission, 222)
                        return
                    }
                }
                val intent = Intent(
                    Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(intent, pickRequestCode)
            }
            else
            {
                // Below API 33 only READ_EXTERNAL_STORAGE is checked before opening the picker.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Permission is not granted
                    ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1002)
                }
                else
                {

                    val intent = Intent(
                        Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(intent, pickRequestCode)
                }
            }

        }


    }
    fun showPermissionDialog()
    {
        // Cannot be dismissed by tapping outside; Allow leads to the app settings, and Cancel only
        // closes the dialog.
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.permission_required))
            .setCancelable(false)
            .setMessage(getString(R.string.allow_permission))
            .setPositiveButton(getString(R.string.allow)) { _, _ ->
                openAppSettings()
            }
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            .create()
            .show()

    }

    /**
     * The permission list is built once, when the class is first loaded, from the running API
     * level.
     */
    companion object {
        // Camera plus the image-read permissions that apply to the running API level
        val permission: Array<String> = mutableListOf(Manifest.permission.CAMERA).apply {
            if (Build.VERSION.SDK_INT >= 33) {
                add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }.toTypedArray()

        // The name the Java handlers read.
        @JvmField
        val PERMISSIONS: Array<String> = permission
    }

}
