// Stand-in for Google Mobile Ads' mediation interstitial listener: the two events the app's
// interstitial callback reports to it.
package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

public interface MediationInterstitialListener {
    void onAdOpened(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);
}
