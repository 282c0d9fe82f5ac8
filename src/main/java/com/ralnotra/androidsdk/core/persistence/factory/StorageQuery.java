/*
 * Declares a chainable query builder. Each where method returns a StorageQuery for the next
 * condition, and build yields a QueryManager.
 */
package com.ralnotra.androidsdk.core.persistence.factory;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.persistence.manager.QueryManager;

/**
 * Builds the conditions of a query on stored models.
 */
public interface StorageQuery {

    @NonNull
    StorageQuery whereEqualTo(@NonNull String field, @NonNull Integer value);

    @NonNull
    StorageQuery whereContains(@NonNull String field, @NonNull String value);

    @NonNull
    StorageQuery whereLessThan(@NonNull String field, @NonNull Double value);

    @NonNull
    StorageQuery whereLessThanOrEqualTo(@NonNull String field, @NonNull Double value);

    @NonNull
    QueryManager build();

    /**
     * The starting point for a chain; it delegates to StorageQuery_CC.getQuery.
     */
    @NonNull
    static StorageQuery getQuery() {
        return StorageQuery_CC.getQuery();
    }
}
