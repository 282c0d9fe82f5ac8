/*
 * Null-tolerant helpers for collections: each isEmpty overload treats null as empty, and the
 * conversions return an empty list, not null, for null input. The restaurant merge fills a
 * LongSparseArray keyed by restaurant id without replacing entries already there. The methods
 * share no state.
 */
package com.ralnotra.mcdcoreapp.common.util;

import android.util.LongSparseArray;

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ListUtils {

    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(LongSparseArray<?> array) {
        return array == null || array.size() == 0;
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /** The values of the array in key order. */
    public static <T> List<T> asList(LongSparseArray<T> array) {
        List<T> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                list.add(array.valueAt(i));
            }
        }
        return list;
    }

    /** Adds each restaurant under its id unless a restaurant with that id is already there. */
    public static void addAllNonExistingItems(LongSparseArray<Restaurant> target, List<Restaurant> restaurants) {
        if (target == null || restaurants == null) {
            return;
        }
        for (Restaurant restaurant : restaurants) {
            // Entries already in target are kept, and within the list the first restaurant with an
            // id wins, since later ones with that id find it present.
            if (restaurant != null && target.get(restaurant.getId()) == null) {
                target.put(restaurant.getId(), restaurant);
            }
        }
    }

    /** Parses each entry as an integer, skipping those that are not numbers. */
    public static List<Integer> toIntegerList(List<String> values) {
        List<Integer> result = new ArrayList<>();
        if (values != null) {
            for (String value : values) {
                try {
                    // A null entry throws NullPointerException at trim and is skipped like a
                    // non-number, so [" 7", "x", null] gives [7].
                    result.add(Integer.valueOf(value.trim()));
                } catch (NumberFormatException | NullPointerException ignored) {
                    // not a number: skipped
                }
            }
        }
        return result;
    }
}
