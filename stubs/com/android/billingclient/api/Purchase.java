// Stand-in for Play Billing's Purchase: read from the purchase JSON ("purchaseToken", "purchaseState"
// 4 = pending, else purchased), as the Play Store gives it.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public String getPurchaseToken() {
        return json.optString("token", json.optString("purchaseToken"));
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState", 0) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    /** True once the billing stand-in has acknowledged this purchase's token. */
    public boolean isAcknowledged() {
        // Gives false when the JSON has no acknowledged field, where Play Billing's Purchase
        // defaults to true.
        return json.optBoolean("acknowledged", false);
    }

    void acknowledge() throws JSONException {
        json.put("acknowledged", true);
    }

    public @interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
