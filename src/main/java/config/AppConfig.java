/*
 * Holds two remote values with defaults: missing keys leave the switch "off" and the unit id
 * empty. Every accessor returns one of the same two objects, so readers using different names
 * always see the same value.
 */
package config;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.PLRemoteDetailModel;
import com.google.gson.annotations.SerializedName;

/**
 * The remote ad settings, read by Gson from the remote-config values (each value is
 * {"value": ...}). Native ads show only when the switch is "on" and the unit id is not empty.
 */
public final class AppConfig {
    @SerializedName("native_ad_switch")
    private PLRemoteDetailModel nativeAdSwitch = new PLRemoteDetailModel("off");

    @SerializedName("native_ad_id")
    private PLRemoteDetailModel nativeAdId = new PLRemoteDetailModel("");

    public PLRemoteDetailModel nativeAdSwitch() {
        return nativeAdSwitch;
    }

    public PLRemoteDetailModel getNativeAdSwitch() {
        return nativeAdSwitch;
    }

    public PLRemoteDetailModel nativeAdStatus() {
        return nativeAdSwitch;
    }

    public PLRemoteDetailModel getAdStatus() {
        return nativeAdSwitch;
    }

    public PLRemoteDetailModel nativeAdId() {
        return nativeAdId;
    }

    public PLRemoteDetailModel getNativeAdId() {
        return nativeAdId;
    }

    public PLRemoteDetailModel nativeAdUnitId() {
        return nativeAdId;
    }

    public PLRemoteDetailModel getNativeAdUnit() {
        return nativeAdId;
    }

    public PLRemoteDetailModel getAdUnit() {
        return nativeAdId;
    }
}
