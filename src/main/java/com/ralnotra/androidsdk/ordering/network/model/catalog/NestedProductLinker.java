/*
 * Contract for objects handed a long-keyed map of Product instances to link against.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import android.util.LongSparseArray;

import androidx.annotation.NonNull;

public interface NestedProductLinker {
    void linkNestedProduct(@NonNull LongSparseArray<Product> productMap);
}
