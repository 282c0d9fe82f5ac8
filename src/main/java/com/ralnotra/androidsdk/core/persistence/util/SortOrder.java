/*
 * Names a sort field and its direction as a Pair of field name and ascending flag.
 */
package com.ralnotra.androidsdk.core.persistence.util;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

public final class SortOrder extends Pair<String, Boolean> {

    public SortOrder(@NonNull final String field, final boolean isAscending) {
        super(field, isAscending);
    }

    @NonNull
    public String getField() {
        return super.first;
    }

    /**
     * second is never null, because the constructor takes a primitive boolean.
     */
    public boolean isAscending() {
        return super.second;
    }
}
