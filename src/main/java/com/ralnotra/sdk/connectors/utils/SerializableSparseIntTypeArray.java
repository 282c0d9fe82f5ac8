/*
 * Serializable SparseArray that writes its entries as one Object array of two-element key and
 * value pairs and rebuilds the entries from it.
 */
package com.ralnotra.sdk.connectors.utils;

import android.util.SparseArray;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializableSparseIntTypeArray<T> extends SparseArray<T> implements Serializable, Cloneable {

    public static final long serialVersionUID = 824056059663678000L;

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        Object[] objectArray = (Object[]) stream.readObject();
        for (int i = 0; i < objectArray.length; i++) {
            Object[] objects = (Object[]) objectArray[i];
            // Pairs were written in ascending key order, so append adds each one at the end;
            // values arrive through an unchecked cast to T.
            append((Integer) objects[0], (T) objects[1]);
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        Object[] objectArray = new Object[size()];
        for (int i = 0; i < objectArray.length; i++) {
            objectArray[i] = new Object[]{keyAt(i), valueAt(i)};
        }
        stream.writeObject(objectArray);
    }
}
