package com.ralnotra.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the answers of a known number of asynchronous calls: each call reports a success with
 * its item or an error; when the last one has reported, the listener gets the items in the order
 * they came and the first error. With a count of zero nothing reports, so it never completes.
 */
public class AsyncCounter<T> {
    public final int mCount;
    public final AsyncListener<List<T>> mListener;
    public final List<T> mItems = new ArrayList<>();
    public AsyncException mFirstError;
    public int mReported;

    public AsyncCounter(int count, AsyncListener<List<T>> listener) {
        mCount = count;
        mListener = listener;
    }

    public synchronized void success(T item) {
        mItems.add(item);
        report();
    }

    public synchronized void error(AsyncException exception) {
        if (mFirstError == null) {
            mFirstError = exception;
        }
        report();
    }

    public final void report() {
        mReported++;
        if (mReported == mCount) {
            mListener.onResponse(mItems, null, mFirstError, null);
        }
    }
}
