/*
 * Serves WriteProfileActivity in two roles. After an activity result it checks storage permissions
 * and starts either the camera or the gallery picker, as chosen by the activity's selectedOption.
 * When a native ad loads, it places the ad in the layout's template and swaps the placeholder for
 * the ad views.
 */
package app.handlers;

import android.content.Intent;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.ads.nativeads.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.ProfileActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.WriteProfileActivity;
import databinding.NativeAdLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;

/**
 * One object is both an activity-result callback and a native ad listener for the same
 * WriteProfileActivity.
 */
public final class ProfileAdLoadListener implements ActivityResultCallback, NativeAd.OnNativeAdLoadedListener {
    public final WriteProfileActivity activity;

    public ProfileAdLoadListener(WriteProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        String[] permissions = ProfileActivity.PERMISSIONS;
        WriteProfileActivity profileActivity = this.activity;
        // The denied dialog appears only when neither write nor read storage is granted (0 means
        // granted). If either one is granted, the picker path runs.
        if (ContextCompat.checkSelfPermission(profileActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0
                && ContextCompat.checkSelfPermission(profileActivity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            Log.e("checkPermission", "denied");
            profileActivity.showPermissionDeniedDialog();
        } else {
            // 1 launches the camera and 2 the gallery pick, each with its own request code so the
            // activity can tell the results apart. Any other value starts nothing.
            int i = profileActivity.selectedOption;
            if (i == 1) {
                profileActivity.startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), profileActivity.cameraRequestCode);
            } else if (i == 2) {
                profileActivity.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), profileActivity.galleryRequestCode);
            }
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        String[] permissions = ProfileActivity.PERMISSIONS;
        Intrinsics.checkNotNullParameter(nativeAd, "NativeAd");
        WriteProfileActivity profileActivity = this.activity;
        profileActivity.getClass();
        NativeAdLayoutBinding nativeAdLayout = (NativeAdLayoutBinding) profileActivity.getBinding().nativeAdLayout;
        // The ad is set on the template before showNativeAd receives that template.
        nativeAdLayout.googleTemplate.setNativeAd(nativeAd);
        TemplateView googleTemplate = nativeAdLayout.googleTemplate;
        Intrinsics.checkNotNullExpressionValue(googleTemplate, "googleTemplate");
        AppUtils.showNativeAd(profileActivity, googleTemplate);
        // Once the ad is in place, the container and badge become visible. The placeholder is set
        // to GONE rather than INVISIBLE, so it no longer takes up layout space.
        nativeAdLayout.adContainer.setVisibility(View.VISIBLE);
        nativeAdLayout.adBadge.setVisibility(View.VISIBLE);
        nativeAdLayout.placeholder.setVisibility(View.GONE);
    }
}
