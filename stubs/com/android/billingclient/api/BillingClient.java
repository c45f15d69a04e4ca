// Stand-in for Play Billing's BillingClient (no Play Store here). It connects at once and answers
// unpaid: no purchases and no product details. Only a test's own call to BillingClient.Testing may
// put purchases or products in; no app code calls it. Answers come on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    /**
     * Ignores the asked product type and the connection state: every test purchase comes back.
     * Play Billing returns only purchases of the asked type.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener responseListener) {
        final List<Purchase> purchases = new ArrayList<>(Testing.purchases);
        post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener responseListener) {
        final List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails details : Testing.products) {
            for (QueryProductDetailsParams.Product p : params.products) {
                if (details.getProductId().equals(p.productId) && (p.productType == null || p.productType.equals(details.productType))) {
                    found.add(details);
                    break;
                }
            }
        }
        post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    /**
     * Opens no purchase screen. The buyer is reported as having backed out (USER_CANCELED), unless a
     * test has put purchases in, which are then reported as bought.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // params is never read, so whichever product was chosen, all test purchases are reported
        // as bought.
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        }
        final List<Purchase> purchases = new ArrayList<>(Testing.purchases);
        post(() -> {
            if (listener == null) {
                return;
            }
            if (purchases.isEmpty()) {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "No purchase"), null);
            } else {
                listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    /**
     * Makes no connection check, unlike Play Billing, which answers SERVICE_DISCONNECTED before
     * setup.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener responseListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        for (Purchase purchase : Testing.purchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                code = BillingResponseCode.OK;
                try {
                    purchase.acknowledge();
                } catch (org.json.JSONException ignored) {
                }
            }
        }
        final BillingResult r = result(code, code == BillingResponseCode.OK ? "" : "Unknown purchase token");
        post(() -> responseListener.onAcknowledgePurchaseResponse(r));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even with no listener and no pending-purchase support, where Play Billing's
         * build() throws.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    /** Test hook: only a test's own call may put purchases or products in. */
    public static final class Testing {
        static final List<Purchase> purchases = new ArrayList<>();
        static final List<ProductDetails> products = new ArrayList<>();

        private Testing() {
        }

        public static void setPurchases(List<Purchase> list) {
            purchases.clear();
            purchases.addAll(list);
        }

        public static void setProducts(List<ProductDetails> list) {
            products.clear();
            products.addAll(list);
        }

        /** Back to unpaid: no purchases, no products. */
        public static void reset() {
            purchases.clear();
            products.clear();
        }
    }
}
