// Stand-in for Google Play Billing's BillingFlowParams (Play Billing is not served).
package com.android.billingclient.api;

public class BillingFlowParams {
    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        public Builder setSkuDetails(SkuDetails skuDetails) { return this; }
        public Builder setSubscriptionUpdateParams(SubscriptionUpdateParams params) { return this; }
        public BillingFlowParams build() { return new BillingFlowParams(); }
    }

    public static class SubscriptionUpdateParams {
        public static Builder newBuilder() { return new Builder(); }

        public static class Builder {
            public Builder setOldSkuPurchaseToken(String purchaseToken) { return this; }
            public SubscriptionUpdateParams build() { return new SubscriptionUpdateParams(); }
        }
    }
}
