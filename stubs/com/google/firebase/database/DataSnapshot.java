// Stand-in for the realtime database client (com.google.firebase.database), which no registry serves.
package com.google.firebase.database;

/** The value at a location when it was read. */
public final class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The value as stored: Long, Double, Boolean, String or a Map of children; null when absent. */
    public Object d() {
        return value;
    }

    /** The value converted to the given type (see FirebaseDatabase.convert). */
    public <T> T a(Class<T> type) {
        return FirebaseDatabase.convert(value, type);
    }

    public <T> T getValue(Class<T> type) {
        return a(type);
    }

    /** The last part of the location's path. */
    public String b() {
        return key;
    }

    public String getKey() {
        return key;
    }

    /** Whether there is a value at the location. */
    public boolean a() {
        return value != null;
    }
}
