// Stand-in for Google Play Billing's SkuDetailsParams (Play Billing is not served).
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {
    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        public Builder setType(String skuType) { return this; }
        public Builder setSkusList(List<String> skus) { return this; }
        public SkuDetailsParams build() { return new SkuDetailsParams(); }
    }
}
