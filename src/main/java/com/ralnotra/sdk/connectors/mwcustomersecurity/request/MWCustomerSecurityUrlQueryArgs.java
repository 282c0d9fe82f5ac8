/*
 * Collects query parameters in insertion order and renders them, together with the connector's
 * base URL and a path, into a full URL. The constructor splits the base URL into scheme and
 * authority, sets the path on a Uri.Builder, and adds a locale entry first. toString joins the
 * entries as key=value pairs separated by '&', writes them as the builder's query, and returns the
 * resulting URL.
 */
package com.ralnotra.sdk.connectors.mwcustomersecurity.request;

import android.net.Uri;

import com.ralnotra.sdk.connectors.mwcustomersecurity.MWCustomerSecurityConnector;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

public class MWCustomerSecurityUrlQueryArgs extends LinkedHashMap<String, String> {

    public final String baseUrl;

    public final String host;

    public final Uri.Builder builder;

    public MWCustomerSecurityUrlQueryArgs(final MWCustomerSecurityConnector connector, final String path) {
        builder = new Uri.Builder();

        baseUrl = connector.getBaseUrl();
        final int schemeEnd = baseUrl.indexOf("://");
        host = baseUrl.substring(schemeEnd + 3);

        builder.scheme(baseUrl.substring(0, schemeEnd))
                .encodedAuthority(host)
                .encodedPath(path)
                .build();

        putLocale();
    }

    public final void putLocale() {
        // A default locale of en_US is stored as "en-US".
        put("locale", Locale.getDefault().toString().replace('_', '-'));
    }

    @Override
    public String toString() {

        final StringBuilder sb = new StringBuilder();

        final Iterator<String> iterator = keySet().iterator();

        String key;

        for (int i = 0; iterator.hasNext(); i++) {
            key = iterator.next();

            sb.append(key);
            sb.append("=");
            sb.append(get(key));
            // With two entries, i runs 0 and 1, and only the first is followed by '&', giving
            // "locale=en-US&q=x".
            if(i < keySet().size() - 1) { // do not append the '&' on the last one
                sb.append("&");
            }
        }

        // Keys and values go in as an already-encoded query without escaping, so callers must
        // pre-encode them. Each call replaces the previous query.
        builder.encodedQuery(sb.toString());
        return builder.toString();
    }

}
