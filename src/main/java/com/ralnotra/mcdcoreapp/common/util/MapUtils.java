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
}
