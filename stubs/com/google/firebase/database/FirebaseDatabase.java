// Stand-in for the realtime database client (com.google.firebase.database), which no registry serves.
// Each database is an in-memory tree of maps, one per URL; answers come on the main thread, as from the SDK.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> instances = new HashMap<>();

    private final Map<String, Object> root = new HashMap<>();
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return getInstance("");
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        return instances.computeIfAbsent(url == null ? "" : url, k -> new FirebaseDatabase());
    }

    /** The root location. */
    public DatabaseReference b() {
        return new DatabaseReference(this, List.of());
    }

    public DatabaseReference getReference() {
        return b();
    }

    /** The location at the given path. */
    public DatabaseReference a(String path) {
        return b().child(path);
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String part : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(part);
        }
        return copy(node);
    }

    /** Writes a value (null removes it), making the parent maps it needs and dropping emptied ones. */
    @SuppressWarnings("unchecked")
    synchronized void write(List<String> path, Object value) {
        if (path.isEmpty()) {
            root.clear();
            // A non-map value written at the root leaves the whole tree empty in this stub, unlike
            // the real database, which can hold a single plain value at its root.
            if (value instanceof Map) {
                root.putAll((Map<String, Object>) copy(value));
            }
            return;
        }
        Map<String, Object> parent = root;
        for (String part : path.subList(0, path.size() - 1)) {
            Object child = parent.get(part);
            if (!(child instanceof Map)) {
                if (value == null) {
                    return;
                }
                child = new HashMap<String, Object>();
                parent.put(part, child);
            }
            parent = (Map<String, Object>) child;
        }
        if (value == null) {
            parent.remove(path.get(path.size() - 1));
            pruneEmpty(root, path, 0);
        } else {
            parent.put(path.get(path.size() - 1), copy(value));
        }
    }

    @SuppressWarnings("unchecked")
    private static boolean pruneEmpty(Map<String, Object> node, List<String> path, int depth) {
        if (depth < path.size() - 1 && node.get(path.get(depth)) instanceof Map
                && pruneEmpty((Map<String, Object>) node.get(path.get(depth)), path, depth + 1)) {
            node.remove(path.get(depth));
        }
        return node.isEmpty();
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
            copy.put(e.getKey(), copy(e.getValue()));
        }
        return copy;
    }

    /** Stores numbers as the SDK does: whole numbers as Long, others as Double. */
    static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        return value;
    }

    /** Converts a stored value to the asked type; numbers convert between their kinds. */
    @SuppressWarnings("unchecked")
    static <T> T convert(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == Integer.class || type == int.class) {
                return (T) Integer.valueOf(n.intValue());
            }
            if (type == Long.class || type == long.class) {
                return (T) Long.valueOf(n.longValue());
            }
            if (type == Double.class || type == double.class) {
                return (T) Double.valueOf(n.doubleValue());
            }
            if (type == Float.class || type == float.class) {
                return (T) Float.valueOf(n.floatValue());
            }
        }
        if (type == boolean.class && value instanceof Boolean) {
            return (T) value;
        }
        if (!type.isInstance(value)) {
            throw new IllegalArgumentException("Failed to convert value of type " + value.getClass().getName()
                    + " to " + type.getName());
        }
        return type.cast(value);
    }
}
