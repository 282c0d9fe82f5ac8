package com.ralnotra.mcdcoreapp.common.util;

import java.util.LinkedHashMap;
import java.util.Map;

/** Maps addressed by dotted paths ("page.pageName"): each segment but the last is a nested map. */
public final class MapUtils {

    private MapUtils() {
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /** Puts the value at the path, creating the nested maps on the way. */
    @SuppressWarnings("unchecked")
    public static void put(Map<String, Object> map, String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> current = map;
        for (int i = 0; i < keys.length - 1; i++) {
            Object next = current.get(keys[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                current.put(keys[i], next);
            }
            current = (Map<String, Object>) next;
        }
        current.put(keys[keys.length - 1], value);
    }

    /** The value at the path, or null where the path leaves the maps. */
    public static Object get(Map<String, ?> map, String path) {
        Object current = map;
        for (String key : path.split("\\.")) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<?, ?>) current).get(key);
        }
        return current;
    }

    /** A deep copy: the nested maps are copied too, the other values are shared. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> copy(Map<String, Object> map) {
        Map<String, Object> copy = new LinkedHashMap<>();
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                copy.put(entry.getKey(), value instanceof Map ? copy((Map<String, Object>) value) : value);
            }
        }
        return copy;
    }

    /** A new map: base with over laid on it, key by key down the nested maps. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> merge(Map<String, Object> base, Map<String, Object> over) {
        Map<String, Object> result = copy(base);
        for (Map.Entry<String, Object> entry : over.entrySet()) {
            Object current = result.get(entry.getKey());
            Object value = entry.getValue();
            if (current instanceof Map && value instanceof Map) {
                result.put(entry.getKey(), merge((Map<String, Object>) current, (Map<String, Object>) value));
            } else {
                result.put(entry.getKey(), value instanceof Map ? copy((Map<String, Object>) value) : value);
            }
        }
        return result;
    }

    /** Whether both maps hold the same paths with equal values. */
    public static boolean mapEquals(Map<String, Object> first, Map<String, Object> second) {
        return first == null ? second == null : first.equals(second);
    }

    /** The leaves of the nested maps under their dotted paths ({"page": {"pageName": x}} gives {"page.pageName": x}). */
    public static Map<String, Object> flatten(Map<String, Object> map) {
        Map<String, Object> flat = new LinkedHashMap<>();
        flattenInto(flat, "", map);
        return flat;
    }

    @SuppressWarnings("unchecked")
    private static void flattenInto(Map<String, Object> flat, String prefix, Map<String, Object> map) {
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String path = prefix + entry.getKey();
            if (entry.getValue() instanceof Map) {
                flattenInto(flat, path + ".", (Map<String, Object>) entry.getValue());
            } else {
                flat.put(path, entry.getValue());
            }
        }
    }
}
