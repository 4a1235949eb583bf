// Stand-in for Google Play Billing (not served here): the store behind the stand-in client. Its
// products come from the JSON file that the setting billing.products (or BILLING_PRODUCTS) names;
// a purchase ends unpaid unless a test's own call to setPurchaseOutcome has said otherwise.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandInStore {

    public static final String PRODUCTS_SETTING = "billing.products";

    public enum Outcome { PURCHASED, PENDING, CANCELLED }

    /** How a purchase ended: the store's answer, and the purchase when there is one. */
    public static final class Receipt {
        public final BillingResult result;
        public final Purchase purchase;

        Receipt(BillingResult result, Purchase purchase) {
            this.result = result;
            this.purchase = purchase;
        }
    }

    private static final Map<String, Outcome> outcomes = new HashMap<>();

    private StandInStore() {}

    public static synchronized List<SkuDetails> products() {
        String path = System.getProperty(PRODUCTS_SETTING, System.getenv("BILLING_PRODUCTS"));
        List<SkuDetails> products = new ArrayList<>();
        if (path == null) {
            return products;
        }
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                products.add(new SkuDetails(array.getJSONObject(i).toString()));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the store's products from " + path, e);
        }
        return products;
    }

    /** For tests only: how the next purchase of sku ends. */
    public static synchronized void setPurchaseOutcome(String sku, Outcome outcome) {
        outcomes.put(sku, outcome);
    }

    /** Buys the product; each outcome a test has set serves one purchase. */
    public static synchronized Receipt buy(SkuDetails product) {
        Outcome outcome = outcomes.remove(product.getSku());
        if (outcome == null) {
            return new Receipt(new BillingResult(BillingClient.BillingResponseCode.ERROR, "The payment was not made"), null);
        }
        switch (outcome) {
            case CANCELLED:
                return new Receipt(new BillingResult(BillingClient.BillingResponseCode.USER_CANCELED, "The user cancelled"), null);
            case PENDING:
                return new Receipt(new BillingResult(BillingClient.BillingResponseCode.OK, ""), purchase(product, 4));
            default:
                return new Receipt(new BillingResult(BillingClient.BillingResponseCode.OK, ""), purchase(product, 0));
        }
    }

    private static Purchase purchase(SkuDetails product, int state) {
        try {
            return new Purchase("{\"productId\":" + org.json.JSONObject.quote(product.getSku()) + ",\"purchaseState\":" + state + "}", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
