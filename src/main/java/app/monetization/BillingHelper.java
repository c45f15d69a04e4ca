/*
 * Keeps the billing client and plan details in static fields shared by every screen.
 * checkSubscription connects, loads the four plan products and then queries owned subscriptions,
 * each step starting from the previous step's callback. It reports the result on the UI thread.
 * The price helpers and setSubscribeButtonText read those fields afterwards, so they give empty or
 * default text until the product query has filled them.
 */
package app.monetization;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

/* The app's Play Billing helper: the client, the plan products and their price texts. */
public final class BillingHelper {
    /**
     * Replaced by each checkSubscription call.
     */
    public static BillingClient billingClient;
    /* The product the paywall sells, picked from the weekly, weekly_trial, monthly_trial and yearly_trial products. */
    public static ProductDetails selectedProduct;
    /**
     * Each plan stays null until the product query returns it.
     */
    public static ProductDetails weeklyProduct;
    public static ProductDetails weeklyTrialProduct;
    public static ProductDetails monthlyTrialProduct;
    public static ProductDetails yearlyTrialProduct;
    /* Billing period suffix of selectedProduct, e.g. "/Week". */
    public static String billingPeriod = "/Week";

    /* Connects, loads the plan products and tells onResult on the UI thread whether a subscription is active. */
    public static void checkSubscription(Activity activity, Callable onDisconnect, Function1<? super Boolean, ?> onResult) {
        // activity must be an AppCompatActivity for the purchase listener cast.
        billingClient = BillingClient.newBuilder(activity).setListener(new PurchaseHandler((AppCompatActivity) activity))
                .enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // A failed setup reports false, the same as having no subscription.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    activity.runOnUiThread(() -> onResult.invoke(false));
                    return;
                }
                List<QueryProductDetailsParams.Product> products = new ArrayList<>();
                for (String id : new String[]{"weekly", "weekly_trial", "monthly_trial", "yearly_trial"}) {
                    products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id)
                            .setProductType(BillingClient.ProductType.SUBS).build());
                }
                billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                        (r, details) -> {
                            for (ProductDetails pd : details) {
                                // Any id other than the first three, yearly_trial included, lands
                                // in yearlyTrialProduct.
                                switch (pd.getProductId()) {
                                    case "weekly": weeklyProduct = pd; break;
                                    case "weekly_trial": weeklyTrialProduct = pd; break;
                                    case "monthly_trial": monthlyTrialProduct = pd; break;
                                    default: yearlyTrialProduct = pd;
                                }
                            }
                            // Purchases are queried only after the details are stored, so the plan
                            // fields are set before onResult fires.
                            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                                    .setProductType(BillingClient.ProductType.SUBS).build(), (res, purchases) -> {
                                boolean paid = false;
                                for (Purchase p : purchases) {
                                    // One purchased subscription is enough; pending ones do not
                                    // count.
                                    paid |= p.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
                                }
                                // Copied into an effectively final local for the lambda.
                                boolean active = paid;
                                // Posting to the UI thread lets onResult update views directly.
                                activity.runOnUiThread(() -> onResult.invoke(active));
                            });
                        });
            }

            @Override
            public void onBillingServiceDisconnected() {
                try {
                    // Exceptions from onDisconnect are printed and dropped; this listener does not
                    // reconnect by itself.
                    onDisconnect.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /* Formatted price of pricing phase i of the product's first offer; "" when there is none. */
    public static String phasePrice(int i, ProductDetails pd) {
        if (pd == null || pd.getSubscriptionOfferDetails() == null || pd.getSubscriptionOfferDetails().isEmpty()) {
            return "";
        }
        // Example: an offer with phases [free week, $4.99 weekly] returns "$4.99" for i = 1 and ""
        // for i = 2.
        List<ProductDetails.PricingPhase> phases = pd.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
        return i < phases.size() ? phases.get(i).getFormattedPrice() : "";
    }

    /* Label of a plan: its recurring price with the period, after a free trial when the offer starts with one. */
    public static String planLabel(ProductDetails pd) {
        if (pd == null || pd.getSubscriptionOfferDetails() == null || pd.getSubscriptionOfferDetails().isEmpty()) {
            return "";
        }
        // The last phase is taken as the recurring price, and more than one phase counts as a
        // trial. With the two phases above, count is 2 and the label is "Free trial, then
        // $4.99/Week". billingPeriod is one shared suffix, so every plan gets the same period
        // text.
        int count = pd.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().size();
        String price = phasePrice(count - 1, pd) + billingPeriod;
        return count > 1 ? "Free trial, then " + price : price;
    }

    /* Button text for selectedProduct: a trial offer starts the trial, otherwise the plain subscribe text. */
    public static void setSubscribeButtonText(Activity activity, MaterialButton button) {
        // Default subscribe text from resources, replaced when selectedProduct's first offer has
        // more than one phase.
        String text = activity.getString(2131820874);
        if (selectedProduct != null && selectedProduct.getSubscriptionOfferDetails() != null && !selectedProduct.getSubscriptionOfferDetails().isEmpty()
                && selectedProduct.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().size() > 1) {
            text = "Start Free Trial";
        }
        button.setText(text);
    }
}
