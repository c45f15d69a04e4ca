// Stand-in for Google Mobile Ads' mediation adapter base class: only the type, as the app's
// interstitial callback names it.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
