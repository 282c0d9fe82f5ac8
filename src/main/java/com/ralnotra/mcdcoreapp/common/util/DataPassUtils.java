package com.ralnotra.mcdcoreapp.common.util;

import android.util.SparseArray;

/**
 * Hands objects from one screen to the next without parcelling them: {@link #putData(Object)}
 * keeps the object under a new key (passed in the intent or bundle), {@link #getData(int)} takes it
 * back out.
 */
public final class DataPassUtils {

    private static DataPassUtils sInstance;

    private final SparseArray<Object> mData = new SparseArray<>();
    private int mNextKey = 1;

    private DataPassUtils() {
    }

    public static synchronized DataPassUtils getInstance() {
        if (sInstance == null) {
            sInstance = new DataPassUtils();
        }
        return sInstance;
    }

    /** @return the key to fetch the object with */
    public synchronized int putData(Object data) {
        int key = mNextKey++;
        mData.put(key, data);
        return key;
    }

    /** The object under the key, which is then forgotten; null if there is none. */
    public synchronized Object getData(int key) {
        Object data = mData.get(key);
        mData.remove(key);
        return data;
    }

    public synchronized Object getDataWithoutDeletion(int key) {
        return mData.get(key);
    }

    public synchronized void clearData(int key) {
        mData.remove(key);
    }
}
