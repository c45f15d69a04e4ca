/*
 * One mutable field that callers share and update; value starts null.
 */
package app.ads;

/* Label of the interstitial slot an ad came from ("HF", "LF" or "Backup"), shared by showAd and its callbacks. */
public final class AdSource {
    public String value;
}
