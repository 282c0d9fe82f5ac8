/*
 * A string-keyed map of analytics arguments, with three nested builder holders whose constructors
 * only create an empty transaction map, product map or AnalyticsArgs.
 */
package com.ralnotra.mcdcoreapp.analytics.kochava;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsArgs extends HashMap<String, Object> {
    public static final class TransactionMapBuilder {
        public Map<String, Object> transactionMap;

        public TransactionMapBuilder() {
            transactionMap = new HashMap<>();
        }
    }

    public static final class ProductMapBuilder {
        public Map<String, Object> mProductMap;

        public ProductMapBuilder() {
            mProductMap = new HashMap<>();
        }
    }

    public static final class ArgBuilder {
        public AnalyticsArgs args;

        public ArgBuilder() {
            args = new AnalyticsArgs();
        }
    }

}
