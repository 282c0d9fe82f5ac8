/*
 * Turns a StoreLocatorUrlParams into a request URL by parsing its base URL and appending five
 * query parameters in a fixed order, with Uri.Builder percent-encoding each value.
 */
package com.ralnotra.sdk.connectors.storelocator;

import android.net.Uri;
import android.text.TextUtils;

public class StoreConnectorUrlBuilder {

    public static String buildUrl(StoreLocatorUrlParams urlParams) {

        String baseUrl = urlParams.getUrl();
        Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon();
        uriBuilder.appendQueryParameter("filter", urlParams.getFilter());
        uriBuilder.appendQueryParameter("market", urlParams.getMarket());
        uriBuilder.appendQueryParameter("locale", urlParams.getLocale());
        uriBuilder.appendQueryParameter("storeUniqueIdType", urlParams.getStoreUniqueIdType());
        // Ids are comma-joined into a single parameter, e.g. ["12","34"] becomes "12,34" before
        // encoding; the id list has to be set on the params first.
        uriBuilder.appendQueryParameter("storeUniqueId", TextUtils.join(",", urlParams.getStoreUniqueIds()));

        return uriBuilder.build().toString();
    }
}
