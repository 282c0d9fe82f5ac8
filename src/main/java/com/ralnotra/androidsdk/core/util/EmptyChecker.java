/*
 * Null-safe emptiness tests for text, collections, maps and object arrays, where null always
 * counts as empty; each isNotEmpty overload is the plain negation of the matching isEmpty, so a
 * null argument gives false there.
 */
package com.ralnotra.androidsdk.core.util;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness checks.
 */
public final class EmptyChecker {

    /**
     * Private so the class, which only holds static methods, can't be instantiated.
     */
    private EmptyChecker() {
    }

    public static boolean isNull(@Nullable Object object) {
        return object == null;
    }

    public static boolean isEmpty(@Nullable CharSequence text) {
        // Text of only spaces has a length above zero, so it is not empty here.
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(@Nullable Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(@Nullable Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotEmpty(@Nullable CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNotEmpty(@Nullable Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotEmpty(@Nullable Map<?, ?> map) {
        return !isEmpty(map);
    }

    public static boolean isNotEmpty(@Nullable Object[] array) {
        return !isEmpty(array);
    }
}
