// Stand-in for the realtime database client (com.google.firebase.database), which no registry serves.
package com.google.firebase.database;

/** The value a transaction reads and changes. */
public final class MutableData {
    private Object value;

    MutableData(Object value) {
        this.value = value;
    }

    Object value() {
        return value;
    }

    public <T> T getValue(Class<T> type) {
        return FirebaseDatabase.convert(value, type);
    }

    public void setValue(Object newValue) {
        value = FirebaseDatabase.normalize(newValue);
    }

    /** Same as setValue. */
    public void a(Object newValue) {
        setValue(newValue);
    }
}
