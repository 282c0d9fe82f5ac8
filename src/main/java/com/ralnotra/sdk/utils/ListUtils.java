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
     * Adds to c1 only those items of c2 not already in it. c2 is modified in place by the removal,
     * so callers must not rely on its contents afterwards. Passing the same collection twice, or a
     * null, does nothing.
     */
    public static <T> void merge(Collection<T> c1, Collection<T> c2) {
        if (c2 == c1 || c2 == null || c1 == null) {
            return;
        }

        // (a) If there are items in c2 that are already in c1. Then remove them
        // (b) Add all remaining items from c2 to c1
        c2.removeAll(c1);
        c1.addAll(c2);
        return;
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
