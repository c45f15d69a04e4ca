package billing;

import com.android.billingclient.api.BillingResult;

/** Play Billing's BillingResult under the made-up name the purchase handler reads, with its response code as a field. */
public final class BillingResponse {
    public final int responseCode;

    public BillingResponse(BillingResult result) {
        this.responseCode = result.getResponseCode();
    }
}
