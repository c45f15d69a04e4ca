package app.monetization;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;


import java.util.Iterator;
import java.util.List;


import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds the context used to relaunch the app after a billing result and to build one listener per
 * purchase.
 */
public final class PurchaseHandler implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {

    public final AppCompatActivity context;

    public PurchaseHandler(AppCompatActivity context) {
        this.context = context;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        restartApp(billingResult);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        consumePurchases(billingResult, purchases);
    }

    /**
     * Relaunches the app from its launcher activity when the billing call succeeded.
     */
    public void restartApp(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Nothing happens unless the response code is OK; any other code leaves the current activity
        // stack as it is.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            AppCompatActivity activity = this.context;
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            // getLaunchIntentForPackage returns null when the package has no launcher activity, so
            // the restart is skipped silently.
            if (launchIntent == null) {
            } else {
                // These values are Intent.FLAG_ACTIVITY_CLEAR_TOP and
                // Intent.FLAG_ACTIVITY_CLEAR_TASK.
                launchIntent.addFlags(67108864);
                launchIntent.addFlags(32768);
                activity.startActivity(launchIntent);
            }

        }
    }

    /**
     * Handle the updated purchases by passing each purchase token to the billing client.
     */
    public void consumePurchases(BillingResult billingResult, List purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // A null list or a response code other than OK skips the loop, and an empty list does nothing.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            Iterator iterator = purchases.iterator();

            while (iterator.hasNext()) {
                Purchase purchase = (Purchase) iterator.next();
                Intrinsics.checkNotNull(purchase);
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                BillingClient client = BillingHelper.billingClient;
                Intrinsics.checkNotNull(client);
                // Each purchase gets its own acknowledge call with a fresh handler, so a duplicate
                // in the list is acknowledged twice.
                client.acknowledgePurchase(params, new PurchaseHandler(context));
            }
        }
    }

}
