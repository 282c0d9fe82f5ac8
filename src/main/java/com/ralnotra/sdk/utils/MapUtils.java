package com.ralnotra.sdk.utils;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MapUtils {

    /**
     * Walks keys one level at a time. Descent stops at the first non-map value, which is then
     * returned even if keys remain. The cast to T is unchecked. An empty keys array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static <T> T getNestedValue(Map<String,?> map, String[] keys) {
        if (keys == null || map == null) {
            return null;
        }

        Object value = map.get(keys[0]);
        if (keys.length > 1 && value instanceof Map) {
            return getNestedValue((Map<String,?>) value, Arrays.copyOfRange(keys,1,keys.length));
        }

        return (T) value;
    }

    /**
     * Returns a new map and leaves the inputs unmodified at the top level. A null value in newMap
     * deletes that key. A map value is merged recursively only when the original value at that key
     * is also a map; otherwise the new value replaces it.
     */
    public static Map<String,Object> deepMerge(Map<String,Object> original, Map<String,Object> newMap) {
        if (newMap == null) {
            return original;
        }

        // The copy drops null keys and values from original and makes nested maps concurrent.
        Map<String,Object> copyOfOriginalMap = MapUtils.deepCopy(original);

        Set<String> keys = newMap.keySet();
        for(String key : keys) {
            Object value = newMap.get(key);
            if (value == null) {
                copyOfOriginalMap.remove(key);
            } else if (value instanceof Map) {
                Object originalValue = original.get(key);
                if (originalValue instanceof Map) {
                    value = MapUtils.deepMerge((Map<String,Object>)originalValue,(Map<String,Object>)value);
                    copyOfOriginalMap.put(key, value);
                } else {
                    copyOfOriginalMap.put(key, value);
                }
            } else {
                copyOfOriginalMap.put(key, value);
            }
        }

        return copyOfOriginalMap;
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Splits on literal dots, e.g. "a.b.c" reads map["a"]["b"]["c"].
     */
    public static <T> T getValueAtPath(Map<String,?> map, String keyPath) {
        if (keyPath == null) {
            return null;
        }

        String[] keys = keyPath.split("\\.");
        return MapUtils.getNestedValue(map, keys);
    }

    /**
     * ConcurrentHashMap rejects null keys and values, which is why those entries are skipped.
     * Non-map values are shared by reference, not cloned.
     */
    public static Map<String,Object> deepCopy(Map<String,Object> original) {
        Map<String,Object> copy = new ConcurrentHashMap<>();
        Set<String> keys = original.keySet();
        for(String key : keys) {
            Object value = original.get(key);
            if (key == null || value == null) {
                continue;
            } else if (value instanceof Map) {
                Map<String,Object> copyOfSub = MapUtils.deepCopy((Map<String,Object>)value);
                copy.put(key, copyOfSub);
            } else {
                copy.put(key, value);
            }
        }

        return copy;
    }

    public static <T> void setValueAtPath(Map<String,Object> map, String keyPath, T value) {
        if (keyPath == null) {
            return;
        }

        String[] keys = keyPath.split("\\.");
        setNestedValue(map, keys, value);
    }

    /**
     * Creates intermediate LinkedHashMaps where a path segment is missing or is not a map,
     * overwriting any non-map value found there.
     */
    public static <T> void setNestedValue(Map<String,Object> map, String[] keys, T value) {
        if (map == null || keys == null) {
            return;
        }

        String key = keys[0];
        Object currentValue = map.get(key);
        if (keys.length > 1) {

            //There are more keys to parse
            String[] remainingKeys = Arrays.copyOfRange(keys,1,keys.length);
            if (currentValue == null || !(currentValue instanceof Map)) {
                //the current value isn't a map and we have a nested path.
                //Set the currentValue to be an empty map
                Map<String,Object> nestedStuff = new LinkedHashMap<>();
                MapUtils.setNestedValue(nestedStuff, remainingKeys, value);
                map.put(key, nestedStuff);
            } else {
                //the current value is a map, so we can modify the map itself
                MapUtils.setNestedValue((Map<String,Object>)currentValue, remainingKeys, value);
            }
        } else {
            //there are no keys left to parse, set the value at this key
            if (value == null || !(value instanceof Map)) {
                // A null value never clears an existing entry; it is simply ignored.
                if (key != null && value != null) {
                    map.put(key, value);
                }
            } else {
                //the input value is a map, determine if a merge needs to be done
                Object previousValue = MapUtils.getValueAtPath(map,key);
                if (previousValue == null || !(previousValue instanceof Map)) {
                    //there isn't a previous value, just set this value
                    map.put(key, value);
                } else {
                    //we have a previous value and it is a dictionary
                    //merge the dictionaries.
                    Map<String,Object> mergedValue = MapUtils.deepMerge((Map<String,Object>)previousValue,(Map<String,Object>)value);
                    map.put(key, mergedValue);
                }
            }
        }
    }
}
