package com.ralnotra.androidsdk.core.network.parser;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.McDException;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Reduces a fetched list to its first item; an empty list fails with -10015 (empty result).
 */
public final class ListToItem<T> implements Function<List<T>, T> {

    @NonNull
    @Override
    public T apply(@NonNull List<T> items) {
        if (items.isEmpty()) {
            throw new McDException(-10015);
        }
        return items.get(0);
    }
}
