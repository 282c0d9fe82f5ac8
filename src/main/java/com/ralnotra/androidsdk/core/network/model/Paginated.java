package com.ralnotra.androidsdk.core.network.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;

/**
 * One page of a paginated response: its items together with the page links the server sent.
 *
 * @param <T> the item type
 */
public final class Paginated<T> extends ArrayList<T> {

    @Nullable
    private final Pagination pagination;

    private Paginated(@NonNull Collection<T> items, @Nullable Pagination pagination) {
        super(items);
        this.pagination = pagination;
    }

    @NonNull
    public static <T> Paginated<T> create(@NonNull Collection<T> items, @Nullable Pagination pagination) {
        return new Paginated<>(items, pagination);
    }

    @Nullable
    public Pagination getPagination() {
        return pagination;
    }
}
