package com.ralnotra.sdk.connectors.middleware.request;

import android.text.TextUtils;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The query of a GET request, in insertion order: toString gives "a=1&amp;b=x,y", lists joined
 * by commas, null values left out. Values go out as given (callers encode what needs it).
 */
public class MWGETQueryArgs extends LinkedHashMap<String, Object> {

    @Override
    public String toString() {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, Object> entry : entrySet()) {
            Object value = entry.getValue();
            if (value == null) {
                continue;
            }
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(entry.getKey()).append('=')
                    .append(value instanceof Collection ? TextUtils.join(",", (Collection<?>) value) : value);
        }
        return query.toString();
    }
}
