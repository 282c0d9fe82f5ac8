/*
 * Mutable holder of the inputs StoreConnectorUrlBuilder reads: base URL, filter, market and locale
 * come through the constructor, while the id type and id list are set afterwards and stay null
 * until then.
 */
package com.ralnotra.sdk.connectors.storelocator;

import java.util.List;

public class StoreLocatorUrlParams {

    public String mUrl;
    public String filter;
    public String locale;
    public String market;
    public String storeUniqueIdType;
    public List<String> mStoreUniqueIds;

    public StoreLocatorUrlParams(String url, String filter, String market, String locale) {
        mUrl = url;
        this.filter = filter;
        this.market = market;
        this.locale = locale;
    }

    public String getUrl() {
        return mUrl;
    }

    public List<String> getStoreUniqueIds() {
        return mStoreUniqueIds;
    }

    public String getFilter() {
        return filter;
    }

    public String getLocale() {
        return locale;
    }

    public String getStoreUniqueIdType() {
        return storeUniqueIdType;
    }

    public void setStoreUniqueIdType(String storeUniqueIdType) {
        this.storeUniqueIdType = storeUniqueIdType;
    }

    public String getMarket() {
        return market;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in the next URL built.
     */
    public void setStoreUniqueIds(List<String> storeIds) {
        mStoreUniqueIds = storeIds;
    }
}
