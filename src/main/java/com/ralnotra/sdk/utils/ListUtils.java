package com.ralnotra.sdk.utils;

import com.ralnotra.sdk.connectors.utils.SerializableSparseIntTypeArray;

import java.util.Collection;

public class ListUtils {

    public static boolean isEmptyArray(SerializableSparseIntTypeArray typeArray){
        if(typeArray == null || typeArray.size() == 0){
            return true ;
        }
        return false ;
    }

    /**
     * Adds to target only those items of source not already in it. source is modified in place by the removal,
     * so callers must not rely on its contents afterwards. Passing the same collection twice, or a
     * null, does nothing.
     */
    public static <T> void merge(Collection<T> target, Collection<T> source) {
        if (source == target || source == null || target == null) {
            return;
        }

        // (a) If there are items in source that are already in target. Then remove them
        // (b) Add all remaining items from source to target
        source.removeAll(target);
        target.addAll(source);
        return;
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
