/*
 * A comparator of products by their first name, ignoring case, with the direction chosen at
 * construction.
 */
package com.ralnotra.androidsdk.ordering.util;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;

import java.util.Comparator;

/**
 * Orders products by their first product name, ignoring case. Products without a name come last.
 */
public class ProductSorter implements Comparator<Product> {

    public final boolean ascending;

    public ProductSorter(boolean ascending) {
        this.ascending = ascending;
    }

    @Override
    public int compare(Product lhs, Product rhs) {
        String left = nameOf(lhs);
        String right = nameOf(rhs);
        if (left == null || right == null) {
            // Products without a name sort after named ones in both directions, because this
            // returns before the sign flip; two unnamed products compare equal.
            return left == null ? (right == null ? 0 : 1) : -1;
        }
        int result = left.compareToIgnoreCase(right);
        // The sign flip reverses order, so "apple" against "Banana" is negative ascending and
        // positive descending.
        return ascending ? result : -result;
    }

    public static String nameOf(@NonNull Product product) {
        // No names gives null; the first name may be null too.
        if (EmptyChecker.isEmpty(product.getProductNames())) {
            return null;
        }
        return product.getProductNames().get(0).getName();
    }
}
