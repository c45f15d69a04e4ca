package app.monetization;

import android.content.Intent;

import billing.BillingConnection;
import billing.BillingResponse;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import requests.RequestParams;

import runtime.KotlinIntrinsics;

import ui.ActivityHolder;

/**
 * Holds the context used to relaunch the app after a billing result and to build one listener per
 * purchase.
 */
public final class PurchaseHandler {

    public final ActivityHolder context;

    public PurchaseHandler(ActivityHolder context) {
        this.context = context;
    }

    /**
     * Relaunches the app from its launcher activity when the billing call succeeded.
     */
    public void restartApp(BillingResponse billingResult) {
        KotlinIntrinsics.checkParameterNotNull(billingResult, "billingResult");
        // Nothing happens unless responseCode is 0; any other code leaves the current activity
        // stack as it is.
        if (billingResult.responseCode == 0) {
            ActivityHolder restartIntent = this.context;
            Intent launchIntent = restartIntent.getPackageManager().getLaunchIntentForPackage(restartIntent.getPackageName());
            // getLaunchIntentForPackage returns null when the package has no launcher activity, so
            // the restart is skipped silently.
            if (launchIntent == null) {
            } else {
                // These values are Intent.FLAG_ACTIVITY_CLEAR_TOP and
                // Intent.FLAG_ACTIVITY_CLEAR_TASK.
                launchIntent.addFlags(67108864);
                launchIntent.addFlags(32768);
                restartIntent.startActivity(launchIntent);
            }

        }
    }

    /**
     * Handle the updated purchases by passing each purchase token to the billing client.
     */
    public void consumePurchases(BillingResponse billingResult, List purchases) {
        KotlinIntrinsics.checkParameterNotNull(billingResult, "billingResult");
        // A null list or a non-zero responseCode skips the loop, and an empty list does nothing.
        if (billingResult.responseCode == 0 && purchases != null) {
            Iterator consumeIntent = purchases.iterator();

            while (consumeIntent.hasNext()) {
                Purchase purchase = (Purchase) consumeIntent.next();
                KotlinIntrinsics.checkNotNull(purchase);
                // Reads "token" first and falls back to "purchaseToken".
                String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                RequestParams params = new RequestParams(4);

                params.purchaseToken = purchaseToken;
                BillingConnection client = com.bumptech.glide.c_2.f;
                KotlinIntrinsics.checkNotNull(client);
                // Each purchase gets its own acknowledge call with a fresh handler, so a duplicate
                // in the list is acknowledged twice.
                client.acknowledgePurchase(params, new PurchaseHandler(context));
            }
        }
    }

}
