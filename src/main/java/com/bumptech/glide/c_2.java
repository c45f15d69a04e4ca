package com.bumptech.glide;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.monetization.PurchaseHandler;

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

/* View-binding lookup, and the app's Play Billing helper: the client, the plan products and their price texts. */
public final class c_2 {
    public static BillingClient f;
    /* The product the paywall sells, picked from h (weekly), i_2 (weekly_trial), j (monthly_trial), k (yearly_trial). */
    public static ProductDetails a_5;
    public static ProductDetails h;
    public static ProductDetails i_2;
    public static ProductDetails j;
    public static ProductDetails k;
    /* Billing period suffix of a_5, e.g. "/Week". */
    public static String g = "/Week";

    /* Finds the first direct child of root whose subtree holds id (ViewBindings.findChildViewById). */
    public static View o(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /* Connects, loads the plan products and tells onResult on the UI thread whether a subscription is active. */
    public static void A(Activity activity, Callable onDisconnect, Function1<? super Boolean, ?> onResult) {
        f = BillingClient.newBuilder(activity).setListener(new PurchaseHandler((AppCompatActivity) activity))
                .enablePendingPurchases().build();
        f.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    activity.runOnUiThread(() -> onResult.invoke(false));
                    return;
                }
                List<QueryProductDetailsParams.Product> products = new ArrayList<>();
                for (String id : new String[]{"weekly", "weekly_trial", "monthly_trial", "yearly_trial"}) {
                    products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id)
                            .setProductType(BillingClient.ProductType.SUBS).build());
                }
                f.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                        (r, details) -> {
                            for (ProductDetails pd : details) {
                                switch (pd.getProductId()) {
                                    case "weekly": h = pd; break;
                                    case "weekly_trial": i_2 = pd; break;
                                    case "monthly_trial": j = pd; break;
                                    default: k = pd;
                                }
                            }
                            f.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                                    .setProductType(BillingClient.ProductType.SUBS).build(), (res, purchases) -> {
                                boolean paid = false;
                                for (Purchase p : purchases) {
                                    paid |= p.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
                                }
                                boolean active = paid;
                                activity.runOnUiThread(() -> onResult.invoke(active));
                            });
                        });
            }

            @Override
            public void onBillingServiceDisconnected() {
                try {
                    onDisconnect.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /* Formatted price of pricing phase i of the product's first offer; "" when there is none. */
    public static String w(int i, ProductDetails pd) {
        if (pd == null || pd.getSubscriptionOfferDetails() == null || pd.getSubscriptionOfferDetails().isEmpty()) {
            return "";
        }
        List<ProductDetails.PricingPhase> phases = pd.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
        return i < phases.size() ? phases.get(i).getFormattedPrice() : "";
    }

    /* Label of a plan: its recurring price with the period, after a free trial when the offer starts with one. */
    public static String y(ProductDetails pd) {
        if (pd == null || pd.getSubscriptionOfferDetails() == null || pd.getSubscriptionOfferDetails().isEmpty()) {
            return "";
        }
        int count = pd.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().size();
        String price = w(count - 1, pd) + g;
        return count > 1 ? "Free trial, then " + price : price;
    }

    /* Button text for a_5: a trial offer starts the trial, otherwise the plain subscribe text. */
    public static void H(Activity activity, MaterialButton button) {
        String text = activity.getString(2131820874);
        if (a_5 != null && a_5.getSubscriptionOfferDetails() != null && !a_5.getSubscriptionOfferDetails().isEmpty()
                && a_5.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().size() > 1) {
            text = "Start Free Trial";
        }
        button.setText(text);
    }
}
