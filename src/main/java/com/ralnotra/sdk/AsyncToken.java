package com.ralnotra.sdk;

/**
 * Names one asynchronous call, so a caller can tell its responses apart.
 */
public class AsyncToken {
    public final String mName;

    public AsyncToken(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return "AsyncToken{" + mName + '}';
    }
}
