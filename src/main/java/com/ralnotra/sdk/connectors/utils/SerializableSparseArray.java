/*
 * SparseArray subclass that can be serialized and cloned; toString lists entries in ascending key
 * order as key=value pairs, and the custom stream methods carry the entries that default
 * serialization would drop.
 */
package com.ralnotra.sdk.connectors.utils;

import android.util.SparseArray;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * SparseArray is not serializable, so writeObject and readObject carry the entries: the count,
 * then each key and its value.
 */
public class SerializableSparseArray<T> extends SparseArray<T> implements Serializable, Cloneable {

    public static final long serialVersionUID = 5388757581035942403L;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SerializableSparseArray{");
        // A separator goes before every entry except the first, detected by the builder having
        // grown past the prefix; keys 3 and 7 give "SerializableSparseArray{3=a, 7=b}".
        int base = builder.length();
        for (int i = 0, size = size(); i < size; ++i) {
            if (builder.length() > base) {
                builder.append(", ");
            }
            builder.append(keyAt(i)).append('=').append(valueAt(i));
        }
        builder.append('}');
        return builder.toString();
    }

    @Override
    public SerializableSparseArray<T> clone() {
        return (SerializableSparseArray<T>) super.clone();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeInt(size());
        for (int i = 0, size = size(); i < size; ++i) {
            out.writeInt(keyAt(i));
            out.writeObject(valueAt(i));
        }
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        for (int i = 0, size = in.readInt(); i < size; ++i) {
            put(in.readInt(), (T) in.readObject());
        }
    }
}
